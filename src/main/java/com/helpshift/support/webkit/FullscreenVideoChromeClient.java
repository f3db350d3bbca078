/*
 * Shows web page video full screen: when the page asks for a custom view, that view is added to
 * the window's content container on a black background, the web view is hidden and the system bars
 * are hidden through decor view flags. onHideCustomView undoes these steps and tells the stored
 * callback the view is gone. customView doubles as the fullscreen marker, so a show request takes
 * effect only when none is active and a hide request only when one is.
 */
package com.helpshift.support.webkit;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;

/**
 * This class helps to open video in full screen mode.
 */
public class FullscreenVideoChromeClient extends WebChromeClient {

    private View customView;
    private CustomViewCallback customViewCallback;

    /**
     * The decor view supplies both the system UI flags and the android.R.id.content container the
     * video is placed in.
     */
    private final View decorView;
    private final ViewGroup contentContainer;
    private final View webView;

    public FullscreenVideoChromeClient(View decorView, View webView) {
        this.decorView = decorView;
        this.webView = webView;
        this.contentContainer = (ViewGroup)decorView.findViewById(android.R.id.content);
    }

    /*
     * Configures the UI for fullscreen video watching mode.
     */
    private void setFullscreenUi() {
        // Flags are ORed onto the current visibility so unrelated bits stay set; each flag is
        // added only from the API level checked before it.
        int uiOptions = decorView.getSystemUiVisibility();
        int newUiOptions = uiOptions;

        if (Build.VERSION.SDK_INT >= 14) {
            newUiOptions = newUiOptions | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
        if (Build.VERSION.SDK_INT >= 16) {
            newUiOptions = newUiOptions | View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        if (Build.VERSION.SDK_INT >= 18) {
            newUiOptions = newUiOptions | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }

        decorView.setSystemUiVisibility(newUiOptions);
    }


    private void clearFullscreenUi() {
        // Only the three fullscreen bits are masked out; other visibility bits set elsewhere
        // survive.
        int uiOptions = decorView.getSystemUiVisibility();
        int newUiOptions = uiOptions;

        if (Build.VERSION.SDK_INT >= 14) {
            newUiOptions = newUiOptions & ~View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
        if (Build.VERSION.SDK_INT >= 16) {
            newUiOptions = newUiOptions & ~View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        if (Build.VERSION.SDK_INT >= 18) {
            newUiOptions = newUiOptions & ~View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }

        decorView.setSystemUiVisibility(newUiOptions);
    }

    @Override
    public void onHideCustomView() {
        // Nothing to undo when no custom view is showing.
        if (customView == null) return;

        customView.setVisibility(View.GONE);
        contentContainer.removeView(customView);
        // Resetting the marker lets the next onShowCustomView take effect.
        customView = null;

        if (customViewCallback != null) {
            //noinspection deprecation
            customViewCallback.onCustomViewHidden();
        }

        webView.setVisibility(View.VISIBLE);
        clearFullscreenUi();
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // A second request while fullscreen is refused by reporting its view as hidden at once,
        // leaving the current video in place.
        if (customView != null) { // Video is already in full screen mode - ignore
            //noinspection deprecation
            callback.onCustomViewHidden();
            return;
        }

        contentContainer.addView(view);
        customView = view;
        view.setBackgroundColor(Color.BLACK);
        // Kept for onHideCustomView, which reports the hide through it.
        customViewCallback = callback;
        webView.setVisibility(View.GONE);
        setFullscreenUi();
    }
}
