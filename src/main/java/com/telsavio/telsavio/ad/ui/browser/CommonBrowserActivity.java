/*
 * Shows one BrowserTab, found by the tag in the intent extra, in a WebView built in code. The
 * WebView carries the tab's tag so the shared clients can route page events back to the tab, and
 * the screen title follows the tab's title LiveData. A tab born from a window request is completed
 * by handing this WebView to the waiting transport; any other tab loads its launch URL. Back walks
 * the page history first. Closing the screen removes the tab and destroys the WebView.
 */
package com.telsavio.telsavio.ad.ui.browser;

import android.os.Bundle;
import android.os.Message;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.telsavio.telsavio.ad.ui.browser.ListsBiggerIntersects.BrowserTab;

/**
 * The SDK's browser for an ad's landing page: one tab, found by the tag in the intent, shown in a WebView;
 * the tab's title becomes the screen's title. The tab is dropped when the screen closes.
 */
public class CommonBrowserActivity extends AppCompatActivity {
    protected BrowserTab tab;
    protected WebView webView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tab = BrowserTabManager.getInstance(this).getTab(getIntent().getStringExtra("extra_key_browser_tab_tag"));
        // There is no tab when the extra is missing or the tab was already removed. The screen
        // then finishes before building a view, so onDestroy sees null fields and skips both
        // cleanups.
        if (tab == null) {
            finish();
            return;
        }
        webView = new WebView(this);
        // Set before any page loads, so the very first client callback can find the tab.
        webView.setTag(tab.getTag());
        WebViewConfigurator.configure(this, webView);
        setContentView(webView);
        tab.getTitleLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String title) {
                setTitle(title);
            }
        });
        Message launchMsg = tab.getLaunchMsg();
        // The obj check skips a message that does not carry a WebViewTransport, and the URL is
        // loaded instead.
        if (launchMsg != null && launchMsg.obj instanceof WebView.WebViewTransport) {
            ((WebView.WebViewTransport) launchMsg.obj).setWebView(webView);
            // Sending the message completes the opener page's window request, and its content then
            // loads into this WebView.
            launchMsg.sendToTarget();
        } else {
            webView.loadUrl(tab.getLaunchUrl());
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (tab != null) {
            BrowserTabManager.getInstance(this).removeTab(tab.getTag());
        }
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
