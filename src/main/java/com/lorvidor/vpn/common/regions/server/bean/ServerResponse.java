/*
 * Gson model of the server-list response: four string lists keyed as special_mcc,
 * special_language, special_lang and special_region, plus the server groups.
 */
package com.lorvidor.vpn.common.regions.server.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ServerResponse {
    @SerializedName("special_mcc")
    public List<String> specialMcc;
    @SerializedName("special_language")
    public List<String> specialLanguage;
    @SerializedName("special_lang")
    public List<String> specialLang;
    @SerializedName("special_region")
    public List<String> specialRegion;
    /**
     * Each element is parsed into a ServerGroup through its SerializedName fields.
     */
    @SerializedName("server_list")
    public ArrayList<ServerGroup> serverGroups;
}
