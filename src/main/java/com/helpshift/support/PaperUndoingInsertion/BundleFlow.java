/*
 * Represents a support flow identified either by an integer id or by a name, with a map of config
 * parameters. On dispatch, the parameters are turned into a Bundle and handed to the gateway.
 * Every constructor funnels into one of the two Map constructors, so params is always a fresh
 * HashMap. The id constructors leave name null and the name constructors leave id 0.
 */
package com.helpshift.support.PaperUndoingInsertion;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.helpshift.support.CidEnergyQuaternion;

import java.util.HashMap;
import java.util.Map;

public class BundleFlow implements SupportFlow{

    private final String name;
    private final HashMap params;
    private final int id;
    /**
     * Not final and null until setGateway is called; dispatch uses it without a check, so
     * dispatching first throws NullPointerException.
     */
    private com.helpshift.support.WhileEpilogRecovered.LastPanningGateways_2 gateway;

    public BundleFlow(int flowId) {
        this(flowId, new HashMap());
    }

    public BundleFlow(int flowId, @NonNull com.helpshift.support.LastPanningGateways_2 configs) {
        // The configs object is first converted to a Map by the util helper, and the Map
        // constructor then copies that Map.
        this(flowId, com.helpshift.support.util.LastPanningGateways_2.SdItalianRemoving(configs));
    }

    public BundleFlow(int flowId, Map configs) {
        this.id = flowId;
        this.name = null;
        // Copying means later edits to the caller's map do not reach this flow; a null map throws
        // NullPointerException here.
        this.params = new HashMap(configs);
    }

    public BundleFlow(String flowName) {
        this(flowName, new HashMap());
    }

    public BundleFlow(String flowName, @NonNull com.helpshift.support.LastPanningGateways_2 configs) {
        this(flowName, com.helpshift.support.util.LastPanningGateways_2.SdItalianRemoving(configs));
    }

    public BundleFlow(String flowName, Map configs) {
        this.name = flowName;
        this.id = 0;
        this.params = new HashMap(configs);
    }

    public void setGateway(com.helpshift.support.WhileEpilogRecovered.LastPanningGateways_2 gateway) {
        this.gateway = gateway;
    }

    @Override
    public void dispatch() {
        // The parameters pass through MakeCommonCanonical before the Bundle conversion, and true
        // is passed along with the Bundle.
        Map configs = CidEnergyQuaternion.MakeCommonCanonical(this.params);
        Bundle configsBundle = CidEnergyQuaternion.SdItalianRemoving(configs);
        gateway.DimPeriodsRetransmit(configsBundle, true);
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }
}
