/*
 * Holds a token string and an integer type in final fields, with a map from Integer keys to Double
 * scores that is kept by reference, not copied.
 */
package com.helpshift.support.DcMergingPreviously;

import java.util.Map;

public class SearchToken {

    public final String token;
    public final int type;
    public final Map<Integer, Double> scores;

    public SearchToken(String token, int type, Map<Integer, Double> scores) {
        this.token = token;
        this.type = type;
        this.scores = scores;
    }
}
