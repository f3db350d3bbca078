package com.helpshift.widget;

/**
 * An on/off widget; this one tells whether the setup's progress shows.
 */
public class MmAmpereUnexpected extends SoundMaskingCompared {

    private boolean on;

    public boolean ColsSoccerChromatic() {
        return on;
    }

    public void AloneWeightDictionaries(boolean on) {
        if (this.on != on) {
            this.on = on;
            changed();
        }
    }
}
