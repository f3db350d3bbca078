/*
 * Animates a moving linear gradient across a TextView's text by replacing the paint shader on each
 * run. The gradient axis is fixed at construction from the view's size and the angle. Each run
 * advances a time-based progress and blends each visible colour slot from one palette entry toward
 * the next. When a blend completes, the palette offset moves by one, so the colours slide along
 * the gradient. run is meant to be called repeatedly on a timer, and the stop flags hold every
 * slot on the first or last palette colour.
 */
package com.lorvidor.vpn.common.ui.extendtextview;

import android.animation.ArgbEvaluator;
import android.graphics.LinearGradient;
import android.graphics.Point;
import android.graphics.Shader;
import android.os.SystemClock;
import android.widget.TextView;

import java.util.Arrays;

public class GradientAnimator implements Runnable {

    private final TextView mTextView;
    private Point[] mPoints;
    private boolean mStopAtStart;
    private boolean mStopAtEnd;
    /**
     * Milliseconds elapsed in the current blend step; it resets to 0 when the step finishes.
     */
    private long mProgress = 0;
    /**
     * Time of the previous run; 0 means no run yet, so the first frame adds no elapsed time.
     */
    private long mLastTime = 0;
    private int[] mColors;
    /**
     * Index of the palette colour that slot 0 starts from; it stays between 0 and mColors.length -
     * 1.
     */
    private int mColorOffset = 0;
    private int[] mCurrentColors;
    private int mSpeed;
    private int mAngle;

    /**
     * The end points use the view's width and height at this moment, so a later size change is not
     * reflected. colorCound sets how many colours the gradient shows; if it exceeds the palette,
     * copyOf pads with zeros, which the first run overwrites.
     */
    GradientAnimator(TextView textView, int[] colors, int colorCound, int angle, int speed) {
        mTextView = textView;
        mColors = colors;
        mAngle = angle;
        mSpeed = speed;
        mPoints = computeGradientPoints(mTextView.getWidth(), mTextView.getHeight());
        //init current colors
        mCurrentColors = Arrays.copyOf(mColors, colorCound);
    }

    /**
     * Draws a line through the centre at the angle and clips it against the edges: the top edge,
     * or the left edge if parallel, for the start, and the bottom edge, or the right edge if
     * parallel, for the end. At angle 0 on a 100×50 view, this gives (0,25) to (100,25).
     */
    private Point[] computeGradientPoints(int w, int h) {
        double rad = Math.toRadians(mAngle);
        // l1 - line through the center in the direction of the gradient angle
        Point center = new Point(w / 2, h / 2);
        Point l1Start = new Point((int) (center.x - w * Math.cos(rad)), (int) (center.y - w * Math.sin(rad)));
        Point l1End = new Point((int) (center.x + w * Math.cos(rad)), (int) (center.y + w * Math.sin(rad)));
        // top line, left line, bottom line, right line
        Point l2Start = new Point(0, 0);
        Point l2End = new Point(w, 0);
        Point l3Start = new Point(0, 0);
        Point l3End = new Point(0, h);
        Point l4Start = new Point(0, h);
        Point l4End = new Point(w, h);
        Point l5Start = new Point(w, 0);
        Point l5End = new Point(w, h);
        Point[] result = new Point[2];
        result[0] = GeometryUtils.intersect(l1Start, l1End, l2Start, l2End); // intersect top line
        if (result[0] == null)
            result[0] = GeometryUtils.intersect(l1Start, l1End, l3Start, l3End); // intersect left line
        result[1] = GeometryUtils.intersect(l1Start, l1End, l4Start, l4End); // intersect bottom line
        if (result[1] == null) {
            result[1] = GeometryUtils.intersect(l1Start, l1End, l5Start, l5End); // intersect right line
        }
        return result;
    }

    public void setStopAtEnd(boolean stopAtEnd) {
        this.mStopAtEnd = stopAtEnd;
    }

    public void setProgress(long progress) {
        this.mProgress = progress;
    }

    public long getProgress() {
        return this.mProgress;
    }

    public void setStopAtStart(boolean stopAtStart) {
        this.mStopAtStart = stopAtStart;
    }

    @Override
    public void run() {
        long curTime = SystemClock.uptimeMillis();
        long deltaTime = mLastTime == 0 ? 0 : curTime - mLastTime;
        mProgress += deltaTime;
        // Share of the current step that is done; for example, with mSpeed 2000 and 1000 ms of
        // progress it is 0.5, capped at 1.
        float fraction = (float) mProgress / (float) mSpeed;
        if (fraction > 1.0f)
            fraction = 1.0f;
        for (int i = 0; i < mCurrentColors.length; i++) {
            // Slot i blends from palette entry offset+i to the next entry, wrapping around; with
            // palette {A,B,C} and offset 0, slot 1 goes from B to C, and after one shift it goes
            // from C to A.
            int color0 = mColors[(mColorOffset + i) % mColors.length];
            int color1 = mColors[(mColorOffset + i + 1) % mColors.length];
            ArgbEvaluator evaluator = new ArgbEvaluator();
            mCurrentColors[i] = (Integer) evaluator.evaluate(fraction, color0, color1);
            // The stop flags override the blend; stop-at-end is checked last, so it wins if both
            // are set.
            if (mStopAtStart) {
                mCurrentColors[i] = mColors[0];
            }
            if (mStopAtEnd) {
                mCurrentColors[i] = mColors[mColors.length - 1];
            }
        }
        // A finished step restarts progress and moves the palette by one, wrapping back to 0.
        if (fraction == 1.0f) {
            mProgress = 0;
            mColorOffset++;
            mColorOffset = mColorOffset % mColors.length;
        }
        // The current colours are spread evenly along the gradient, however many there are.
        Shader gradient = new LinearGradient(mPoints[0].x, mPoints[0].y, mPoints[1].x, mPoints[1].y, mCurrentColors,
                null, Shader.TileMode.CLAMP);
        mTextView.getPaint().setShader(gradient);
        // postInvalidate is used because run executes on the scheduler's thread rather than the UI
        // thread.
        mTextView.postInvalidate();
        mLastTime = curTime;
    }
}
