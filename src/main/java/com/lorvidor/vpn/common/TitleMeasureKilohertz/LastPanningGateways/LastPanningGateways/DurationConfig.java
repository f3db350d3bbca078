package com.lorvidor.vpn.common.TitleMeasureKilohertz.LastPanningGateways.LastPanningGateways;

import com.google.gson.annotations.SerializedName;
import com.lorvidor.vpn.common.TitleMeasureKilohertz.Defaults;

/**
 * Durations are in seconds and filled by Gson. A key missing from the JSON leaves the field at 0.
 */
public class DurationConfig {
    @SerializedName("rv_once_duration")
    private int onceDuration = Defaults.NONE;  // 单次时长，秒

    @SerializedName("rv_max_duration")
    private int maxDuration = Defaults.NONE;   // 最大时长，秒

    public void setMaxDuration(int maxDuration) {
        this.maxDuration = maxDuration;
    }

    /**
     * If a field is still 0, its getter fills in the default for that field only, keeping a value
     * that was already set for the other one.
     */
    public int getOnceDuration() {
        if (onceDuration == Defaults.NONE) {
            setOnceDuration(3600);
        }

        return onceDuration;
    }

    public int getMaxDuration() {
        if (maxDuration == Defaults.NONE) {
            setMaxDuration(21600);
        }

        return maxDuration;
    }

    /**
     * Integer division drops leftover seconds: 3600 gives 60, and 90 gives 1.
     */
    public int getOnceDurationMinutes() {
        return getOnceDuration() / 60;
    }

    public int getMaxDurationMinutes() {
        return getMaxDuration() / 60;
    }

    public void setOnceDuration(int onceDuration) {
        this.onceDuration = onceDuration;
    }

    /**
     * 3600 s is 60 minutes and 21600 s is 360 minutes.
     */
    public void applyDefaults() {
        setOnceDuration(3600);
        setMaxDuration(21600);
    }
}
