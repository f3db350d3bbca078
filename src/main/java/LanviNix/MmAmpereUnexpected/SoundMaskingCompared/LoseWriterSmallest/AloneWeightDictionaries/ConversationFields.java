/*
 * Defines the string names of conversation fields, covering text, colours, image locations, status
 * flags, timestamps, actions and messages. All of them are public static final constants read
 * directly from the class.
 */
package LanviNix.MmAmpereUnexpected.SoundMaskingCompared.LoseWriterSmallest.AloneWeightDictionaries;

public class ConversationFields {
    public static final String EXTRA_DATA = "extra_data";
    public static final String BODY = "body";
    /**
     * Icon and cover images each have two separate keys, one for a file path and one for a URL, so
     * code that reads one does not get the other.
     */
    public static final String ICON_IMAGE_FILE_PATH = "icon_image_file_path";
    /**
     * SEEN_STATUS and READ_STATUS are distinct strings and name two separate fields.
     */
    public static final String SEEN_STATUS = "seen_status";
    public static final String TITLE = "title";
    public static final String USER_IDENTIFIER = "user_identifier";
    public static final String COVER_IMAGE_FILE_PATH = "cover_image_file_path";
    public static final String CREATED_AT = "created_at";
    public static final String TITLE_COLOR = "title_color";
    public static final String ICON_IMAGE_URL = "icon_image_url";
    public static final String IDENTIFIER = "identifier";
    public static final String TEXT_COLOR = "text_color";
    public static final String READ_STATUS = "read_status";
    public static final String ACTIONS = "actions";
    public static final String EXPIRY_TIME_STAMP = "expiry_time_stamp";
    public static final String MESSAGES = "messages";
    public static final String COVER_IMAGE_URL = "cover_image_url";
    public static final String BACKGROUND_COLOR = "background_color";
}
