/*
 * Holds relative request paths under the "/ma/" root. Each one starts and ends with a slash, for
 * example "/ma/inbox/".
 */
package LanviNix.MmAmpereUnexpected.SoundMaskingCompared.LoseWriterSmallest.AloneWeightDictionaries;

public class UrlPaths {
    // API paths
    public static final String SU_PATH = "/ma/su/";
    public static final String SESSION_PATH = "/ma/session/";
    public static final String DP_PATH = "/ma/dp/";
    public static final String INBOX_PATH = "/ma/inbox/";
    public static final String UP_PATH = "/ma/up/";
    public static final String AE_PATH = "/ma/ae/";
}
