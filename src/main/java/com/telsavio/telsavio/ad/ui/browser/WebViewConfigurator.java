/*
 * Applies one fixed set of WebSettings to a WebView and attaches the WebViewClient and
 * WebChromeClient supplied by the BrowserTabManager singleton. Call configure on each WebView
 * before it loads content. The layer type, mixed-content mode, file-URL access and layout
 * algorithm depend on the running SDK level.
 */
package com.telsavio.telsavio.ad.ui.browser;

import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebViewConfigurator {

    public static void configure(Context context, WebView webView) {
        final WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");

        // requestFocus() 时为页面中的节点设置初始焦点
        webSettings.setNeedInitialFocus(true);

        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        // 【关键】支持多窗口模式，遇到target="_blank"链接时触发onCreateWindow()
        // 支持window.open()调用
        webSettings.setSupportMultipleWindows(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        // A text zoom of 100 percent draws text at the size the page asks for.
        webSettings.setTextZoom(100);
        webSettings.setDefaultFontSize(16);
        webSettings.setMinimumFontSize(12);

        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Long.MAX_VALUE places no practical cap on the app cache size.
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);

        webSettings.setSavePassword(false);
        webSettings.setGeolocationEnabled(false);

        // Mixed content mode exists only from API 21. Both API 21 and up and API 19–20 use
        // hardware layers; below 19, software layers are used.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
        } else if (Build.VERSION.SDK_INT >= 19) {
            webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
        } else if (Build.VERSION.SDK_INT < 19){
            webView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
        }

        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setBlockNetworkImage(false);

        webSettings.setAllowFileAccess(true);
        // setAllowFileAccessFromFileURLs exists only from API 16, hence the guard.
        if (Build.VERSION.SDK_INT >= 16) {
            webSettings.setAllowFileAccessFromFileURLs(false);
        }
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        // SINGLE_COLUMN is used only from API 19; older levels use NORMAL.
        if (Build.VERSION.SDK_INT >= 19) {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        } else {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }

        // getInstance creates the manager on first use, so configure works even before any tab has
        // been opened.
        webView.setWebViewClient(BrowserTabManager.getInstance(context).getWebViewClient());
        webView.setWebChromeClient(BrowserTabManager.getInstance(context).getWebChromeClient());
    }
}
