/*
 * Lazily builds one WebViewClient per instance, shared by the browser's WebViews. Loads of http
 * and https addresses stay in the WebView, while every other scheme is passed to openExternal and
 * cancelled. When a page finishes, its address goes to the url LiveData of the tab named by the
 * WebView's tag, so one client serves every tab.
 */
package com.telsavio.telsavio.ad.ui.browser;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telsavio.telsavio.ad.ui.browser.ListsBiggerIntersects.BrowserTab;

/**
 * The browser's WebViewClient: web links load in the page, other links (store, intent, mail) open outside;
 * each loaded address goes to the tab of the WebView (its tag).
 */
public class AloneWeightDictionaries_2 {
    private final BrowserTabManager manager;
    private WebViewClient client;

    public AloneWeightDictionaries_2(BrowserTabManager manager) {
        this.manager = manager;
    }

    public WebViewClient LastPanningGateways() {
        if (client == null) {
            client = new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if (url.startsWith("http://") || url.startsWith("https://")) {
                        // Returning false lets the WebView load the address itself.
                        return false;
                    }
                    manager.openExternal(url);
                    return true;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // The tag is the tab key that CommonBrowserActivity sets on its WebView. A tab
                    // that is unknown or already removed is skipped.
                    BrowserTab tab = manager.getTab((String) view.getTag());
                    if (tab != null) {
                        tab.getUrlLiveData().setValue(url);
                    }
                }
            };
        }
        return client;
    }
}
