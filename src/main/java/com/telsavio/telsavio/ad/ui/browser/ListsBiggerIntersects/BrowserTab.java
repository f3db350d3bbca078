/*
 * Holds the state of one browser tab: the tag it is registered under, what to load at launch (a
 * URL with optional TabLaunchParams, or a Message), and LiveData for progress, title and current
 * URL. The LiveData fields start as fresh objects but the setters can swap them out, so read them
 * through the getters after any replacement.
 */
package com.telsavio.telsavio.ad.ui.browser.ListsBiggerIntersects;

import android.os.Message;

import androidx.lifecycle.MutableLiveData;

public class BrowserTab {

    /**
     * Set to the manager's generated tag and used as the registry key.
     */
    private String tag = null;
    private String launchUrl = null;
    private TabLaunchParams launchParams = null;
    private Message launchMsg = null;

    /**
     * If setProgressLiveData replaces this object, observers of the old one receive no further
     * values.
     */
    private MutableLiveData<Integer> progressLiveData = new MutableLiveData<>();

    private MutableLiveData<String> titleLiveData = new MutableLiveData<>();

    private MutableLiveData<String> urlLiveData = new MutableLiveData<>();

    public String getTag() {
        return tag;
    }

    public void setLaunchMsg(Message launchMsg) {
        this.launchMsg = launchMsg;
    }

    public TabLaunchParams getLaunchParams() {
        return launchParams;
    }

    public String getLaunchUrl() {
        return launchUrl;
    }

    public MutableLiveData<String> getTitleLiveData() {
        return titleLiveData;
    }


    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setUrlLiveData(MutableLiveData<String> webViewUrlLiveData) {
        this.urlLiveData = webViewUrlLiveData;
    }

    public void setProgressLiveData(MutableLiveData<Integer> webViewProgressLiveData) {
        this.progressLiveData = webViewProgressLiveData;
    }

    public void setTitleLiveData(MutableLiveData<String> webViewTitleLiveData) {
        this.titleLiveData = webViewTitleLiveData;
    }

    public MutableLiveData<Integer> getProgressLiveData() {
        return progressLiveData;
    }

    public void setLaunchUrl(String launchUrl) {
        this.launchUrl = launchUrl;
    }

    public MutableLiveData<String> getUrlLiveData() {
        return urlLiveData;
    }

    public void setLaunchParams(TabLaunchParams launchParams) {
        this.launchParams = launchParams;
    }


    public Message getLaunchMsg() {
        return launchMsg;
    }
}
