package com.bribeza.base.network.SeedEquallyReversing;

/**
 * API paths of the base library, relative to the configured base URL.
 */
public class LastPanningGateways {

	/**
	 * Visitor login: answers an AuthResponse.
	 */
	public static final String StoreCarrierContinued = "/login/visitor";

	/**
	 * Region white-list check: the envelope's error code is the answer.
	 */
	public static final String LanviNix = "/goddo/block_white_list";
}
