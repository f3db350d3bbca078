/*
 * Two flags for a loading row, both false at first, each reported to listeners only when it
 * changes.
 */
package com.helpshift.widget;

/**
 * A loading row: whether it shows (ColsSoccerChromatic) and whether it is busy
 * (ListsBiggerIntersects).
 */
public class TitleMeasureKilohertz extends SoundMaskingCompared {

    private boolean shown;
    private boolean busy;

    public boolean ColsSoccerChromatic() {
        return shown;
    }

    /**
     * Shown and busy are independent, so a row can be marked busy while it is hidden.
     */
    public void LanviNix(boolean shown) {
        if (this.shown != shown) {
            this.shown = shown;
            changed();
        }
    }

    public boolean ListsBiggerIntersects() {
        return busy;
    }

    public void AloneWeightDictionaries(boolean busy) {
        if (this.busy != busy) {
            this.busy = busy;
            changed();
        }
    }
}
