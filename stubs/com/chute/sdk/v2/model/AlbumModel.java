package com.chute.sdk.v2.model;

import org.json.JSONObject;

/**
 * Stand-in for the Chute SDK's album (not served): its id and name.
 */
public class AlbumModel {
    private String id;
    private String name;

    public AlbumModel() {
    }

    public AlbumModel(JSONObject json) {
        id = json.optString("id", null);
        name = json.optString("name", null);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
