/*
 * Drives a GradientAnimator on a single-thread scheduled executor to animate a TextView's text
 * gradient. Settings come either from fixed defaults or from layout attributes, and the frame
 * interval is derived from the maximum frame rate. start creates a fresh animator and schedule
 * only once the view has a nonzero size. pause tears both down but keeps the progress, so the next
 * start continues the blend. start and pause synchronize on the helper, and setStopMode and
 * resumeAnimator act only while an animator exists.
 */
package com.lorvidor.vpn.common.ui.extendtextview;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lorvidor.vpn.common.R;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class TextGradientHelper {

    /**
     * Sentinel for attributes that were not set; an attribute that really holds Integer.MIN_VALUE
     * is also treated as unset.
     */
    private static final int UNSET_VALUE = Integer.MIN_VALUE;

    private final TextView mTextView;
    private GradientAnimator mAnimator;
    /**
     * Non-null only while an animation is scheduled; start and pause use it as the running flag.
     */
    private ScheduledFuture<?> mFuture = null;
    private ScheduledExecutorService mExecutor = null;
    /**
     * Progress kept across pause so that a restarted animator resumes mid-blend.
     */
    private long mSavedProgress = 0;
    private int[] mColors;
    private int mColorCount;
    private int mAngle;
    private int mSpeed;
    private int mMaxFps;
    /**
     * Milliseconds between frames, 1000 / mMaxFps; 24 fps gives 41 ms by integer division.
     */
    private int mFrameInterval;

    public TextGradientHelper(TextView view) {
        mTextView = view;
        setDefaults();
    }

    public TextGradientHelper(TextView view, AttributeSet attrs) {
        mTextView = view;
        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
        int[] attrsArray = new int[]{
                R.attr.colors,
                R.attr.simultaneousColors,
                R.attr.angle,
                R.attr.speed,
                R.attr.maxFPS
        };
        TypedArray ta = mTextView.getContext().obtainStyledAttributes(attrs, attrsArray);
        //read integer array and length
        int colorsArrayId = ta.getResourceId(0, UNSET_VALUE);
        if (colorsArrayId != UNSET_VALUE)
            mColors = mTextView.getResources().getIntArray(colorsArrayId);
        else
            mColors = mTextView.getResources().getIntArray(R.array.default_gradient_colors);
        mColorCount = ta.getInt(1, UNSET_VALUE);
        //read integer angle
        mAngle = ta.getInt(2, UNSET_VALUE);
        //read integer speed
        mSpeed = ta.getInt(3, UNSET_VALUE);
        //read integer maxFPS
        mMaxFps = ta.getInt(4, UNSET_VALUE);
        //set default values if these values is not set
        if (mColorCount == UNSET_VALUE)
            mColorCount = mColors.length;
        if (mAngle == UNSET_VALUE)
            mAngle = 0;
        if (mSpeed == UNSET_VALUE)
            mSpeed = 1000; // 1 sec
        if (mMaxFps == UNSET_VALUE)
            mMaxFps = 24;
        // maxFPS must be positive, since the interval divides by it.
        mFrameInterval = 1000 / mMaxFps;

        ta.recycle();
    }

    private void setDefaults() {
        // With these defaults, 2 of the 3 colours are visible at a time, each blend lasts 2000 ms,
        // and the angle is 45 degrees.
        mColors = new int[]{0xFF0000FF, 0xFFFF0000, 0xFF00FF00};
        mColorCount = 2;
        mAngle = 45;
        mSpeed = 2000;
        mMaxFps = 24;
        mFrameInterval = 1000 / mMaxFps;
    }

    //clears both stop modes so the colors keep cycling
    public void resumeAnimator() {
        if (mAnimator == null)
            return;
        mAnimator.setStopAtStart(false);
        mAnimator.setStopAtEnd(false);
    }


    /**
     * Cancelling with interruption and shutting the executor down stops further runs. Because
     * mAnimator is dropped, stop flags set through setStopMode do not carry into the next start.
     */
    public void pause() {

        synchronized (this) {
            if (mFuture != null) { // if has animation
                mSavedProgress = mAnimator.getProgress();
                mFuture.cancel(true);
                mExecutor.shutdown();
                mExecutor = null;
                mAnimator = null;
                mFuture = null;
            }
        }
    }

    /**
     * true holds every slot on the first palette colour and false on the last; both affect only a
     * running animator.
     */
    public void setStopMode(boolean stop) {
        if (mAnimator == null)
            return;
        if (stop) {
            mAnimator.setStopAtStart(true);
            mAnimator.setStopAtEnd(false);
        } else {
            mAnimator.setStopAtStart(false);
            mAnimator.setStopAtEnd(true);
        }
    }

    public void start() {
        synchronized (this) {

            if (mFuture != null) { // current animation now on progress
                return;
            }
            int w = mTextView.getWidth();
            int h = mTextView.getHeight();
            // With zero width or height nothing is scheduled, so start must be called again after
            // layout; GradientAnimator fixes its end points from this size.
            if (w > 0 && h > 0) {
                mAnimator = new GradientAnimator(mTextView, mColors, mColorCount, mAngle, mSpeed);
                mAnimator.setProgress(mSavedProgress);
                mExecutor = Executors.newSingleThreadScheduledExecutor();
                // With an initial delay of 0, the first frame is drawn at once; the shader is then
                // updated every mFrameInterval ms on the executor's thread.
                mFuture = mExecutor.scheduleAtFixedRate(mAnimator, 0, mFrameInterval,
                        TimeUnit.MILLISECONDS);
            }
        }
    }
}
