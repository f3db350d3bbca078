/*
 * Keeps one process-wide list of support flows in a static field, stored by reference; getFlows
 * returns null until setFlows runs.
 */
package com.helpshift.support.PaperUndoingInsertion;

import java.util.List;

public class FlowCache {

    private static List<SupportFlow> flows;

    public static void setFlows(List<SupportFlow> flowList) {
        flows = flowList;
    }

    public static List<SupportFlow> getFlows() {
        return flows;
    }
}
