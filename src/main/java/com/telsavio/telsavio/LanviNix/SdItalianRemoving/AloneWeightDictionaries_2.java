/*
 * Plain data holder for the in-house ad config: two lists with getters and setters and no logic.
 * Neither list has a default, so both stay null until set and readers must handle null.
 */
package com.telsavio.telsavio.LanviNix.SdItalianRemoving;

import com.telsavio.telsavio.ad.platform.telsavio.bean.TelsaVioPushBean;
import com.telsavio.telsavio.ad.platform.telsavio.bean.TelsavioSenseConfigBean;

import java.util.List;

/**
 * The in-house ("push") ad config: the push ads and the places they may show in.
 */
public class AloneWeightDictionaries_2 {
    private List<TelsaVioPushBean> telsavioPushBeans;
    private List<TelsavioSenseConfigBean> telsavioSenseConfigBeans;

    public List<TelsaVioPushBean> getTelsavioPushBeans() {
        // Returns the list itself rather than a copy, so a caller's changes to it show here.
        return telsavioPushBeans;
    }

    public void setTelsavioPushBeans(List<TelsaVioPushBean> telsavioPushBeans) {
        // Stores the caller's list as given; later changes the caller makes to that list are
        // visible through the getter.
        this.telsavioPushBeans = telsavioPushBeans;
    }

    public List<TelsavioSenseConfigBean> getTelsavioSenseConfigBeans() {
        return telsavioSenseConfigBeans;
    }

    public void setTelsavioSenseConfigBeans(List<TelsavioSenseConfigBean> telsavioSenseConfigBeans) {
        this.telsavioSenseConfigBeans = telsavioSenseConfigBeans;
    }
}
