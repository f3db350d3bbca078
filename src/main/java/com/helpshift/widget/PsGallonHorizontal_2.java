/*
 * The attachment state starts with no file, no error and attaching enabled. The file and error
 * setters notify on every call, while the enabled setter notifies only on a real change.
 */
package com.helpshift.widget;

import com.helpshift.conversation.dto.AloneWeightDictionaries_2;

/**
 * The file the user attached, if any (AloneWeightDictionaries), the error about it
 * (ColsSoccerChromatic, null when there is none) and whether attaching is enabled (LanviNix).
 */
public class PsGallonHorizontal_2 extends SoundMaskingCompared {

    private AloneWeightDictionaries_2 file;
    private String error;
    private boolean enabled = true;

    public AloneWeightDictionaries_2 AloneWeightDictionaries() {
        return file;
    }

    /**
     * Notifies even when the same file, or null, is set again.
     */
    public void LastPanningGateways(AloneWeightDictionaries_2 file) {
        this.file = file;
        changed();
    }

    public String ColsSoccerChromatic() {
        return error;
    }

    /**
     * Clearing an error that is already absent with null still fires a change.
     */
    public void AtopLegibleTranslates(String error) {
        this.error = error;
        changed();
    }

    public boolean LanviNix() {
        return enabled;
    }

    /**
     * Compares first, so only a real flip of the flag reaches listeners.
     */
    public void ListsBiggerIntersects(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            changed();
        }
    }
}
