package com.bribeza.base.network.SeedEquallyReversing;

/**
 * HTTP header names.
 */
public class LastPanningGateways_2 {

	/**
	 * Set on a response whose body is encrypted; its value is the IV of the body.
	 */
	public static final String LastPanningGateways = "X-Sec-Info";
}
