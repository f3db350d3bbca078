/*
 * Copies attachment files into a "support_attachments" folder under the app's files directory,
 * naming each copy after its conversation and source file. ColsSoccerChromatic runs that copy for
 * a picked file and then rewrites the pick's path to the copy. When there is no source file,
 * nothing is copied and the pick keeps its path.
 */
package com.helpshift.support.util;

import android.content.Context;

import com.helpshift.conversation.dto.AloneWeightDictionaries_2;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Copies picked attachments into the SDK's own storage, so they stay until they are sent.
 */
public class SdItalianRemoving {

    private static File directory() {
        Context context = com.helpshift.util.SoundMaskingCompared.SdItalianRemoving();
        File dir = new File(context.getFilesDir(), "support_attachments");
        // If the folder is missing and cannot be made, copies go straight into the files directory
        // instead of failing.
        if (!dir.exists() && !dir.mkdirs()) {
            return context.getFilesDir();
        }
        return dir;
    }

    /**
     * Copies the file into the conversation's attachments; returns the copy's path, or null when
     * there is no file to copy.
     */
    public static String LastPanningGateways(String localPath, String conversationId) throws IOException {
        if (localPath == null || !new File(localPath).exists()) {
            return null;
        }
        File source = new File(localPath);
        // The name is conversationId + "_" + the file's name, for example "42_photo.jpg"; picking
        // the same file twice for one conversation overwrites the earlier copy, and a null id
        // gives "null_photo.jpg".
        File target = new File(directory(), conversationId + "_" + source.getName());
        // Read or write errors propagate as IOException to the caller.
        Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return target.getAbsolutePath();
    }

    /**
     * Copies a picked file that lies outside the SDK's storage into it and points the pick at the
     * copy.
     */
    public static void ColsSoccerChromatic(AloneWeightDictionaries_2 pickedFile, String prefix) throws IOException {
        // prefix takes the conversation id's place in the copy's name.
        String copy = LastPanningGateways(pickedFile.AloneWeightDictionaries, prefix);
        if (copy != null) {
            pickedFile.AloneWeightDictionaries = copy;
        }
    }
}
