package com.helpshift.redaction;

/**
 * The store of pending redactions the platform hands out.
 */
public interface LastPanningGateways_2 extends RedactionStore {
}
