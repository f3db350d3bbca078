/*
 * Two independent flags, both false at first. Each setter notifies listeners only when its own
 * flag changes.
 */
package com.helpshift.widget;

/**
 * Whether a part of the screen is shown (AloneWeightDictionaries) and whether it is raised
 * (ColsSoccerChromatic), as for a banner.
 */
public class SdItalianRemoving extends SoundMaskingCompared {

    private boolean visible;
    private boolean raised;

    public boolean AloneWeightDictionaries() {
        return visible;
    }

    /**
     * Changing visibility leaves the raised flag as it was, so a hidden part keeps its raised
     * state for when it shows again.
     */
    public void ListsBiggerIntersects(boolean visible) {
        if (this.visible != visible) {
            this.visible = visible;
            changed();
        }
    }

    public boolean ColsSoccerChromatic() {
        return raised;
    }

    public void LanviNix(boolean raised) {
        if (this.raised != raised) {
            this.raised = raised;
            changed();
        }
    }
}
