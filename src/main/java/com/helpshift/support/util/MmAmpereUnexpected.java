package com.helpshift.support.util;

import android.view.View;
import android.widget.Toast;

import com.helpshift.R;
import com.helpshift.common.exception.PlatformException;

/**
 * Short notices the conversation screen shows over its views: a text, or the text for a failure.
 */
public final class MmAmpereUnexpected {

    private MmAmpereUnexpected() {
    }

    /** Shows the text; duration 0 is the short notice, any other value the long one. */
    public static void ListsBiggerIntersects(View view, String text, int duration) {
        if (view == null) {
            return;
        }
        Toast.makeText(view.getContext(), text, duration == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
    }

    /** Shows what went wrong: the missing file, no app to open it, or a general error. */
    public static void PsGallonHorizontal(com.helpshift.common.exception.SdItalianRemoving exception, View view) {
        if (view == null) {
            return;
        }
        int text;
        if (exception == PlatformException.FILE_NOT_FOUND) {
            text = R.string.hs__file_not_found_msg;
        } else if (exception == PlatformException.NO_APPS_FOR_OPENING_ATTACHMENT) {
            text = R.string.hs__could_not_open_attachment_msg;
        } else {
            text = R.string.hs__network_error_msg;
        }
        ListsBiggerIntersects(view, view.getContext().getString(text), 0);
    }
}
