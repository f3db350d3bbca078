/*
 * Animates an integer from a start value to start plus a delta over a duration in milliseconds.
 * Each frame's value goes into an optional ProgressBar and, formatted as a seconds countdown by
 * DurationFormatter.formatCountdown, into an optional TextView. animateCountdown runs
 * animateProgressRange starting from 0, and animateProgress has the same body as
 * animateProgressRange. Every method starts the animator before returning it, so callers keep it
 * only to cancel it; ValueAnimator must be started on a thread with a Looper. The listener is
 * dereferenced without a check and receives TRUE when the animation ends.
 */
package com.lorvidor.vpn.common.tool;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class ProgressAnimator {
    private static String TAG = "ProgressAnimator";

    public static ValueAnimator animateCountdown(@Nullable final ProgressBar progressBar,
                                                 @Nullable final TextView countdownTextView,
                                                 final int rest_s, int duration, final com.bribeza.base.AtopLegibleTranslates.ResultsListener<Boolean> listener) {
        // The value runs from 0 up to rest_s, not downward.
        ValueAnimator valueAnimator = animateProgressRange(progressBar, countdownTextView, 0, rest_s, duration, listener);
        return valueAnimator;
    }

    public static ValueAnimator animateProgress(@Nullable final ProgressBar progressBar, @Nullable final TextView countdownTextView,
                                                final int currentProgress, final int progress, int duration, final com.bribeza.base.AtopLegibleTranslates.ResultsListener<Boolean> listener) {
        // progress is a delta, not an end value: currentProgress 30 with progress 20 animates 30
        // through 50.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(currentProgress, currentProgress + progress).setDuration(duration);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (progressBar != null) {
                    // The animated value is an Integer because the animator was built with ofInt.
                    progressBar.setProgress((int) animation.getAnimatedValue());
                }
                if (countdownTextView != null) {
                    String countdown = DurationFormatter.formatCountdown((int) animation.getAnimatedValue());
                    // At value 0 formatCountdown returns null, so the text keeps whatever it
                    // showed before.
                    if (countdown != null) {
                        countdownTextView.setText(countdown);
                    }
                }
            }
        });

        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                // Nothing extra happens on cancel. ValueAnimator still calls onAnimationEnd after
                // onAnimationCancel, so the listener receives TRUE after a cancel as well.
                super.onAnimationCancel(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                listener.onResults(new Boolean[]{Boolean.TRUE});
            }
        });

        valueAnimator.start();
        return valueAnimator;
    }

    public static ValueAnimator animateProgressRange(@Nullable final ProgressBar progressBar,
                                                     @Nullable final TextView countdownTextView,
                                                     final int start, final int progress, int duration,
                                                     final com.bribeza.base.AtopLegibleTranslates.ResultsListener<Boolean> listener) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(start, start + progress).setDuration(duration);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (progressBar != null) {
                    progressBar.setProgress((int) animation.getAnimatedValue());
                }
                if (countdownTextView != null) {
                    String countdown = DurationFormatter.formatCountdown((int) animation.getAnimatedValue());
                    if (countdown != null) {
                        countdownTextView.setText(countdown);
                    }
                }
            }
        });

        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                listener.onResults(new Boolean[]{Boolean.TRUE});
            }
        });

        valueAnimator.start();
        return valueAnimator;
    }

}
