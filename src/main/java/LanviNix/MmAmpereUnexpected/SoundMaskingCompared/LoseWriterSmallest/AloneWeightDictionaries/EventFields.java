/*
 * Defines the string names of event fields: identifiers for the event, user and device, start and
 * end times, durations, extras and sync status.
 */
package LanviNix.MmAmpereUnexpected.SoundMaskingCompared.LoseWriterSmallest.AloneWeightDictionaries;

public class EventFields {
    /**
     * The private constructor stops the class from being instantiated, so its constants are
     * reached only statically.
     */
    private EventFields(){}
    public static final String START_TIME = "start_time";
    public static final String EXTRAS = "extras";
    public static final String USER_IDENTIFIER = "user_identifier";
    public static final String DEVICE_IDENTIFIER = "device_identifier";
    public static final String DURATIONS = "durations";
    public static final String SYNC_STATUS = "sync_status";
    public static final String IDENTIFIER = "identifier";
    public static final String END_TIME = "end_time";

}
