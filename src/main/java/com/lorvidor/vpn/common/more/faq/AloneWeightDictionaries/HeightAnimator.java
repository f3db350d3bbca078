package com.lorvidor.vpn.common.more.faq.AloneWeightDictionaries;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Simple {@link Animator} factory method to provide smooth height changes.
 */
public class HeightAnimator {

    /**
     * Creates a ValueAnimator to animate the View's height
     * @param view The View whose height is animated
     * @param height The initial height value passed to ValueAnimator.ofInt()
     * @param targetHeight The target height to animate
     * @return animator Animator class so that one can add a listener via addListener()
     */
    public static Animator createAnimator(View view, int height, int targetHeight) {
        // Interpolates whole pixels between the two heights. For example, 120 to 300 passes
        // through intermediate values and ends at exactly 300.
        ValueAnimator animator = ValueAnimator.ofInt(height, targetHeight);
        animator.addUpdateListener(new HeightUpdateListener(view));
        return animator;
    }

    /**
     * Updates the view's height
     */
    public static class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        private final View view;

        /**
         * Creates a HeightUpdateListener that holds the View whose height we update
         */
        public HeightUpdateListener(View view) {
            this.view = view;
        }

        /**
         * Updates the view's height
         */
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // Each frame writes the new height into the existing params and reapplies them so
            // layout picks it up. Width is left unchanged.
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // The animated value is an Integer because the animator was built with ofInt.
            layoutParams.height = (int) animation.getAnimatedValue();
            view.setLayoutParams(layoutParams);
        }
    }
}
