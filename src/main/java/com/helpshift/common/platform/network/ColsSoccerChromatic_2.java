/*
 * Pairs one header name with its value; both are set once.
 */
package com.helpshift.common.platform.network;

/**
 * One HTTP header.
 */
public class ColsSoccerChromatic_2 {

    public final String SdItalianRemoving;
    public final String value;

    public ColsSoccerChromatic_2(String key, String value) {
        this.SdItalianRemoving = key;
        this.value = value;
    }
}
