/*
 * Saves and loads the custom issue field list under one fixed storage key. An empty list is saved
 * as null, so it is stored the same way as no list. On reading, anything that is not an ArrayList
 * gives back null.
 */
package com.helpshift.common.platform;

import com.helpshift.cif.dto.CustomIssueFieldDTO;

import java.util.ArrayList;

public class AloneWeightDictionaries_2 implements LanviNix.MmAmpereUnexpected.CidEnergyQuaternion.LastPanningGateways.SdItalianRemoving
{
	private LoseWriterSmallest storage;
	private static final String CUSTOM_ISSUE_FIELD_STORAGE_KEY = "key_custom_issue_field_storage";
	
	public AloneWeightDictionaries_2(LoseWriterSmallest storage)
	{
		this.storage = storage;
	}
	
	@Override
	public void LastPanningGateways(ArrayList<CustomIssueFieldDTO> customIssueFieldDTOs)
	{
		// A null list is passed through unchanged; only a non-null list with no elements becomes
		// null.
		if (customIssueFieldDTOs != null && customIssueFieldDTOs.size() <= 0) {
			customIssueFieldDTOs = null;
		}
		storage.LanviNix(CUSTOM_ISSUE_FIELD_STORAGE_KEY, customIssueFieldDTOs);
	}
	
	@Override
	public ArrayList<CustomIssueFieldDTO> SdItalianRemoving()
	{
		ArrayList<CustomIssueFieldDTO> customIssueFieldDTOs = null;
		Object object = storage.SeedEquallyReversing(CUSTOM_ISSUE_FIELD_STORAGE_KEY);
		// A missing value fails instanceof, so the method returns null. The element type is not
		// checked, which is why the cast carries an unchecked warning.
		if (object instanceof ArrayList<?>)
		{
			@SuppressWarnings("unchecked")
			ArrayList<CustomIssueFieldDTO> currCustomIssueFieldDTOs = (ArrayList<CustomIssueFieldDTO>) object;
			customIssueFieldDTOs = currCustomIssueFieldDTOs;
		}
		return customIssueFieldDTOs;
	}

}
