/*
 * Defines and creates the SQLite schema for user accounts: the user table, a table of cleared
 * users awaiting server sync, per-user redaction state and legacy profiles. Callers reach it
 * through the synchronized accessor, which keeps one helper per application context, and use the
 * column constants below to build their queries.
 */
package com.helpshift.account.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database of users: the users, the users to clear on the server, pending redactions and the
 * profiles older SDK versions left.
 */
public class YelpQualityClinical extends SQLiteOpenHelper {

    static final String DATABASE = "__hs_db_helpshift_users";
    static final String USER_TABLE = "user_table";
    static final String CLEARED_USER_TABLE = "cleared_user_table";
    static final String REDACTION_TABLE = "redaction_info_table";
    static final String LEGACY_PROFILE_TABLE = "legacy_profile_table";

    static final String LOCAL_ID = "_id";
    static final String IDENTIFIER = "identifier";
    static final String EMAIL = "email";
    static final String NAME = "name";
    static final String DEVICE_ID = "deviceid";
    static final String ACTIVE = "active";
    static final String ANONYMOUS = "anonymous";
    static final String PUSH_TOKEN_SYNCED = "push_token_sync";
    static final String AUTH_TOKEN = "auth_token";
    /**
     * The column is stored as issue_exists, so queries must use this constant rather than a name
     * derived from SYNC_ALLOWED.
     */
    static final String SYNC_ALLOWED = "issue_exists";
    static final String SYNC_STATUS = "sync_status";
    static final String CLEARED_SYNC_STATE = "sync_state";
    static final String USER_LOCAL_ID = "user_local_id";
    static final String REDACTION_STATE = "redaction_state";
    static final String REDACTION_TYPE = "redaction_type";
    static final String SERVER_ID = "serverid";

    private static YelpQualityClinical instance;
    private final Context context;

    private YelpQualityClinical(Context context) {
        // Schema version 1, so onCreate builds all four tables the first time the database is
        // opened.
        super(context, DATABASE, null, 1);
        this.context = context;
    }

    public static synchronized YelpQualityClinical PaperUndoingInsertion(Context context) {
        Context appContext = context.getApplicationContext();
        // Passing an activity still yields the application context, so the helper does not hold on
        // to the activity; a new helper is built only when none exists or the application context
        // differs.
        if (instance == null || instance.context != appContext) {
            instance = new YelpQualityClinical(appContext);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // New users default to inactive, not anonymous, push token unsynced, sync allowed (1) and
        // sync status 0.
        db.execSQL("CREATE TABLE " + USER_TABLE + " (" + LOCAL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + IDENTIFIER + " TEXT, " + EMAIL + " TEXT, " + NAME + " TEXT, " + DEVICE_ID + " TEXT, "
                + ACTIVE + " INTEGER DEFAULT 0, " + ANONYMOUS + " INTEGER DEFAULT 0, " + PUSH_TOKEN_SYNCED + " INTEGER DEFAULT 0, "
                + AUTH_TOKEN + " TEXT, " + SYNC_ALLOWED + " INTEGER DEFAULT 1, " + SYNC_STATUS + " INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE " + CLEARED_USER_TABLE + " (" + LOCAL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + IDENTIFIER + " TEXT, " + EMAIL + " TEXT, " + AUTH_TOKEN + " TEXT, " + DEVICE_ID + " TEXT, "
                + CLEARED_SYNC_STATE + " INTEGER)");
        // Keyed by the user's local id without autoincrement, so each user has at most one
        // redaction row.
        db.execSQL("CREATE TABLE " + REDACTION_TABLE + " (" + USER_LOCAL_ID + " INTEGER PRIMARY KEY, "
                + REDACTION_STATE + " INTEGER, " + REDACTION_TYPE + " INTEGER)");
        db.execSQL("CREATE TABLE " + LEGACY_PROFILE_TABLE + " (" + IDENTIFIER + " TEXT PRIMARY KEY, "
                + EMAIL + " TEXT, " + NAME + " TEXT, " + SERVER_ID + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
