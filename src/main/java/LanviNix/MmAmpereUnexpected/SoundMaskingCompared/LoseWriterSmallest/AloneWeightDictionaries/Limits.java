/*
 * Sets two integer limits: a retry count of 5 and a buffer size of 100 × 1024 = 102,400.
 */
package LanviNix.MmAmpereUnexpected.SoundMaskingCompared.LoseWriterSmallest.AloneWeightDictionaries;

public class Limits {
    public static final int MAX_RETRIES = 5;
    public static final int BUFFER_SIZE = 100 * 1024;
}
