// Stand-in for the Adjust SDK's AdjustAttribution (com.adjust.sdk:adjust-android, not served).
package com.adjust.sdk;

/** Where an install came from, as attribution reports it. */
public class AdjustAttribution {
    public String trackerToken;
    public String trackerName;
    public String network;
    public String campaign;
    public String adgroup;
    public String creative;
    public String clickLabel;
    public String adid;
}
