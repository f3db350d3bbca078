/*
 * Holds short string key constants, plus the values null, empty string and the literal text
 * "null", grouped together as invalid values.
 */
package com.helpshift.support.NonceStylusDistinguished.SdItalianRemoving;

public final class ContentKeys {

    public static final String RS = "rs";
    public static final String IA = "ia";
    public static final String SM = "sm";
    public static final String ATAI_V2 = "atai_v2";
    public static final String FP = "fp";
    public static final String CLC = "clc";

    public static final String[] INVALID_VALUES = {null, "", "null"};

}
