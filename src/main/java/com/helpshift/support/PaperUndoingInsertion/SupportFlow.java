package com.helpshift.support.PaperUndoingInsertion;

public interface SupportFlow {

    void dispatch();

    /** Where dispatch leads; set before dispatch. */
    void setGateway(com.helpshift.support.WhileEpilogRecovered.LastPanningGateways_2 gateway);

    /**
     * Flows built by name return 0 here; flows built by id return a null name.
     */
    int getId();

    String getName();
}
