/*
 * Two static helpers that set up animations on a ViewGroup. Each does nothing when given null.
 */
package com.lorvidor.vpn.common.ui;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

/**
 * Small view animations: a screen's content animates its children coming and going, and a filled
 * ad container fades in.
 */
public class ColsSoccerChromatic_2 {

    private static final long FADE_IN_MS = 300L;

    /** Children added, removed or shown in the group animate into place. */
    public static void LastPanningGateways(ViewGroup group) {
        if (group == null) {
            return;
        }
        // Each call installs a new default LayoutTransition, replacing any earlier one.
        group.setLayoutTransition(new LayoutTransition());
    }

    /** Shows the group with a fade-in. */
    public static void SdItalianRemoving(ViewGroup group) {
        if (group == null) {
            return;
        }
        // Alpha is set to 0 before the view becomes visible, so it never flashes fully opaque. The
        // fade then runs from 0 to 1 over FADE_IN_MS.
        group.setAlpha(0f);
        group.setVisibility(View.VISIBLE);
        group.animate().alpha(1f).setDuration(FADE_IN_MS).start();
    }
}
