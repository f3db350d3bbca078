/*
 * Blends two colors channel by channel: a caller sets a fraction, a start color and a target color
 * through the chained setters, then reads the result from interpolate or reverseInterpolate.
 */
package com.lorvidor.vpn.tool;

import android.graphics.Color;

public class ColorInterpolator {
    /**
     * Weight of the blend, used as given with no clamping, so a value outside 0 to 1 moves
     * channels past the two colors.
     */
    private float fraction;
    private int fromColor;
    private int toColor;

    public ColorInterpolator setFraction(float shade) {
        this.fraction = shade;
        return this;
    }

    public ColorInterpolator setFromColor(int fromColor) {
        this.fromColor = fromColor;
        return this;
    }

    // Moves from the target color back towards the start color by the fraction.
    public int reverseInterpolate() {
        int fromRed = Color.red(this.fromColor);
        int fromGreen = Color.green(this.fromColor);
        int fromBlue = Color.blue(this.fromColor);
        int toRed = Color.red(this.toColor);
        int toGreen = Color.green(this.toColor);
        int toBlue = Color.blue(this.toColor);
        // Steps back from the target, so red going from 0 to 200 at fraction 0.25 gives 200 - 50 =
        // 150; Color.rgb makes the result opaque whatever the inputs' alpha.
        return Color.rgb(toRed - ((int) (((float) (toRed - fromRed)) * this.fraction)), toGreen - ((int) (((float) (toGreen - fromGreen)) * this.fraction)), toBlue - ((int) (((float) (toBlue - fromBlue)) * this.fraction)));
    }

    public int interpolate() {
        int fromRed = Color.red(this.fromColor);
        int fromGreen = Color.green(this.fromColor);
        int fromBlue = Color.blue(this.fromColor);
        int toRed = Color.red(this.toColor);
        int toGreen = Color.green(this.toColor);
        int toBlue = Color.blue(this.toColor);
        // Red going from 0 to 200 at fraction 0.25 gives 0 + 50 = 50; the int cast truncates
        // toward zero, and alpha is dropped here as well.
        return Color.rgb(fromRed + ((int) (((float) (toRed - fromRed)) * this.fraction)), fromGreen + ((int) (((float) (toGreen - fromGreen)) * this.fraction)), fromBlue + ((int) (((float) (toBlue - fromBlue)) * this.fraction)));
    }

    public ColorInterpolator setToColor(int toColor) {
        this.toColor = toColor;
        return this;
    }
}
