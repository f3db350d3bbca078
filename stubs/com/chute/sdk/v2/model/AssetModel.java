package com.chute.sdk.v2.model;

import org.json.JSONObject;

/**
 * Stand-in for the Chute SDK's asset (not served): a photo's id and its URL.
 */
public class AssetModel {
    private String id;
    private String url;

    public AssetModel() {
    }

    public AssetModel(JSONObject json) {
        id = json.optString("id", null);
        url = json.optString("url", null);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }
}
