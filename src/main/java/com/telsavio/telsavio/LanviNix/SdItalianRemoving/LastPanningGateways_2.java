/*
 * Plain value for one ad unit, built by the constructor or filled by Gson, and read back only
 * through getters since no setters exist. Gson reads placementId from the JSON key "id" and unitId
 * from "unit", while name and weight keep their field names.
 */
package com.telsavio.telsavio.LanviNix.SdItalianRemoving;

import com.google.gson.annotations.SerializedName;

/**
 * One ad unit of the config: its name, placement id, weight (lower loads first) and the network's unit id.
 */
public class LastPanningGateways_2 {
    private String name;
    /**
     * Gson maps the JSON key "id" here, so renaming the field keeps the wire format.
     */
    @SerializedName("id")
    private int placementId;
    private int weight;
    @SerializedName("unit")
    private String unitId;

    public LastPanningGateways_2(String name, int placementId, int weight, String unitId) {
        this.name = name;
        this.placementId = placementId;
        this.weight = weight;
        this.unitId = unitId;
    }

    public String getName() {
        return name;
    }

    public int getPlacementId() {
        return placementId;
    }

    public int getWeight() {
        return weight;
    }

    public String getUnitId() {
        return unitId;
    }
}
