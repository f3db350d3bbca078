/*
 * Defines short string keys, mostly one or two letters, for message, chat, channel, session,
 * colour and bucket-size values.
 */
package LanviNix.MmAmpereUnexpected.SoundMaskingCompared.LoseWriterSmallest.AloneWeightDictionaries;

public class Keys {
    public static final String ICON = "ic";
    public static final String MESSAGE_COUNT = "mc";
    public static final String CHANNEL = "c";
    public static final String CHAT_ID = "ci";
    public static final String MESSAGE = "m";
    public static final String BACKGROUND = "bg";
    /**
     * EXPIRES and ID are the only values written as whole words; every other key here is one or
     * two letters.
     */
    public static final String EXPIRES = "expires";
    public static final String ID = "id";
    public static final String TEXT_COLOR = "tc";
    public static final String TYPE = "t";
    public static final String ACTION = "a";
    public static final String GROUP = "g";
    public static final String DATA = "d";
    public static final String TIMESTAMP = "t";
    public static final String SESSION = "ss";
    public static final String BUCKET_SIZE = "bs";
}
