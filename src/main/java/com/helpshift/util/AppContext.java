/*
 * A named entry to the SDK's stored context; it returns whatever
 * SoundMaskingCompared.SdItalianRemoving gives.
 */
package com.helpshift.util;

import android.content.Context;

/**
 * The app context of the installed SDK.
 */
public final class AppContext {

    private AppContext() {
    }

    public static Context get() {
        return SoundMaskingCompared.SdItalianRemoving();
    }
}
