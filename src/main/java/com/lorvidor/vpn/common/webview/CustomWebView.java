/*
 * Every constructor runs init, which enables JavaScript and DOM storage and installs a default
 * WebViewClient. Because a client is set, clicked links load in this view instead of being handed
 * to another app.
 */
package com.lorvidor.vpn.common.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The app's web view: pages run their scripts and links open inside it rather than in a browser.
 */
public class CustomWebView extends WebView {

    public CustomWebView(Context context) {
        super(context);
        init();
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        // DOM storage is off by default; enabling it lets pages use localStorage and
        // sessionStorage.
        settings.setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient());
    }
}
