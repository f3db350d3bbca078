/*
 * A one-method callback that takes the event type whose events are to be resent.
 */
package com.helpshift.common;

/**
 * Told by AutoRetryFailedEventDM to send the events of a type again.
 */
public interface SdItalianRemoving {

    void LastPanningGateways(AutoRetryFailedEventDM.EventType type);
}
