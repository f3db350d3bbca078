/*
 * Lazily builds one WebChromeClient per instance, shared by the browser's WebViews. Progress and
 * title events are routed by the WebView's tag to that tab's LiveData, and are skipped when the
 * tab is gone. A page's request for a new window goes to createTabFromMessage. Returning true
 * promises the WebView that the window will be supplied through resultMsg, which
 * CommonBrowserActivity later does with its own WebView.
 */
package com.telsavio.telsavio.ad.ui.browser;

import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.telsavio.telsavio.ad.ui.browser.ListsBiggerIntersects.BrowserTab;

/**
 * The browser's WebChromeClient: progress and title go to the tab of the WebView (its tag), and a page that
 * opens a window gets a new tab.
 */
public class ColsSoccerChromatic_2 {
    private final BrowserTabManager manager;
    private WebChromeClient client;

    public ColsSoccerChromatic_2(BrowserTabManager manager) {
        this.manager = manager;
    }

    public WebChromeClient LastPanningGateways() {
        if (client == null) {
            client = new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    BrowserTab tab = manager.getTab((String) view.getTag());
                    if (tab != null) {
                        tab.getProgressLiveData().setValue(newProgress);
                    }
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    BrowserTab tab = manager.getTab((String) view.getTag());
                    if (tab != null) {
                        tab.getTitleLiveData().setValue(title);
                    }
                }

                @Override
                public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                    // When no tab is created, returning false tells the WebView to drop the window
                    // request.
                    return manager.createTabFromMessage(resultMsg) != null;
                }
            };
        }
        return client;
    }
}
