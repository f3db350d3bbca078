package com.lorvidor.vpn.common.more.faq.AloneWeightDictionaries;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Utility methods for animating RecyclerView items
 */
public class RecyclerItemAnimations {

    /**
     * Animates the height of a {@link RecyclerView} item from its current measured height
     * to the height it measures at within its parent's width.
     * The holder is kept from being recycled while the animation runs.
     *
     * @param holder The ViewHolder that holds the View that will animate its height
     * @return {@link Animator} that can be started/ended etc to run change animation
     */
    public static Animator animateHeightChange(RecyclerView.ViewHolder holder) {
        // The parent's measured width bounds the re-measure below, so an item with no parent
        // cannot be animated and fails here instead.
        View view = (View) holder.itemView.getParent();
        if (view == null) {
            throw new IllegalStateException(
                    "Cannot animate the activity_summary of a view that has no parent");
        }
        // Read before measure() runs, because measuring overwrites it. This is the animation's
        // start height.
        final int beforeHeight = holder.itemView.getMeasuredHeight();

        // Measure again within the parent's width
        holder.itemView.measure(
                View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Gets the height after measuring
        final int afterHeight = holder.itemView.getMeasuredHeight();

        // Animate the height change between the beforeHeight and afterHeight
        Animator heightAnimator = HeightAnimator.createAnimator(
                holder.itemView, beforeHeight, afterHeight);
        // To avoid being recycled during an animation, Listen for its animation events and
        // set its recyclable flag.
        heightAnimator.addListener(new RecyclableStateListener(holder));

        // At animation end, width goes back to MATCH_PARENT and height to WRAP_CONTENT.
        heightAnimator.addListener(new LayoutParamsRestorer(
                holder.itemView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Nothing runs until the caller starts it. On end, the item is at full parent width again
        // and wraps its content.
        return heightAnimator;
    }

    /**
     * Animates the height of the given View from its current measured height
     * to the height it measures at within its parent's width.
     *
     * @param view The View that will animate its height
     * @return {@link Animator} that can be started/ended etc to run change animation
     */
    public static Animator animateHeightChange(View view) {
        // Unlike the holder overload, no recyclable-state listener is added here. Nothing keeps a
        // holder that owns this view from being rebound while it animates.
        final View parent = (View) view.getParent();
        if(parent == null) {
            throw new IllegalStateException(
                    "Cannot animate the activity_summary of a view that has no parent");
        }
        // Captured before measure() replaces it. This is where the animation starts.
        final int beforeHeight = view.getMeasuredHeight();

        // Measure again within the parent's width
        view.measure(
                View.MeasureSpec.makeMeasureSpec(parent.getMeasuredWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Gets the height after measuring
        final int afterHeight = view.getMeasuredHeight();

        // Animate the height change between the beforeHeight and afterHeight
        Animator heightAnimator = HeightAnimator.createAnimator(view, beforeHeight, afterHeight);

        // At animation end, width goes back to MATCH_PARENT and height to WRAP_CONTENT.
        heightAnimator.addListener(new LayoutParamsRestorer(
                view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        return heightAnimator;
    }

    /**
     * Restores width and height of the view at the animation end.
     */
    public static class LayoutParamsRestorer extends AnimatorListenerAdapter {
        private final View view;
        private final int width;
        private final int height;

        /**
         * Creates a {@link LayoutParamsRestorer} instance with width and height to restore.
         */
        public LayoutParamsRestorer(View view, int width, int height) {
            this.view = view;
            this.width = width;
            this.height = height;
        }

        /**
         * Restores the view's width and height to the values passed in
         * at the construction time.
         */
        @Override
        public void onAnimationEnd(Animator animation) {
            // The view must already have layout params. The update listener writes the animated
            // height into this same object.
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = width;
            params.height = height;
            // Reapplying the params triggers a new layout with the restored width and height.
            view.setLayoutParams(params);
        }
    }

    /**
     * Listens to the animation events and sets the holder recyclable.
     */
    public static class RecyclableStateListener extends AnimatorListenerAdapter {
        private final RecyclerView.ViewHolder holder;

        /**
         * Creates a {@link RecyclableStateListener} instance which listens to
         * animation events and changes recyclable flag.
         */
        public RecyclableStateListener(RecyclerView.ViewHolder holder) {
            this.holder = holder;
        }

        /**
         * Stops the holder from being recycled during animations
         */
        @Override
        public void onAnimationStart(Animator animation) {
            // Disabled for the whole run, so RecyclerView keeps this holder out of the recycle
            // pool while its height changes.
            holder.setIsRecyclable(false);
        }

        /**
         * Resets the recyclable flag at the end of an animation
         */
        @Override
        public void onAnimationEnd(Animator animation) {
            holder.setIsRecyclable(true);
        }

        /**
         * Resets the recyclable flag when an animation is cancelled
         */
        @Override
        public void onAnimationCancel(Animator animation) {
            // A cancelled animation also re-enables recycling, so the holder is not left pinned.
            holder.setIsRecyclable(true);
        }
    }
}
