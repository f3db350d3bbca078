/*
 * Nothing is cached here; each call asks ValueAnimator.areAnimatorsEnabled, which exists from API
 * 26.
 */
package com.bribeza.base.util;

import android.animation.ValueAnimator;

/**
 * Tells whether animations are turned off on this device (the system animator scale is 0), so
 * screens can skip them.
 */
public class AnimatorSettings {

    public static boolean animationsOff() {
        return !ValueAnimator.areAnimatorsEnabled();
    }
}
