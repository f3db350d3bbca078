/*
 * File store for cache entries: one file per key, inside a folder in the app's files directory,
 * with the key used as the file name. StoreCarrierContinued must run before any other call,
 * because every access goes through a folder that is null until then and throws otherwise. All
 * methods lock on the class, so reads, writes and deletes never interleave.
 */
package com.telsavio.telsavio.ColsSoccerChromatic.SeedEquallyReversing;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * File store of the cache: one file per key in the app's files folder.
 */
public class SdItalianRemoving {
    private static File dir;

    public static synchronized void StoreCarrierContinued(Context context) {
        // Calling this again rebuilds the same path and keeps an existing folder.
        dir = new File(context.getFilesDir(), com.telsavio.telsavio.ColsSoccerChromatic.ColsSoccerChromatic_2.LastPanningGateways);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IllegalStateException("cannot create " + dir);
        }
    }

    private static File file(String key) {
        // Throws instead of falling back to another location when the store was never initialised.
        if (dir == null) {
            throw new IllegalStateException("file store not initialised");
        }
        return new File(dir, key);
    }

    /** The stored text, or null. */
    public static synchronized String MmAmpereUnexpected(String key) {
        File file = file(key);
        if (!file.isFile()) {
            return null;
        }
        byte[] data = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int read = 0;
            // One read call may return fewer bytes than asked for, so the loop reads until the
            // buffer is full or the stream ends.
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            // Only the bytes actually read are decoded, so a file that shrank after its length was
            // taken still gives its text.
            return new String(data, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static synchronized boolean BayerPolicyCoordinator(String key, String value) {
        // FileOutputStream truncates the file, so it holds exactly the new value; any IOException
        // gives false.
        try (FileOutputStream out = new FileOutputStream(file(key))) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Deletes the entry; true when none is left. */
    public static synchronized boolean LastPanningGateways(String key) {
        File file = file(key);
        // A missing file counts as deleted, so removing an absent key returns true.
        return !file.exists() || file.delete();
    }

    public static synchronized boolean SdItalianRemoving(String key) {
        return file(key).isFile();
    }
}
