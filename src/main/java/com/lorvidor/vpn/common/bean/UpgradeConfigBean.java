/*
 * Gson fills this read-only upgrade notice. AboutActivity reads only its version code and URL, and
 * treats an empty URL or a version not above its own as no update.
 */
package com.lorvidor.vpn.common.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The cloud config's "upgrade_config": which version is out, how to tell the user, and where the
 * update is got (type 0 opens the URL in the store, other types in a browser).
 */
public class UpgradeConfigBean {
    @SerializedName("force_update")
    private boolean forceUpdate;
    @SerializedName("type")
    private int jumpType;
    @SerializedName("title")
    private String title;
    @SerializedName("msg")
    private String updateDesc;
    @SerializedName("jump_url")
    private String url;
    @SerializedName("version_code")
    private int versionCode;

    public boolean getForceUpdate() {
        return forceUpdate;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateDesc() {
        return updateDesc;
    }

    public String getUrl() {
        return url;
    }

    public int getVersionCode() {
        return versionCode;
    }
}
