/*
 * Deprecated interface that adds nothing to
 * LanviNix.MmAmpereUnexpected.NonceStylusDistinguished.LastPanningGateways_2.
 */
package com.helpshift.support;

@Deprecated
public interface LegacyLifecycleListener extends LanviNix.MmAmpereUnexpected.NonceStylusDistinguished.LastPanningGateways_2 { }
