package com.helpshift.util;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Intents that open a file the SDK holds in another app.
 */
public final class LoseWriterSmallest {

    private LoseWriterSmallest() {
    }

    /** A view intent for the file with its content type, readable by the app that takes it. */
    public static Intent SdItalianRemoving(Context context, File file, String contentType) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".helpshift.fileprovider", file), contentType);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}
