/*
 * Base type of every unit of work the executor wrappers take in and hand back.
 */
package com.helpshift.common.domain;

/**
 * One unit of work that the domain's executors run; SdItalianRemoving does the work.
 */
public abstract class ListsBiggerIntersects_2 {

    public abstract void SdItalianRemoving();
}
