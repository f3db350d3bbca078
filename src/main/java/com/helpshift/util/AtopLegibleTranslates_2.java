/*
 * Path helpers for attachments: the content type from a name, an existence check, and a URL or
 * path turned into a File. Each returns null or false for a null path instead of throwing.
 */
package com.helpshift.util;

import java.io.File;
import java.net.URI;
import java.net.URLConnection;

/**
 * Files of attachments.
 */
public class AtopLegibleTranslates_2 {

    /** The content type of a file, from its name. */
    public static String AloneWeightDictionaries(String path) {
        // The type is guessed from the name's extension only, not the file's bytes: "a.png" gives
        // "image/png", and an unknown extension gives null.
        return path == null ? null : URLConnection.guessContentTypeFromName(path);
    }

    /** Whether a local file is there. */
    public static boolean ListsBiggerIntersects(String path) {
        return path != null && new File(path).exists();
    }

    /** The local file of a path or file URL, or null when there is none. */
    public static File AtopLegibleTranslates(String url) {
        if (url == null) {
            return null;
        }
        // Strings starting with "file:" are parsed as URIs, so escapes such as %20 are decoded;
        // anything else is a plain path. A malformed file URI throws IllegalArgumentException.
        File file = url.startsWith("file:") ? new File(URI.create(url)) : new File(url);
        return file.exists() ? file : null;
    }
}
