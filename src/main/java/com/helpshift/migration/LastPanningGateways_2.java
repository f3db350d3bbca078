package com.helpshift.migration;

/**
 * The store that migrations of older data write to.
 */
public interface LastPanningGateways_2 {
}
