/*
 * Response body holding the cloud update delay in milliseconds, read from the cloud_update_delay
 * JSON field, with a one-hour fallback when the value is zero.
 */
package com.lorvidor.vpn.common.bean;

import com.google.gson.annotations.SerializedName;
import com.telsavio.telsavio.LanviNix.SdItalianRemoving.AloneWeightDictionaries_2;

public class TelsavioConfigResponse extends AloneWeightDictionaries_2 {

    @SerializedName("cloud_update_delay")
    private long mCloudUpdateDelayMs;

    public long getCloudUpdateDelayMs() {
        // A field absent from the JSON stays 0L, and so does a setter call with 0; the getter then
        // stores 3600000 ms (one hour) and returns it from then on.
        if (mCloudUpdateDelayMs == 0L) {
            mCloudUpdateDelayMs = 3600000;
        }
        return mCloudUpdateDelayMs;
    }

    public void setCloudUpdateDelayMs(long cloudUpdateDelayMs) {
        mCloudUpdateDelayMs = cloudUpdateDelayMs;
    }
}
