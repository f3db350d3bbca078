/*
 * Only the callback type lives here; the private constructor keeps the class from being
 * instantiated.
 */
package com.helpshift.util;

/**
 * Link handling of the message rows: a tap on a link found in a row's text goes to the row's
 * listener instead of opening it.
 */
public final class HSLinkify {

    private HSLinkify() {
    }

    public interface OnLinkClickListener {
        void onLinkClick(String url);
    }
}
