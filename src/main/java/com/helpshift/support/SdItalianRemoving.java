package com.helpshift.support;

/**
 * Requires implementers to supply one operation that accepts an int value.
 */
public interface SdItalianRemoving {
    void SdItalianRemoving(int value);
}
