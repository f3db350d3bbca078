/*
 * Single SQLite helper for conversations, their messages, per-conversation inbox data, FAQs and
 * key-value pairs. Conversations and messages are written as their full JSON plus copied columns
 * used for lookups and ordering. Reading parses the JSON and then sets the local ids from the row,
 * so the columns win over the JSON. Inbox data and FAQs are stored as Java-serialized blobs.
 * Public methods are synchronized on the one shared instance, and batch writes run in a
 * transaction, so a failure part-way leaves none of the batch.
 */
package com.helpshift.common.LanviNix;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.helpshift.common.exception.RootAPIException;
import com.helpshift.conversation.activeconversation.message.CidEnergyQuaternion;
import com.helpshift.conversation.activeconversation.message.MessageJson;
import com.helpshift.support.Faq;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The conversations database: conversations by user, their messages, the inbox values of each
 * conversation, FAQs and a few cached values. Conversations and messages are kept in their JSON
 * form with the columns the queries need beside it.
 */
public class SdItalianRemoving extends SQLiteOpenHelper {

    private static final String DATABASE = "__hs__db_issues";
    private static final String CONVERSATIONS = "issues";
    private static final String MESSAGES = "messages";
    private static final String INBOX = "conversation_inbox";
    private static final String FAQS = "faqs";
    private static final String VALUES = "key_values";
    /**
     * Only these names may be read by MakeCommonCanonical, because a column name can't be a query
     * parameter and goes into the SQL text.
     */
    private static final Set<String> CONVERSATION_COLUMNS = new HashSet<>(Arrays.asList(
            "_id", "user_local_id", "server_id", "pre_conv_server_id", "uuid", "publish_id", "state", "created_at"));

    /**
     * Shared instance, replaced when a call brings a different application context.
     */
    private static SdItalianRemoving instance;
    private final Context context;

    private SdItalianRemoving(Context context) {
        super(context, DATABASE, null, 1);
        this.context = context;
    }

    public static synchronized SdItalianRemoving SetupCatalanGenerate(Context context) {
        // Keeping the application context rather than the caller's context keeps a short-lived
        // context such as an activity out of the static instance.
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.context != appContext) {
            instance = new SdItalianRemoving(appContext);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + CONVERSATIONS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, user_local_id INTEGER, "
                + "server_id TEXT, pre_conv_server_id TEXT, uuid TEXT, publish_id TEXT, state INTEGER, created_at INTEGER, json TEXT)");
        db.execSQL("CREATE TABLE " + MESSAGES + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, conversation_id INTEGER, "
                + "server_id TEXT, type TEXT, created_at INTEGER, seen INTEGER, json TEXT)");
        db.execSQL("CREATE TABLE " + INBOX + " (conversation_local_id INTEGER PRIMARY KEY, data BLOB)");
        db.execSQL("CREATE TABLE " + FAQS + " (publish_id TEXT PRIMARY KEY, data BLOB)");
        db.execSQL("CREATE TABLE " + VALUES + " (key TEXT PRIMARY KEY, value TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Turns each value into its text form for selection arguments; a null becomes the text "null",
     * not SQL NULL.
     */
    private static String[] args(Object... values) {
        String[] args = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            args[i] = String.valueOf(values[i]);
        }
        return args;
    }

    // ---- conversations

    private static ContentValues values(com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving c) {
        ContentValues values = new ContentValues();
        values.put("user_local_id", c.DiscRotorsDesignated);
        values.put("server_id", c.AloneWeightDictionaries);
        values.put("pre_conv_server_id", c.LanviNix);
        values.put("uuid", c.ListsBiggerIntersects);
        values.put("publish_id", c.PsGallonHorizontal);
        // A missing state is stored as -1, so this path always writes a number to the INTEGER
        // column.
        values.put("state", c.AtopLegibleTranslates == null ? -1 : c.AtopLegibleTranslates.getValue());
        values.put("created_at", c.CidEnergyQuaternion());
        try {
            // The whole conversation is also kept as JSON, which is what reads rebuild from; a
            // JSON error is rethrown as RootAPIException.
            values.put("json", MessageJson.conversationJson(c).toString());
        } catch (JSONException e) {
            throw RootAPIException.wrap(e);
        }
        return values;
    }

    private List<com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving> conversations(String selection, String[] args) {
        List<com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving> conversations = new ArrayList<>();
        Cursor c = getReadableDatabase().query(CONVERSATIONS, new String[]{"_id", "user_local_id", "json"}, selection, args,
                null, null, "created_at, _id");
        try {
            while (c.moveToNext()) {
                com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving conversation =
                        MessageJson.conversation(new JSONObject(c.getString(2)));
                // The local id and user id come from the columns after parsing, overriding
                // whatever the JSON held.
                conversation.ColsSoccerChromatic = c.getLong(0);
                conversation.DiscRotorsDesignated = c.getLong(1);
                conversations.add(conversation);
            }
        } catch (JSONException e) {
            // One unparsable row fails the whole read with RootAPIException instead of returning
            // the other rows.
            throw RootAPIException.wrap(e);
        } finally {
            c.close();
        }
        return conversations;
    }

    private com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving conversation(String selection, String[] args) {
        List<com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving> found = conversations(selection, args);
        // The first match in that order, or null when there is none.
        return found.isEmpty() ? null : found.get(0);
    }

    public synchronized long MeterPoundsSupplementary(com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving conversation) {
        // Returns the new row id, which SQLiteDatabase.insert gives as -1 on failure. The id is
        // not stored on the conversation, and ModemBarrierDeprecation can address the row only
        // once that id is set.
        return getWritableDatabase().insert(CONVERSATIONS, null, values(conversation));
    }

    public synchronized List<Long> ModelRequireInformation(List<com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving> conversations) {
        List<Long> ids = new ArrayList<>();
        SQLiteDatabase db = getWritableDatabase();
        // All inserts commit together. If building the values of one conversation throws,
        // endTransaction without setTransactionSuccessful rolls back the rows already inserted.
        // The ids list follows the input order.
        db.beginTransaction();
        try {
            for (com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving conversation : conversations) {
                ids.add(db.insert(CONVERSATIONS, null, values(conversation)));
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return ids;
    }

    public synchronized void ModemBarrierDeprecation(com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving conversation) {
        // Without a local id there is no row to address, so nothing is updated.
        if (conversation.ColsSoccerChromatic != null) {
            getWritableDatabase().update(CONVERSATIONS, values(conversation), "_id = ?", args(conversation.ColsSoccerChromatic));
        }
    }

    public synchronized void AppleUpdatedQuotation(List<com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving> conversations) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            for (com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving conversation : conversations) {
                // Each call re-enters this object's lock on the same thread and uses the same
                // cached writable database, so its update joins the open transaction.
                ModemBarrierDeprecation(conversation);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public synchronized com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving KindMethodsDisclaimer(long localId) {
        return conversation("_id = ?", args(localId));
    }

    public synchronized com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving MachCarrierNavigation(String serverId) {
        return conversation("server_id = ?", args(serverId));
    }

    public synchronized com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving ToolErrorsDetaching(String uuid) {
        return conversation("uuid = ?", args(uuid));
    }

    /**
     * Every conversation of the user, in creation order.
     */
    public synchronized List<com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving> MathPleaseNegotiate(long userLocalId) {
        return conversations("user_local_id = ?", args(userLocalId));
    }

    /** The user's conversations in their JSON form, as an array. */
    public synchronized String EdgesBetterTerminating(long userLocalId) {
        JSONArray array = new JSONArray();
        try {
            for (com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving conversation : MathPleaseNegotiate(userLocalId)) {
                array.put(MessageJson.conversationJson(conversation));
            }
        } catch (JSONException e) {
            throw RootAPIException.wrap(e);
        }
        return array.toString();
    }

    /** One column of the conversation with the server id. */
    public synchronized Object MakeCommonCanonical(String serverId, String column) {
        // Example: "state" passes and yields a Long; "json" is not in the set and throws
        // IllegalArgumentException.
        if (!CONVERSATION_COLUMNS.contains(column)) {
            throw new IllegalArgumentException("Unknown column " + column);
        }
        Cursor c = getReadableDatabase().query(CONVERSATIONS, new String[]{column}, "server_id = ?", args(serverId), null, null, null);
        try {
            if (!c.moveToFirst() || c.isNull(0)) {
                return null;
            }
            // INTEGER values come back as Long and everything else as String, so callers must
            // check the type. No row, or a NULL value, gives null.
            return c.getType(0) == Cursor.FIELD_TYPE_INTEGER ? (Object) c.getLong(0) : c.getString(0);
        } finally {
            c.close();
        }
    }

    /** Deletes the conversation with its messages and inbox values. */
    public synchronized void SumBannerSelected(long localId) {
        SQLiteDatabase db = getWritableDatabase();
        // Messages and inbox data are deleted by conversation id before the conversation row, in
        // three separate statements.
        db.delete(MESSAGES, "conversation_id = ?", args(localId));
        db.delete(INBOX, "conversation_local_id = ?", args(localId));
        db.delete(CONVERSATIONS, "_id = ?", args(localId));
    }

    public synchronized void FrameIntegerResponses() {
        SQLiteDatabase db = getWritableDatabase();
        // Empties every table but keeps the schema. In the two AUTOINCREMENT tables, later row ids
        // continue above the highest id ever used instead of restarting.
        db.delete(MESSAGES, null, null);
        db.delete(INBOX, null, null);
        db.delete(CONVERSATIONS, null, null);
        db.delete(FAQS, null, null);
        db.delete(VALUES, null, null);
    }

    // ---- messages

    private static ContentValues values(CidEnergyQuaternion message) {
        ContentValues values = new ContentValues();
        // The copied columns serve lookup by conversation and server id, ordering by created_at,
        // and unread counts by type and seen.
        values.put("conversation_id", message.StoreCarrierContinued);
        values.put("server_id", message.AtopLegibleTranslates);
        values.put("type", message.ListsBiggerIntersects.getValue());
        values.put("created_at", message.AloneWeightDictionaries());
        values.put("seen", message.LoseWriterSmallest);
        try {
            values.put("json", MessageJson.messageJson(message).toString());
        } catch (JSONException e) {
            throw RootAPIException.wrap(e);
        }
        return values;
    }

    private List<CidEnergyQuaternion> messages(String selection, String[] args) {
        List<CidEnergyQuaternion> messages = new ArrayList<>();
        Cursor c = getReadableDatabase().query(MESSAGES, new String[]{"_id", "conversation_id", "json"}, selection, args,
                null, null, "created_at, _id");
        try {
            while (c.moveToNext()) {
                CidEnergyQuaternion message = MessageJson.message(new JSONObject(c.getString(2)));
                // Rows whose JSON MessageJson can't turn into a message are left out of the result
                // but stay in the table.
                if (message != null) {
                    message.TitleMeasureKilohertz_2 = c.getLong(0);
                    // A NULL conversation_id stays null instead of becoming the 0 that getLong
                    // would give.
                    message.StoreCarrierContinued = c.isNull(1) ? null : c.getLong(1);
                    messages.add(message);
                }
            }
        } catch (JSONException e) {
            throw RootAPIException.wrap(e);
        } finally {
            c.close();
        }
        return messages;
    }

    private CidEnergyQuaternion message(String selection, String[] args) {
        List<CidEnergyQuaternion> found = messages(selection, args);
        return found.isEmpty() ? null : found.get(0);
    }

    public synchronized long UndoDerivedResources(CidEnergyQuaternion message) {
        // Returns the new row id, or -1 when the insert fails.
        return getWritableDatabase().insert(MESSAGES, null, values(message));
    }

    public synchronized List<Long> RopeAlignedDecelerating(List<CidEnergyQuaternion> messages) {
        List<Long> ids = new ArrayList<>();
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            for (CidEnergyQuaternion message : messages) {
                // The same all-or-nothing batch as for conversations, with ids in input order.
                ids.add(db.insert(MESSAGES, null, values(message)));
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return ids;
    }

    public synchronized void LearnAllergyCoverage(CidEnergyQuaternion message) {
        // Skipped when the message has no local id.
        if (message.TitleMeasureKilohertz_2 != null) {
            getWritableDatabase().update(MESSAGES, values(message), "_id = ?", args(message.TitleMeasureKilohertz_2));
        }
    }

    public synchronized void IssueRetainAdaptive(List<CidEnergyQuaternion> messages) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            for (CidEnergyQuaternion message : messages) {
                // Re-enters the lock and joins the open transaction, so all updates commit
                // together.
                LearnAllergyCoverage(message);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public synchronized CidEnergyQuaternion MindScreenSpeakers(String serverId) {
        return message("server_id = ?", args(serverId));
    }

    /**
     * A null id becomes the text "null" through args and matches no integer row id, so the result
     * is null.
     */
    public synchronized CidEnergyQuaternion GroupDescendDispense(Long localId) {
        return message("_id = ?", args(localId));
    }

    public synchronized List<CidEnergyQuaternion> ImageLimitedUnreliable(long conversationLocalId) {
        return messages("conversation_id = ?", args(conversationLocalId));
    }

    /** The local id of the conversation's last message, or null. */
    public synchronized Long MiterStringsSubtract(long conversationLocalId) {
        Cursor c = getReadableDatabase().query(MESSAGES, new String[]{"_id"}, "conversation_id = ?", args(conversationLocalId),
                null, null, "created_at DESC, _id DESC", "1");
        try {
            return c.moveToFirst() ? c.getLong(0) : null;
        } finally {
            c.close();
        }
    }

    public synchronized void SkipDisposeDeclaration(long messageLocalId) {
        getWritableDatabase().delete(MESSAGES, "_id = ?", args(messageLocalId));
    }

    /**
     * Number of messages per conversation; with types, only messages of those types that are
     * not seen yet are counted.
     */
    public synchronized Map<Long, Integer> IllProvidePreparing(List<Long> conversationIds, String[] types) {
        Map<Long, Integer> counts = new HashMap<>();
        for (Long conversationId : conversationIds) {
            List<String> selectionArgs = new ArrayList<>();
            selectionArgs.add(String.valueOf(conversationId));
            StringBuilder selection = new StringBuilder("conversation_id = ?");
            // Null or empty types count every message of the conversation.
            if (types != null && types.length > 0) {
                // With types, only rows whose seen is not 1 are counted; a NULL seen also drops
                // out, because NULL != 1 is not true in SQL.
                selection.append(" AND seen != 1 AND type IN (");
                for (int i = 0; i < types.length; i++) {
                    // Example: types {"a", "b"} builds "conversation_id = ? AND seen != 1 AND type
                    // IN (?, ?)" with arguments [id, "a", "b"].
                    selection.append(i == 0 ? "?" : ", ?");
                    selectionArgs.add(types[i]);
                }
                selection.append(")");
            }
            Cursor c = getReadableDatabase().query(MESSAGES, new String[]{"COUNT(*)"}, selection.toString(),
                    selectionArgs.toArray(new String[0]), null, null, null);
            try {
                // One query per id; a duplicate id overwrites the same map entry, and an empty id
                // list gives an empty map.
                counts.put(conversationId, c.moveToFirst() ? c.getInt(0) : 0);
            } finally {
                c.close();
            }
        }
        return counts;
    }

    // ---- inbox values of a conversation

    public synchronized com.helpshift.conversation.dto.AtopLegibleTranslates.SdItalianRemoving ClassBurnedNegotiate(long localId) {
        Cursor c = getReadableDatabase().query(INBOX, new String[]{"data"}, "conversation_local_id = ?", args(localId), null, null, null);
        try {
            // Null when there is no row or when the blob can't be deserialized.
            return c.moveToFirst() ? (com.helpshift.conversation.dto.AtopLegibleTranslates.SdItalianRemoving) deserialize(c.getBlob(0)) : null;
        } finally {
            c.close();
        }
    }

    public synchronized void SlantVolumesDissolve(com.helpshift.conversation.dto.AtopLegibleTranslates.SdItalianRemoving row) {
        ContentValues values = new ContentValues();
        values.put("conversation_local_id", row.SdItalianRemoving);
        values.put("data", serialize(row));
        // The row is keyed by the field written to conversation_local_id; CONFLICT_REPLACE
        // overwrites any blob already stored for that conversation.
        getWritableDatabase().insertWithOnConflict(INBOX, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public synchronized void FinStylingTelephony(long localId) {
        getWritableDatabase().delete(INBOX, "conversation_local_id = ?", args(localId));
    }

    // ---- FAQs and cached values

    public synchronized void StopsSliderLifetime(Faq faq) {
        ContentValues values = new ContentValues();
        values.put("publish_id", faq.ArcRhythmSerialized);
        values.put("data", serialize(faq));
        // Keyed by publish_id, so saving the same FAQ again replaces its blob.
        getWritableDatabase().insertWithOnConflict(FAQS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public synchronized void CertsAscentUnwinding(String key, String value) {
        ContentValues values = new ContentValues();
        values.put("key", key);
        values.put("value", value);
        // An existing key gets its value replaced.
        getWritableDatabase().insertWithOnConflict(VALUES, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    private static byte[] serialize(Object object) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            // The object must be Serializable; a failure such as NotSerializableException is
            // rethrown as RootAPIException.
            out.writeObject(object);
        } catch (IOException e) {
            throw RootAPIException.wrap(e);
        }
        // The bytes are read only after try-with-resources has closed the stream, which flushes
        // its buffered data; reading inside the block could return an incomplete array.
        return bytes.toByteArray();
    }

    private static Object deserialize(byte[] data) {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            // IO and class-not-found errors give null instead of an exception, so a stored blob
            // that no longer matches its class reads as absent.
            return null;
        }
    }
}
