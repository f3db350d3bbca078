/*
 * Wraps InputMethodManager for the reply box. One method closes the keyboard on the field's
 * window, and the other focuses the field and then asks for the keyboard. Both leave the keyboard
 * alone when the system service is missing.
 */
package com.helpshift.support.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Shows and hides the soft keyboard for the reply box.
 */
public final class AtopLegibleTranslates_2 {

    /**
     * Static helpers only; no instances.
     */
    private AtopLegibleTranslates_2() {
    }

    /** Hides the keyboard the field has open. */
    public static void SdItalianRemoving(Context context, EditText field) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // Flags 0 puts no condition on how the keyboard was opened.
            manager.hideSoftInputFromWindow(field.getWindowToken(), 0);
        }
    }

    /** Focuses the field and opens the keyboard for it. */
    public static void LastPanningGateways(Context context, EditText field) {
        // Focus comes first because showSoftInput works for the view that has focus; SHOW_IMPLICIT
        // is a request the system may decline.
        field.requestFocus();
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
