/*
 * Builds the maps and strings that go with outgoing requests. The four-key auth map can come from
 * a user object, from login data fields, or from a holder that yields a user. The other methods
 * copy a map without null keys or values, format a timestamp from the clock plus a provider's
 * offset, and build a fixed map of flags.
 */
package com.helpshift.common.domain.SeedEquallyReversing;

import com.helpshift.account.domainmodel.ColsSoccerChromatic_2;
import com.helpshift.account.domainmodel.SdItalianRemoving;
import com.helpshift.account.domainmodel.LanviNix_2;
import com.helpshift.common.platform.network.AloneWeightDictionaries_2;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class TitleMeasureKilohertz
{
	/**
	 * Each of the user's four values goes in under "did", "uid", "email" or "user_auth_token" only
	 * when com.helpshift.common.AloneWeightDictionaries_2.LastPanningGateways returns false for
	 * it. A null user gives an empty map.
	 */
	public static HashMap<String, String> LanviNix(ColsSoccerChromatic_2 user)
	{
		HashMap<String, String> authDataHashSet = new HashMap<String, String>();
		if(user != null)
		{
			if (!com.helpshift.common.AloneWeightDictionaries_2.LastPanningGateways(user.SoundMaskingCompared())) {
				authDataHashSet.put("did", user.SoundMaskingCompared());
			}
			if (!com.helpshift.common.AloneWeightDictionaries_2.LastPanningGateways(user.LoseWriterSmallest())) {
				authDataHashSet.put("uid", user.LoseWriterSmallest());
			}
			if (!com.helpshift.common.AloneWeightDictionaries_2.LastPanningGateways(user.CidEnergyQuaternion())) {
				authDataHashSet.put("email", user.CidEnergyQuaternion());
			}
			if (!com.helpshift.common.AloneWeightDictionaries_2.LastPanningGateways(user.TitleMeasureKilohertz())) {
				authDataHashSet.put("user_auth_token", user.TitleMeasureKilohertz());
			}
		}
		return authDataHashSet;
	}
	
	/**
	 * Adds the same four keys as LanviNix, but reads them from loginData fields. A null
	 * loginData gives an empty map.
	 */
	public static HashMap<String, String> AloneWeightDictionaries(SdItalianRemoving loginData)
	{
		HashMap<String, String> authDataHashSet = new HashMap<String, String>();
		if(loginData != null)
		{
			if (!com.helpshift.common.AloneWeightDictionaries_2.LastPanningGateways(loginData.LanviNix)) {
				authDataHashSet.put("did", loginData.LanviNix);
			}
			if (!com.helpshift.common.AloneWeightDictionaries_2.LastPanningGateways(loginData.LastPanningGateways)) {
				authDataHashSet.put("uid", loginData.LastPanningGateways);
			}
			if (!com.helpshift.common.AloneWeightDictionaries_2.LastPanningGateways(loginData.ColsSoccerChromatic)) {
				authDataHashSet.put("email", loginData.ColsSoccerChromatic);
			}
			if (!com.helpshift.common.AloneWeightDictionaries_2.LastPanningGateways(loginData.AloneWeightDictionaries)) {
				authDataHashSet.put("user_auth_token", loginData.AloneWeightDictionaries);
			}
		}
		return authDataHashSet;
	}
	
	/**
	 * A null holder passes a null user on to LanviNix, so the result is an empty map rather than
	 * an exception.
	 */
	public static HashMap<String, String> ListsBiggerIntersects(LanviNix_2 userHolder) {
		ColsSoccerChromatic_2 user =  null;
		if(userHolder != null) {
			user = userHolder.CidEnergyQuaternion();
		}
		
		return LanviNix(user);
	}
	
	/**
	 * Returns a new HashMap holding only entries whose key and value are both non-null. A null
	 * argument throws NullPointerException at keySet.
	 */
	public static Map<String, String> SdItalianRemoving(Map<String, String> authDataHashSet) {
		
		Map<String, String> authDataMap = new HashMap<String, String>();
		Set<String> keys = authDataHashSet.keySet();
		for(String key : keys)
		{
			if (null != key) {
				String value = authDataHashSet.get(key);
				if (null != value) {
					authDataMap.put(key, value);
				}
			}
		}

		return authDataMap;
	}
	
	/**
	 * Adds the provider's float offset to the clock in seconds and formats the sum with exactly
	 * three decimals. Locale.US symbols keep '.' as the separator under any default locale. For
	 * example, 1000123 ms gives 1000.123, and an offset of 2.5 gives "1002.623".
	 */
	public static String LastPanningGateways(AloneWeightDictionaries_2 timeProvider)
	{
		DecimalFormat df = new DecimalFormat("0.000",new DecimalFormatSymbols(Locale.US));
		float difference = timeProvider.AtopLegibleTranslates();
		double timeStamp = System.currentTimeMillis()/1000.0 + difference;
		return df.format(timeStamp);
	}
	
	/**
	 * A new mutable map is built on each call, with all six keys set to Boolean.TRUE.
	 */
	public static Map<String, Object> ColsSoccerChromatic()
	{
		Map<String, Object> customParams = new HashMap<String, Object>();
		customParams.put("ia", Boolean.TRUE);
		customParams.put("rs", Boolean.TRUE);
		customParams.put("clc", Boolean.TRUE);
		customParams.put("atai_v2", Boolean.TRUE);
		customParams.put("fp", Boolean.TRUE);
		customParams.put("cb", Boolean.TRUE);
		return customParams;
	}
}
