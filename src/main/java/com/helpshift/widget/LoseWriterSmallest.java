/*
 * Callback that SoundMaskingCompared.changed invokes with the widget that changed.
 */
package com.helpshift.widget;

/**
 * Hears that a widget changed.
 */
public interface LoseWriterSmallest {

    void SdItalianRemoving(SoundMaskingCompared widget);
}
