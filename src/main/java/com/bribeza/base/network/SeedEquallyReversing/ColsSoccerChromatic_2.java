/*
 * Holds a value taken from BaseConfig and three millisecond timeouts.
 */
package com.bribeza.base.network.SeedEquallyReversing;

import com.bribeza.base.app.BaseConfig;

public class ColsSoccerChromatic_2 {

	/**
	 * Evaluated once when the class is initialised, so this constant keeps that first result.
	 */
	public static final String AloneWeightDictionaries
			= BaseConfig.SdItalianRemoving_4.LanviNix();

	// timeouts in milliseconds
	public static final long ColsSoccerChromatic = 30000;
	public static final long LastPanningGateways = 30000;
	/**
	 * 8 seconds, against 30 seconds for the other two.
	 */
	public static final long SdItalianRemoving = 8000;
 

}
