/*
 * Contract for a video player and the listener that it reports to. A caller supplies a model, an
 * output surface (holder or texture), mute and looping flags, then calls prepare and controls
 * playback with start, pause, resume, seekTo and stop. State, size, position and buffering queries
 * read the current playback, and events arrive through the listener given to setListener.
 */
package adsdk.video.component.media.api.player.core;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

import com.bykv.vk.openvk.component.video.api.c.c;

/**
 * 视频播放器
 */
public interface VideoPlayer {
    /**
     * autoPlay chooses whether playback starts once prepared, headPos gives the start position and
     * muted the initial sound state.
     */
    void prepare(boolean autoPlay, long headPos, final boolean muted);

    boolean isPrepared();

    void start();

    void stop();

    void seekTo(final long pos);

    void setListener(PlayerListener listener);
    void setMute(boolean mute);

    /**
     * One of two rendering targets; setSurfaceTexture below is the other, and each has a matching
     * getter.
     */
    void setSurfaceHolder(SurfaceHolder holder);

    void setSurfaceTexture(final SurfaceTexture holder);
    void setLooping(final boolean looping);
    void setModel(final c model);

    /**
     * 获取视频宽
     */
    int getVideoWidth();

    /**
     * 获取视频高
     * @return 高
     */
    int getVideoHeight();

    /**
     * 获取当前的position
     */
    long getCurrentPosition();

    /**
     * 获取当前视频总长度
     */
    long getDuration();

    /**
     * 获取缓冲百分比
     */
    int getBufferPercent();

    /**
     * 是否播放中
     * @return true:播放中 false:未开始播放
     */
    boolean isPlaying();

    /**
     * 是否完成
     * @return true:播放结束 false:未播放完
     */
    boolean isCompleted();

    /**
     * 是否播放错误
     * @return true: 出错 false: 未出错
     */
    boolean isError();

    /**
     * 是否加载中
     * @return true:加载中 false:未开始播放
     */
    boolean isBuffering();

    boolean isReleased();
    void pause();
    SurfaceHolder getSurfaceHolder();

    SurfaceTexture getSurfaceTexture();
    void resume();

    /**
     * Every callback passes the player that raised it, so one listener can serve several players.
     */
    public interface PlayerListener {
        /**
         * state is a bare int; this interface defines no constants for its values.
         */
        void onStateChange(VideoPlayer dependPlayer, final int state);

        /**
         * 视频资源prepare成功
         */
        void onPrepared(VideoPlayer dependPlayer);

        /**
         * 视频缓冲进度
         */
        void onBufferingUpdate(VideoPlayer depend, int percent);


        /**
         * 视频加载进度
         */
        void onBufferingProgress(VideoPlayer depend,  long currentPosition,long allDuration);

        /**
         * 视频进度
         */
        void onProgress(VideoPlayer depend,  long currentPosition);
        /**
         * 视频播放失败
         */
        void onError(VideoPlayer dependPlayer, int what, int extra);
        /**
         * 视频播放完毕
         */
        void onCompletion(VideoPlayer dependPlayer);

        /**
         * 开始播放视频
         */
        void onStart(VideoPlayer dependPlayer);

        /**
         * 视频播放停止
         */
        void onStop(VideoPlayer dependPlayer);


        void onVideoInfo(VideoPlayer dependPlayer, com.bykv.vk.openvk.component.video.api.c.SdItalianRemoving videoInfo);

        /**
         * Reports the new width and height together with a cache progress value.
         */
        void onVideoSizeChanged(VideoPlayer player, int width, int height, int cacheProgress);

        void onRenderStart(VideoPlayer depend);
        /**
         * Reports the looping flag, the same value that setLooping takes.
         */
        void onLoopChanged(VideoPlayer depend, boolean isLoop);
    }

}
