/*
 * Provides one static helper that reads the charset parameter out of a header map.
 */
package com.helpshift.network.SoundMaskingCompared;

import java.util.Map;

/**
 * Reads the response headers.
 */
public final class ColsSoccerChromatic_2 {

    private ColsSoccerChromatic_2() {
    }

    /**
     * The charset named in the Content-Type header (e.g. "text/json; charset=ISO-8859-1"), or
     * defaultCharset when there is none.
     */
    public static String SdItalianRemoving(Map<String, String> headers, String defaultCharset) {
        // With no headers there is no Content-Type, so the default applies.
        if (headers == null) {
            return defaultCharset;
        }
        String contentType = null;
        // Header names are matched without regard to case; if several keys match, the last one
        // iterated wins.
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if ("content-type".equalsIgnoreCase(header.getKey())) {
                contentType = header.getValue();
            }
        }
        if (contentType != null) {
            for (String param : contentType.split(";")) {
                // A limit of 2 keeps any later "=" inside the value, e.g. "charset=a=b" yields
                // "a=b".
                String[] pair = param.trim().split("=", 2);
                // For "text/json; charset=ISO-8859-1" the second part splits into "charset" and
                // "ISO-8859-1", and the value is returned trimmed.
                if (pair.length == 2 && pair[0].trim().equalsIgnoreCase("charset")) {
                    return pair[1].trim();
                }
            }
        }
        return defaultCharset;
    }
}
