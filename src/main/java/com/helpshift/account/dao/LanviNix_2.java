/*
 * Maps users between the user table and ColsSoccerChromatic_2 objects through the shared helper.
 * Every read goes through query, which orders rows by local id, and first, which takes the
 * lowest-id match; writes build rows with values, storing booleans as 1 or 0. Every public method
 * is synchronized on this object, and updates drop the active column, so switching the active user
 * goes through SdItalianRemoving.
 */
package com.helpshift.account.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.helpshift.account.domainmodel.ColsSoccerChromatic_2;
import com.helpshift.account.domainmodel.UserSyncStatus;

import java.util.ArrayList;
import java.util.List;

import static com.helpshift.account.dao.YelpQualityClinical.*;

/**
 * The users in SQLite.
 */
public class LanviNix_2 implements AtopLegibleTranslates_2 {

    private final YelpQualityClinical helper;

    public LanviNix_2(YelpQualityClinical helper) {
        this.helper = helper;
    }

    private List<ColsSoccerChromatic_2> query(String selection, String[] args) {
        List<ColsSoccerChromatic_2> users = new ArrayList<>();
        Cursor cursor = helper.getReadableDatabase().query(USER_TABLE, null, selection, args, null, null, LOCAL_ID);
        try {
            while (cursor.moveToNext()) {
                users.add(read(cursor));
            }
        } finally {
            // In finally, so a failing read still releases the cursor.
            cursor.close();
        }
        return users;
    }

    private ColsSoccerChromatic_2 first(String selection, String[] args) {
        List<ColsSoccerChromatic_2> users = query(selection, args);
        // An empty result gives null; with several matches, the lowest local id wins.
        return users.isEmpty() ? null : users.get(0);
    }

    private static ColsSoccerChromatic_2 read(Cursor c) {
        // Integer flags read as true only when they are exactly 1.
        return new ColsSoccerChromatic_2(c.getLong(c.getColumnIndexOrThrow(LOCAL_ID)),
                c.getString(c.getColumnIndexOrThrow(IDENTIFIER)),
                c.getString(c.getColumnIndexOrThrow(EMAIL)),
                c.getString(c.getColumnIndexOrThrow(NAME)),
                c.getString(c.getColumnIndexOrThrow(DEVICE_ID)),
                c.getInt(c.getColumnIndexOrThrow(ACTIVE)) == 1,
                c.getInt(c.getColumnIndexOrThrow(ANONYMOUS)) == 1,
                c.getInt(c.getColumnIndexOrThrow(PUSH_TOKEN_SYNCED)) == 1,
                c.getString(c.getColumnIndexOrThrow(AUTH_TOKEN)),
                c.getInt(c.getColumnIndexOrThrow(SYNC_ALLOWED)) == 1,
                UserSyncStatus.fromInt(c.getInt(c.getColumnIndexOrThrow(SYNC_STATUS))));
    }

    private static ContentValues values(ColsSoccerChromatic_2 user) {
        ContentValues values = new ContentValues();
        values.put(IDENTIFIER, user.LoseWriterSmallest());
        values.put(EMAIL, user.CidEnergyQuaternion());
        values.put(NAME, user.SwipeSigningRestores());
        values.put(DEVICE_ID, user.SoundMaskingCompared());
        values.put(ACTIVE, user.WhileEpilogRecovered() ? 1 : 0);
        values.put(ANONYMOUS, user.DiscRotorsDesignated() ? 1 : 0);
        values.put(PUSH_TOKEN_SYNCED, user.PaperUndoingInsertion() ? 1 : 0);
        values.put(AUTH_TOKEN, user.TitleMeasureKilohertz());
        values.put(SYNC_ALLOWED, user.AliveZoomingInteract() ? 1 : 0);
        // The status is stored as its getValue() number and read back through
        // UserSyncStatus.fromInt.
        values.put(SYNC_STATUS, user.BayerPolicyCoordinator().getValue());
        return values;
    }

    @Override
    public synchronized List<ColsSoccerChromatic_2> AtopLegibleTranslates() {
        return query(null, null);
    }

    @Override
    public synchronized ColsSoccerChromatic_2 PsGallonHorizontal() {
        // Even if several rows were flagged active, this returns only the one with the lowest
        // local id.
        return first(ACTIVE + " = ?", new String[]{"1"});
    }

    @Override
    public synchronized ColsSoccerChromatic_2 LastPanningGateways() {
        return first(ANONYMOUS + " = ?", new String[]{"1"});
    }

    @Override
    public synchronized ColsSoccerChromatic_2 YelpQualityClinical(String identifier, String email) {
        // SQL = never matches NULL, so a null part uses IS NULL and takes no argument. Example:
        // identifier "u1" with a null email gives IDENTIFIER = ? AND EMAIL IS NULL AND ANONYMOUS =
        // 0, with args ["u1"].
        String selection = (identifier == null ? IDENTIFIER + " IS NULL" : IDENTIFIER + " = ?")
                + " AND " + (email == null ? EMAIL + " IS NULL" : EMAIL + " = ?")
                + " AND " + ANONYMOUS + " = 0";
        // Arguments are added in placeholder order and only for non-null values, so their count
        // always matches the ? marks.
        List<String> args = new ArrayList<>();
        if (identifier != null) {
            args.add(identifier);
        }
        if (email != null) {
            args.add(email);
        }
        return first(selection, args.toArray(new String[0]));
    }

    @Override
    public synchronized ColsSoccerChromatic_2 ColsSoccerChromatic(ColsSoccerChromatic_2 user) {
        // SQLiteDatabase.insert returns -1 when the row could not be written.
        long localId = helper.getWritableDatabase().insert(USER_TABLE, null, values(user));
        if (localId == -1) {
            return null;
        }
        // The result is built from the passed user plus the new local id.
        return new ColsSoccerChromatic_2.SdItalianRemoving(user).MmAmpereUnexpected(localId).SdItalianRemoving();
    }

    @Override
    public synchronized boolean AloneWeightDictionaries(ColsSoccerChromatic_2 user) {
        // A user that was never stored has no local id, so there is no row to update.
        if (user.AboveRepeatVersions() == null) {
            return false;
        }
        // Which user is active changes only through SdItalianRemoving, so an update keeps it.
        ContentValues values = values(user);
        values.remove(ACTIVE);
        // True only when at least one row changed.
        return helper.getWritableDatabase().update(USER_TABLE, values, LOCAL_ID + " = ?",
                new String[]{String.valueOf(user.AboveRepeatVersions())}) > 0;
    }

    @Override
    public synchronized boolean SdItalianRemoving(Long localId) {
        if (localId == null) {
            return false;
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        try {
            ContentValues inactive = new ContentValues();
            inactive.put(ACTIVE, 0);
            // Clears every active row first, so at most one user is active afterwards.
            db.update(USER_TABLE, inactive, ACTIVE + " = ?", new String[]{"1"});
            ContentValues active = new ContentValues();
            active.put(ACTIVE, 1);
            // When no row has localId, the transaction is never marked successful, so
            // endTransaction rolls back the clearing above and the previous active user stays
            // active.
            boolean updated = db.update(USER_TABLE, active, LOCAL_ID + " = ?", new String[]{String.valueOf(localId)}) > 0;
            if (updated) {
                db.setTransactionSuccessful();
            }
            return updated;
        } finally {
            // In finally, so the transaction ends even when an update throws; unmarked, it rolls
            // back.
            db.endTransaction();
        }
    }

    @Override
    public synchronized boolean LanviNix(Long localId) {
        if (localId == null) {
            return false;
        }
        return helper.getWritableDatabase().delete(USER_TABLE, LOCAL_ID + " = ?", new String[]{String.valueOf(localId)}) > 0;
    }
}
