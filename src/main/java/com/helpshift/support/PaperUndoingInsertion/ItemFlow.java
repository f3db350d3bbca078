/*
 * Groups a list of child support flows under an id or a name. On dispatch, it sends that list to
 * the gateway through whichever identifier it holds. The list is kept by reference, so later
 * changes to it are visible here. setGateway must be called before dispatch.
 */
package com.helpshift.support.PaperUndoingInsertion;

import java.util.List;

public class ItemFlow implements SupportFlow {
    private final int id;
    private com.helpshift.support.WhileEpilogRecovered.LastPanningGateways_2 gateway;
    private final String name;
    private final List<SupportFlow> flows;

    public ItemFlow(int id, List<SupportFlow> flows) {
        this.id = id;
        this.flows = flows;
        this.name = null;
    }

    public ItemFlow(String name, List<SupportFlow> flows) {
        this.name = name;
        this.flows = flows;
        this.id = 0;
    }

    public void setGateway(com.helpshift.support.WhileEpilogRecovered.LastPanningGateways_2 gateway) {
        this.gateway = gateway;
    }

    @Override
    public void dispatch() {
        // Id 0 marks a named flow, so new ItemFlow(0, list) has a null name and reaches
        // MountUptimeAccurate(null, list, true).
        if (id != 0) {
            gateway.MakeCommonCanonical(id, flows, true);
        } else {
            gateway.MountUptimeAccurate(name, flows, true);
        }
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
