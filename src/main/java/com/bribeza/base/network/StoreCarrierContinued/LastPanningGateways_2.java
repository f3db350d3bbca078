/*
 * Groups per-instance network settings: three millisecond timeouts and a DNS resolver.
 */
package com.bribeza.base.network.StoreCarrierContinued;

import okhttp3.Dns;

public class LastPanningGateways_2 {

	// timeouts in milliseconds
	public long SdItalianRemoving = 10 * 1000;

	/**
	 * 30 * 1000 = 30000 ms, the same as the next field.
	 */
	public long LastPanningGateways = 30 * 1000;

	public long ColsSoccerChromatic = 30 * 1000;

	/**
	 * Stays null unless a caller assigns an okhttp3.Dns.
	 */
	public Dns AloneWeightDictionaries = null;

}
