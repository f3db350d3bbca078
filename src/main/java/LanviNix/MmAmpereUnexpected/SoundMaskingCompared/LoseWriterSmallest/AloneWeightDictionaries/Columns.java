/*
 * Defines short string codes, grouped in the nested Abbreviations class, each standing for a field
 * such as note prefix, time zone, language, platform or locale.
 */
package LanviNix.MmAmpereUnexpected.SoundMaskingCompared.LoseWriterSmallest.AloneWeightDictionaries;

public class Columns {

    /**
     * Being nested and static, the codes are read as Columns.Abbreviations.NAME without creating
     * any instance.
     */
    public static class Abbreviations {
        public static final String NOTE_PREFIX = "np"; //np
        public static final String TIME_ZONE = "tz"; //tz
        public static final String DEVICE_PREFIX = "dp"; //dp
        public static final String AVATAR = "av"; //av
        public static final String COUNTRY_CODE = "cc"; //cc
        public static final String CATEGORY = "ca"; //ca
        public static final String LANGUAGE = "ln"; //ln
        public static final String OS_NAME = "os"; //os
        public static final String PLATFORM = "pt";
        public static final String SERVER_VERSION = "sv";
        public static final String DOMAIN = "dm"; //dm
        public static final String LOCALE = "ll"; //ll
    }
}
