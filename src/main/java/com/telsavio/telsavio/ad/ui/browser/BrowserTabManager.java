/*
 * Keeps a process-wide registry of browser tabs keyed by generated tags, and opens an activity to
 * show each one. openUrl and createTabFromMessage build a BrowserTab that carries either a launch
 * URL with optional params or an android.os.Message. They store the tab in the map, then start a
 * browser activity with the tag as an intent extra, so that activity can look the tab up again
 * through getTab. The same instance also hands out the WebViewClient and WebChromeClient from its
 * two providers, and each provider is built with a reference back to this manager.
 */
package com.telsavio.telsavio.ad.ui.browser;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import com.telsavio.telsavio.ad.ui.browser.ListsBiggerIntersects.BrowserTab;
import com.telsavio.telsavio.ad.ui.browser.ListsBiggerIntersects.TabLaunchParams;

import java.util.HashMap;
import java.util.Map;

/**
 * 浏览器Tab管理器。
 */
public class BrowserTabManager {

    /**
     * Created lazily by getInstance; every caller shares it.
     */
    private static BrowserTabManager instance;
    private Context appContext = null;
    private AloneWeightDictionaries_2 webViewClientProvider = null;
    private ColsSoccerChromatic_2 chromeClientProvider = null;
    private long tabCounter = 0;
    private Map<String, BrowserTab> tabs = new HashMap<>();


    /**
     * Keeps the application context rather than the one passed in, so the long-lived singleton
     * does not hold on to an activity.
     */
    private BrowserTabManager(Context context) {
        appContext = context.getApplicationContext();
        webViewClientProvider = new AloneWeightDictionaries_2(this);
        chromeClientProvider = new ColsSoccerChromatic_2(this);
    }

    private BrowserTab startBrowserTab(BrowserTab browserTab, Class browserActivityClass) {
        if (browserTab == null) {
            return null;
        }
        // The tab is registered before the activity starts, so the activity can already find it by
        // tag when it reads the extra. It stays in the map even if startActivity throws.
        tabs.put(browserTab.getTag(), browserTab);
        try {
            Intent mActivityIntent = new Intent(appContext, browserActivityClass == null ? CommonBrowserActivity.class : browserActivityClass);
            // Needed because appContext is not an activity, and Android refuses to start an
            // activity from a non-activity context without this flag.
            mActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mActivityIntent.putExtra("extra_key_browser_tab_tag", browserTab.getTag());
            appContext.startActivity(mActivityIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return browserTab;
    }

    /**
     * Tags count up for the life of the singleton: the first call gives TAG_0 and the next gives
     * TAG_1. The counter never resets, so a tag is not reused while the process lives.
     */
    private String generateTag() {
        return "TAG_" + (tabCounter++);
    }

    public static synchronized BrowserTabManager getInstance(Context context) {
        if (instance == null) {
            instance = new BrowserTabManager(context);
        }
        return instance;
    }


    public WebViewClient getWebViewClient() {
        return webViewClientProvider.LastPanningGateways();
    }

    public BrowserTab openUrl(String url) {
        return openUrl(url, null, null);
    }


    public WebChromeClient getWebChromeClient() {
        return chromeClientProvider.LastPanningGateways();
    }

    /**
     * Returns null for a null or empty id and for a tag that is not registered.
     */
    public BrowserTab getTab(String id) {
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        if (tabs.containsKey(id)) {
            return tabs.get(id);
        }
        return null;
    }

    public BrowserTab createTabFromMessage(Message msg) {
        if (msg == null) {
            return null;
        }

        String tag = generateTag();
        BrowserTab tab = new BrowserTab();
        tab.setTag(tag);
        tab.setLaunchMsg(msg);

        return startBrowserTab(tab, null);
    }


    public boolean openExternal(String url) {
        try {
            // Hands the URL to whatever app handles ACTION_VIEW; if no handler exists,
            // startActivity throws and the method returns false.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public void removeTab(String id) {
        if(tabs.containsKey(id)) {
            tabs.remove(id);
        }
    }

    /**
     * A null or empty targetUrl returns null without using up a tag. A null activity class falls
     * back to CommonBrowserActivity in startBrowserTab.
     */
    public BrowserTab openUrl(String targetUrl, TabLaunchParams launchParams, Class<JumpGPBrowserActivity> jumpGPBrowserActivityClass) {
        if (TextUtils.isEmpty(targetUrl)) {
            return null;
        }

        String tag = generateTag();
        BrowserTab tab = new BrowserTab();
        tab.setTag(tag);
        tab.setLaunchUrl(targetUrl);
        tab.setLaunchParams(launchParams);

        return startBrowserTab(tab, jumpGPBrowserActivityClass);
    }
}
