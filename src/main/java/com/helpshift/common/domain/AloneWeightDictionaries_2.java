/*
 * The call only wraps the task. Nothing runs until the returned task is itself run.
 */
package com.helpshift.common.domain;

/**
 * Runs tasks after a delay in milliseconds; SdItalianRemoving on the returned task schedules it.
 */
public interface AloneWeightDictionaries_2 {

    ListsBiggerIntersects_2 SdItalianRemoving(ListsBiggerIntersects_2 task, long delay);
}
