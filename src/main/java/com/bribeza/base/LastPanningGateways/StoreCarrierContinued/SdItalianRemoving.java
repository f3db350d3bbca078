/*
 * Keeps each record as a UTF-8 file named after the URL-encoded key, inside a folder set once by
 * TitleMeasureKilohertz. Read, write and remove are synchronized on the class, so within this
 * process a read never sees the temp-file swap half done; the two existence checks are not
 * synchronized.
 */
package com.bribeza.base.LastPanningGateways.StoreCarrierContinued;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * The store of "file*" keys: one file per key in a folder of the app's files dir. Until
 * TitleMeasureKilohertz has given it a Context, reads find nothing and writes fail.
 */
public class SdItalianRemoving {
    private static final String DIR_NAME = "yolo_cache";
    /**
     * volatile, so a folder set on one thread is seen by callers on others.
     */
    private static volatile File dir;

    public static void TitleMeasureKilohertz(Context context) {
        File folder = new File(context.getFilesDir(), DIR_NAME);
        // If the folder cannot be made, dir is set anyway, and later writes then fail and return
        // false.
        if (!folder.isDirectory()) {
            folder.mkdirs();
        }
        dir = folder;
    }

    private static File file(String key) {
        if (dir == null || key == null) {
            return null;
        }
        try {
            // URL encoding keeps a key with '/' or other path characters as a single file name,
            // e.g. "a/b" becomes "a%2Fb".
            return new File(dir, URLEncoder.encode(key, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    /**
     * The stored record, or null when there is none or it cannot be read.
     */
    public static synchronized String SeedEquallyReversing(String key) {
        File file = file(key);
        if (file == null || !file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            // read may return fewer bytes than asked, so it loops until the buffer is full; an
            // early end keeps only what was read.
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(data, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Writes to a temporary file first, then moves it in place, so a reader never sees half a record.
     */
    public static synchronized boolean WhileEpilogRecovered(String key, String record) {
        File file = file(key);
        if (file == null || record == null) {
            return false;
        }
        // The temp file sits next to the target in the same folder, so renameTo can move it in one
        // step.
        File tmp = new File(file.getPath() + ".tmp");
        try (OutputStream out = new FileOutputStream(tmp)) {
            out.write(record.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
            // A failed write removes the partial temp file and leaves any old record untouched.
            tmp.delete();
            return false;
        }
        return tmp.renameTo(file);
    }

    /**
     * True when the key holds a non-empty record.
     */
    public static boolean LastPanningGateways(String key) {
        File file = file(key);
        return file != null && file.isFile() && file.length() > 0;
    }

    public static boolean SdItalianRemoving(String key) {
        File file = file(key);
        return file != null && file.exists();
    }

    public static synchronized boolean remove(String key) {
        File file = file(key);
        // A key with no file counts as removed and gives true; false comes only when the folder is
        // unset or the delete fails.
        return file != null && (!file.exists() || file.delete());
    }
}
