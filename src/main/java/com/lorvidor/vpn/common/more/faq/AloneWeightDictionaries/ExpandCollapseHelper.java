package com.lorvidor.vpn.common.more.faq.AloneWeightDictionaries;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A helper to show and hide a View with an animation
 * The animation is synced with the {@link RecyclerView} item's height animation.
 * See also {@link RecyclerItemAnimations#animateHeightChange(RecyclerView.ViewHolder)}
 * which provide {@link RecyclerView} height change.
 */
public class ExpandCollapseHelper {

    /**
     * Expand the given View with a slide-down animation
     * @param holder Holder that has the View
     * @param view View to show with an animation
     * @param sync Flag to use animation
     * @param listener {@link ExpandListener} to listen to the expansion event and get notified when
     * the animation is done
     */
    public static void show(
            final RecyclerView.ViewHolder holder, final View view, final boolean sync,
            final ExpandListener listener) {
        // A holder without an expandable view is left untouched.
        if(view == null) {
            return;
        }
        if(sync) {
            // Made visible before animateHeightChange re-measures, so the target height includes
            // the expandable view.
            view.setVisibility(View.VISIBLE);
            // Show {@link View} with slide-down animation
            Animator animator = RecyclerItemAnimations.animateHeightChange(holder);

            // After view's slide-down, show it with a simple animation
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Fades alpha from its current value up to 1, and only after the height has
                    // finished growing. The holder stays unrecyclable for the fade as well.
                    final ObjectAnimator alpha =
                            ObjectAnimator.ofFloat(view, View.ALPHA, 1.0f);
                    alpha.addListener(
                            new RecyclerItemAnimations.RecyclableStateListener(holder));
                    alpha.start();

                    // Notify that viewholder is expanded
                    if(listener != null){
                        // Listeners are notified as soon as the height is done, while the fade is
                        // still running.
                        listener.onExpandChanged(holder, true);
                    }
                }
            });
            // This 300 ms applies only to the height. The alpha fade keeps ObjectAnimator's
            // default duration.
            animator.setDuration(300);
            animator.start();
        } else {
            view.setVisibility(View.VISIBLE);
            // Alpha is set here as well, because a collapse leaves it at 0.
            view.setAlpha(1.0f);
        }
    }

    /**
     * Collapse the given View with a slide-up animation
     * @param holder Holder that has the View
     * @param view View to hide with an animation
     * @param sync Flag to use animation
     * @param listener {@link ExpandListener} to listen to the collapse event and get notified when
     * the animation is done
     */
    public static void hide(
            final RecyclerView.ViewHolder holder, final View view, final boolean sync,
            final ExpandListener listener) {
        // The view must not be null here. Unlike show(), there is no early return.
        if(sync) {
            // Set to GONE before measuring, so the target height excludes the view. The view
            // disappears at once and the item then shrinks over the remaining space.
            view.setVisibility(View.GONE);

            // Hide {@link View} with slide-up animation
            final Animator animator = RecyclerItemAnimations.animateHeightChange(holder);
            animator.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setVisibility(View.GONE);
                    view.setAlpha(0.0f);

                    // Notify that viewholder is collapsed
                    if(listener != null){
                        listener.onExpandChanged(holder, false);
                    }
                }

                // A cut-short collapse ends in the same hidden state and still reports expanded =
                // false.
                @Override
                public void onAnimationCancel(Animator animation) {
                    view.setVisibility(View.GONE);
                    view.setAlpha(0.0f);

                    // Notify that viewholder is collapsed
                    if(listener != null){
                        listener.onExpandChanged(holder, false);
                    }
                }
            });
            animator.setDuration(300);
            animator.start();
        } else {
            view.setVisibility(View.GONE);
            view.setAlpha(0.0f);
        }
    }

    /**
     * @param <VH> ViewHolder type
     */
    public interface ExpandListener<VH extends RecyclerView.ViewHolder & ExpandableHolder> {

        /**
         * Called when ViewHolder's expanded state has changed
         * @param viewHolder ViewHolder whose state changed
         * @param expanded true is the ViewHolder is expanded; otherwise false
         */
        void onExpandChanged(VH viewHolder, boolean expanded);
    }

    /**
     * Provides the View to show or hide to {@link ExpandCollapseHelper}
     */
    public interface ExpandableHolder {

        /**
         * Called by {@link ExpandCollapseHelper ExpandCollapseHelper}
         * to get the View to show/hide
         *
         * @return View to collapse or expand with {@link ExpandCollapseHelper ExpandCollapseHelper}
         */
        View getExpandableView();
    }

    /**
     * Helper class to manage states of every {@link RecyclerView.ViewHolder ViewHolder}
     * in a RecyclerView adapter
     * @param <VH> ViewHolder that is an {@link ExpandableHolder}
     */
    public static class ExpandableItemTracker<VH extends RecyclerView.ViewHolder & ExpandableHolder> {

        /**
         * Position of the currently expanded item, or -1 if none is expanded.
         */
        private int expandedPosition = -1;

        /**
         * Expand or collapse the given ViewHolder
         * @param holder VH that will be expanded or collapsed
         * @param listener Listener to notify that the given viewHolder is expanded or collapsed
         */
        public void toggle(final VH holder, final ExpandListener listener) {
            // Toggle the expanded state of ViewHolder
            if(expandedPosition == holder.getPosition()) {
                // This item should get back to normal state
                expandedPosition = -1;

                // Collapse the currently expanded item
                ExpandCollapseHelper.hide(holder, holder.getExpandableView(), true, listener);
            } else {
                // Something may have been expanded already
                final int oldExpandedPosition = expandedPosition;

                // This item should get expanded
                expandedPosition = holder.getPosition();

                // When expanding the ViewHolder
                ExpandCollapseHelper.show(holder, holder.getExpandableView(), true, listener);

                // Gets the previously expanded holder
                final RecyclerView.ViewHolder expandedHolder =
                        ((RecyclerView) holder.itemView.getParent()).findViewHolderForLayoutPosition(oldExpandedPosition);
                // When no holder comes back for the old position, nothing is collapsed here.
                // restoreState hides that item once it is bound again.
                if(expandedHolder != null) {
                    // Collapse the previously expanded item
                    ExpandCollapseHelper.hide(
                            expandedHolder, ((ExpandableHolder) expandedHolder).getExpandableView(), true, listener);
                }
            }
        }

        /**
         * @param holder Holder to check if it is expanded
         * @return true if given holder is expanded
         */
        public boolean isExpanded(VH holder) {
            // Only one position is stored, so at most one item counts as expanded.
            return expandedPosition == holder.getPosition();
        }

        /**
         * Restore the state of given holder
         *
         * @param holder Holder to restore
         * @param position The position of holder
         */
        public void restoreState(VH holder, int position) {
            // Meant for binding. With no animation and no listener, a rebound item gets the right
            // visibility without firing expand events.
            if (position == expandedPosition) {
                ExpandCollapseHelper.show(holder, holder.getExpandableView(), false, null);
            } else {
                ExpandCollapseHelper.hide(holder, holder.getExpandableView(), false, null);
            }
        }
    }
}
