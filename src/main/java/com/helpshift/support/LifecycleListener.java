/*
 * Interface that adds nothing to
 * LanviNix.MmAmpereUnexpected.NonceStylusDistinguished.LastPanningGateways_2.
 */
package com.helpshift.support;

public interface LifecycleListener extends LanviNix.MmAmpereUnexpected.NonceStylusDistinguished.LastPanningGateways_2 { }
