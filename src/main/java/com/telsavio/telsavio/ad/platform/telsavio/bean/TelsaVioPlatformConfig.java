/*
 * Holds the settings of one in-house ad platform within an ad place. The constructor fixes the id,
 * the weight and the start and end dates, which are kept as unparsed strings. The click cap, the
 * show cap and the show delay are set afterwards and stay 0 until their setters are called. Only
 * the platform id can be read back here.
 */
package com.telsavio.telsavio.ad.platform.telsavio.bean;

/**
 * One in-house ad platform of an ad place: its id, weight, the dates it runs between, and its show and
 * click caps and the minutes between two shows.
 */
public class TelsaVioPlatformConfig {
    private String platformId;
    private int weight;
    private String startDate;
    private String endDate;
    private int clickCountMax;
    private int showCountMax;
    /**
     * Stays 0 until setShowDelayMinute is called.
     */
    private int showDelayMinute;

    public TelsaVioPlatformConfig(String platformId, int weight, String startDate, String endDate) {
        this.platformId = platformId;
        this.weight = weight;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public String getPlatformId() {
        return platformId;
    }

    public void setClickCountMax(int clickCountMax) {
        this.clickCountMax = clickCountMax;
    }

    public void setShowCountMax(int showCountMax) {
        this.showCountMax = showCountMax;
    }

    public void setShowDelayMinute(int showDelayMinute) {
        this.showDelayMinute = showDelayMinute;
    }
}
