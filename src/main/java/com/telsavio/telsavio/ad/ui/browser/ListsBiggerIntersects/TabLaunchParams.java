/*
 * Plain holder of a tab's launch details: platform type, ad id, an int task id and a landing URL,
 * each with a getter and setter pair.
 */
package com.telsavio.telsavio.ad.ui.browser.ListsBiggerIntersects;

public class TabLaunchParams {
    private String platformType = null;
    private String adId = null;
    /**
     * Stays 0 if setTaskId is never called.
     */
    private int taskId;

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public String getPlatformType() {
        return platformType;
    }

    public String getLandingTargetUrl() {
        return landingTargetUrl;
    }

    public void setLandingTargetUrl(String landingTargetUrl) {
        this.landingTargetUrl = landingTargetUrl;
    }

    private String landingTargetUrl;

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

}
