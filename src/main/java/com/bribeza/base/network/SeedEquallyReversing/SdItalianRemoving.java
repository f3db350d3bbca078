/*
 * Holds one mutable static int that all code in the process shares.
 */
package com.bribeza.base.network.SeedEquallyReversing;

public class SdItalianRemoving {

	/**
	 * Starts at -1 and can be reassigned by any caller.
	 */
	public static int SdItalianRemoving = -1;
}
