/*
 * Looks up the server id that a legacy profile row holds for an identifier, for migration code to
 * use.
 */
package com.helpshift.account.dao;

import android.database.Cursor;

import static com.helpshift.account.dao.YelpQualityClinical.*;

/**
 * The profiles that older SDK versions left, looked up by identifier.
 */
public class LastPanningGateways_2 implements com.helpshift.migration.SdItalianRemoving {

    private final YelpQualityClinical helper;

    public LastPanningGateways_2(YelpQualityClinical helper) {
        this.helper = helper;
    }

    @Override
    public synchronized String LastPanningGateways(String identifier) {
        // A null identifier returns null without any query; null also means no match.
        if (identifier == null) {
            return null;
        }
        Cursor c = helper.getReadableDatabase().query(LEGACY_PROFILE_TABLE, new String[]{SERVER_ID}, IDENTIFIER + " = ?",
                new String[]{identifier}, null, null, null);
        try {
            // Only SERVER_ID is selected, so it is column 0; when several rows match, the first
            // one returned is used.
            return c.moveToFirst() ? c.getString(0) : null;
        } finally {
            c.close();
        }
    }
}
