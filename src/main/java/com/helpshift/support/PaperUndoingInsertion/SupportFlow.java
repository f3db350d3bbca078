package com.helpshift.support.PaperUndoingInsertion;

public interface SupportFlow {

    void dispatch();

    /**
     * Flows built by name return 0 here; flows built by id return a null name.
     */
    int getId();

    String getName();
}
