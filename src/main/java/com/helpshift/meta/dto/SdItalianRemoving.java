/*
 * Holds one debug log entry as four final fields set by the constructor.
 */
package com.helpshift.meta.dto;

import java.io.Serializable;

/**
 * One stored debug log line: level, tag, message and stack trace.
 */
public class SdItalianRemoving implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Boxed Integer, so an entry may carry no level at all.
     */
    public final Integer SdItalianRemoving;
    public final String LastPanningGateways;
    public final String ColsSoccerChromatic;
    public final String AloneWeightDictionaries;

    public SdItalianRemoving(Integer level, String tag, String message, String stackTrace) {
        this.SdItalianRemoving = level;
        this.LastPanningGateways = tag;
        this.ColsSoccerChromatic = message;
        this.AloneWeightDictionaries = stackTrace;
    }
}
