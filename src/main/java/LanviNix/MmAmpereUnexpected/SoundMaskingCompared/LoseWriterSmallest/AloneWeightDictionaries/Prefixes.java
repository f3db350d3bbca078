/*
 * Defines two plain names, CAMPAIGNS and SESSIONS, and a prefix that ends in an underscore; for
 * example "property_" + "age" gives "property_age".
 */
package LanviNix.MmAmpereUnexpected.SoundMaskingCompared.LoseWriterSmallest.AloneWeightDictionaries;

public class Prefixes {
    public static final String CAMPAIGNS = "campaigns";
    public static final String SESSIONS = "sessions";
    public static final String PROPERTY_PREFIX = "property_";
}
