/*
 * Paints text with a gradient that TextGradientHelper owns, and keeps one flag, gradientOn, so the
 * view's lifecycle callbacks know whether to restart it. startGradient sets the flag and starts
 * and resumes the helper, and stopGradient clears it and passes the stop mode on. A size change or
 * re-attachment restarts a gradient that is on, and detaching always pauses the helper.
 */
package com.lorvidor.vpn.common.ui.extendtextview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose text is painted with a moving colour gradient while startGradient is in
 * force. Its XML attributes are customFont (a file under assets/fonts/) and the gradient's colors,
 * simultaneousColors, angle, speed and maxFPS.
 */
public class AnimatedGradientTextView extends AppCompatTextView {

    private final TextGradientHelper gradientHelper;
    private boolean gradientOn;

    /**
     * Built from code there are no attributes, so CustomFontHelper is not called and the helper is
     * made without attributes.
     */
    public AnimatedGradientTextView(Context context) {
        super(context);
        gradientHelper = new TextGradientHelper(this);
    }

    public AnimatedGradientTextView(Context context, AttributeSet attrs) {
        // Passes textViewStyle as the default style, so the view keeps the same platform text
        // appearance as a plain TextView inflated from XML.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AnimatedGradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        CustomFontHelper.applyCustomFont(this, attrs);
        gradientHelper = new TextGradientHelper(this, attrs);
    }

    /**
     * Paints the text with the running gradient; before the view has a size the gradient starts
     * once it is laid out.
     */
    public void startGradient() {
        gradientOn = true;
        gradientHelper.start();
        gradientHelper.resumeAnimator();
    }

    /**
     * Stops the gradient's colours moving: true freezes them on the first colour, false on the last.
     */
    public void stopGradient(boolean stop) {
        gradientOn = false;
        gradientHelper.setStopMode(stop);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (gradientOn) {
            // The gradient's points follow the size, so a running gradient is rebuilt.
            gradientHelper.pause();
            gradientHelper.start();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (gradientOn) {
            gradientHelper.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pauses whether or not the gradient is on, before the superclass detaches. gradientOn is
        // left as it is, so onAttachedToWindow starts the gradient again.
        gradientHelper.pause();
        super.onDetachedFromWindow();
    }
}
