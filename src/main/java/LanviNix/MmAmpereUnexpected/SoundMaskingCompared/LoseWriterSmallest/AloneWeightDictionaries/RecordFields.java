/*
 * Defines the string names of record fields: key, value, type, extras and sync status.
 */
package LanviNix.MmAmpereUnexpected.SoundMaskingCompared.LoseWriterSmallest.AloneWeightDictionaries;

public class RecordFields {
    /**
     * The private constructor blocks instantiation, so the constants are reached only statically.
     */
    private RecordFields() {}
    public static final String SYNC_STATUS = "sync_status";
    public static final String TYPE = "type";
    public static final String VALUE = "value";
    public static final String KEY = "key";
    public static final String EXTRAS = "extras";
}
