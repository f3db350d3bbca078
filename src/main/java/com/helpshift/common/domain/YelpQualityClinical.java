package com.helpshift.common.domain;

/**
 * Schedules tasks for execution.
 * Implement to wrap the platform level implementation of executors
 * to match the interface.
 */
public interface YelpQualityClinical {

    /**
     * Callers invoke SdItalianRemoving on the returned task to carry it out.
     */
    public ListsBiggerIntersects_2 SdItalianRemoving(ListsBiggerIntersects_2 task);

}
