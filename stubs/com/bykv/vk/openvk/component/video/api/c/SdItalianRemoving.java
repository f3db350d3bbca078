// Stand-in for the Pangle SDK's video info (not served), which VideoPlayer.PlayerListener.onVideoInfo passes:
// the video's size and length.
package com.bykv.vk.openvk.component.video.api.c;

public class SdItalianRemoving {
    private final int width;
    private final int height;
    private final long durationMillis;

    public SdItalianRemoving(int width, int height, long durationMillis) {
        this.width = width;
        this.height = height;
        this.durationMillis = durationMillis;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public long getDurationMillis() {
        return durationMillis;
    }
}
