/*
 * Holds process-wide video settings in static fields: context, cache path, debug flag, HTTP
 * client, executor and handler. init fills four of them at once, and the getters fill gaps lazily
 * with a default client, a background handler thread or a directory under the app files dir.
 */
package adsdk.video.component.media.api.player.core;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.bytedance.sdk.component.b.a.AtopLegibleTranslates_2;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * 需要获取到的一些上下文 如：加载使用的HttpClient
 */
public class VideoConfig {

    private static Context appContext; // 上下文
    private static String cachePath; // 缓存路径
    private static boolean debugEnabled; // debug开关
    private static AtopLegibleTranslates_2 httpClient; // 加载使用的HttpClient
    private static Executor taskExecutor; // 执行器
    /**
     * Volatile so that the double-checked creation in getVideoHandler hands other threads a fully
     * built Handler.
     */
    private static volatile Handler videoHandler; // 视频使用的Handler
    public static boolean initialized = false;

    public static void setDebugEnabled(boolean debugEnabled) {
        VideoConfig.debugEnabled = debugEnabled;
    }

    public static AtopLegibleTranslates_2 getHttpClient() {
        if (httpClient == null) {
            // Built on the first call unless setHttpClient ran first; three builder settings each
            // take 10000 milliseconds.
            httpClient = new AtopLegibleTranslates_2.SdItalianRemoving().SdItalianRemoving(10000, TimeUnit.MILLISECONDS).AloneWeightDictionaries(10000, TimeUnit.MILLISECONDS).LanviNix(10000, TimeUnit.MILLISECONDS).ColsSoccerChromatic();
        }
        return httpClient;
    }

    public static void setHttpClient(AtopLegibleTranslates_2 httpClient) {
        VideoConfig.httpClient = httpClient;
    }

    /**
     * Overwrites all four fields, nulls included; a null handler makes getVideoHandler start its
     * own thread, and an empty path makes getCachePath derive one.
     */
    public static void init(Context context, String path, Executor executor, Handler videoHandler) {
        appContext = context;
        taskExecutor = executor;
        cachePath = path;
        VideoConfig.videoHandler = videoHandler;
    }

    public static Handler getVideoHandler(){
        if (videoHandler == null ){
            synchronized (VideoConfig.class) {
                if (videoHandler == null ) {
                    // The thread is started before getLooper, which waits until the looper exists,
                    // so posted work runs on this thread.
                    HandlerThread videoThread = new HandlerThread("tt_pangle_thread_video_handler_thread");
                    videoThread.start();
                    videoHandler = new Handler(videoThread.getLooper());
                }
            }
        }
        return videoHandler;
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    public static Context getContext() {
        return appContext;
    }

    public static String getCachePath() {
        // If init never ran, the context is null and getFilesDir throws; the catch prints the
        // error and the empty or null path is returned unchanged.
        if (TextUtils.isEmpty(cachePath)) {
            try {
                File cacheDirFile = new File(getContext().getFilesDir(), "ttad_dir");
                if (!cacheDirFile.exists()) {
                    cacheDirFile.mkdirs();
                }
                cachePath = cacheDirFile.getAbsolutePath();
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
        return cachePath;
    }

    public static boolean isInitialized() {
        return VideoConfig.initialized;
    }
}
