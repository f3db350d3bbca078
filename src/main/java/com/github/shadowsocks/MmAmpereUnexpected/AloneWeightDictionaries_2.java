/*
 * Keeps the latest ping score for each address in one static concurrent map shared by all threads;
 * Profile.compareTo reads it to sort servers.
 */
package com.github.shadowsocks.MmAmpereUnexpected;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Ping scores by server address ("host:port"), kept for the process's life. 0 means none.
 */
public class AloneWeightDictionaries_2 {

    private static final Map<String, Long> scores = new ConcurrentHashMap<>();

    public static long ListsBiggerIntersects(String address) {
        // ConcurrentHashMap rejects null keys, so a null address reads as the no-score 0 and is
        // never stored.
        if (address == null) {
            return 0;
        }
        Long score = scores.get(address);
        return score == null ? 0 : score;
    }

    public static void YelpQualityClinical(String address, long score) {
        if (address != null) {
            scores.put(address, score);
        }
    }
}
