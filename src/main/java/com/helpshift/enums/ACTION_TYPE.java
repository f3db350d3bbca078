/*
 * Pairs each campaign action with the short code the server sends for it.
 */
package com.helpshift.enums;

/**
 * What a campaign's button does, with the code the server sends for it.
 */
public enum ACTION_TYPE {
    OPEN_DEEP_LINK("dl"),
    SHOW_FAQ_SECTION("fs"),
    SHOW_SINGLE_FAQ("sf"),
    SHOW_CONVERSATION("c"),
    SHOW_FAQS("f"),
    SHOW_ALERT_TO_RATE_APP("r"),
    DISMISS("x");

    public final String code;

    ACTION_TYPE(String code) {
        this.code = code;
    }

    /** The action of a code; an unknown code dismisses. */
    public static ACTION_TYPE fromCode(String code) {
        // Compares each constant's code using equals, so a null code matches nothing and, like an
        // unknown code such as "zz", yields DISMISS.
        for (ACTION_TYPE type : values()) {
            if (type.code.equals(code)) {
                return type;
            }
        }
        return DISMISS;
    }
}
