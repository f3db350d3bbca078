/*
 * Represents a support flow identified by an id or a name, with a copied parameter map, like
 * BundleFlow. Its dispatch also pulls the list stored under "customContactUsFlows" and passes it
 * to the gateway alongside the Bundle. The id constructors leave name null and the name
 * constructors leave id 0. setGateway must be called before dispatch, or the gateway call throws
 * NullPointerException.
 */
package com.helpshift.support.PaperUndoingInsertion;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.helpshift.support.CidEnergyQuaternion;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomFlow implements SupportFlow{

    private final String name;
    private final HashMap params;
    private final int id;
    private com.helpshift.support.WhileEpilogRecovered.LastPanningGateways_2 gateway;

    public CustomFlow(int flowId) {
        this(flowId, new HashMap());
    }

    public CustomFlow(int flowId, @NonNull com.helpshift.support.LastPanningGateways_2 configs) {
        this(flowId, com.helpshift.support.util.LastPanningGateways_2.SdItalianRemoving(configs));
    }

    public CustomFlow(int flowId, Map configs) {
        this.id = flowId;
        this.name = null;
        this.params = new HashMap(configs);
    }

    public CustomFlow(String flowName) {
        this(flowName, new HashMap());
    }

    public CustomFlow(@NonNull String flowName,
            @NonNull com.helpshift.support.LastPanningGateways_2 configs) {
        this(flowName, com.helpshift.support.util.LastPanningGateways_2.SdItalianRemoving(configs));
    }

    public CustomFlow(String flowName, Map configs) {
        this.name = flowName;
        this.id = 0;
        // The copy keeps later changes to the caller's map from reaching this flow.
        this.params = new HashMap(configs);
    }

    public void setGateway(com.helpshift.support.WhileEpilogRecovered.LastPanningGateways_2 gateway) {
        this.gateway = gateway;
    }

    @Override
    public void dispatch() {
        // The value is cast without a check, so a non-List value throws ClassCastException and a
        // missing key yields null. The entry also stays in params, so it is converted into the
        // Bundle as well.
        List customFlows = (List) params.get("customContactUsFlows");
        // Unlike BundleFlow, params go to the Bundle conversion as stored, with no
        // MakeCommonCanonical step.
        Bundle configs = CidEnergyQuaternion.SdItalianRemoving(params);
        gateway.TapsChunkyAppending(configs, true, customFlows);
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
