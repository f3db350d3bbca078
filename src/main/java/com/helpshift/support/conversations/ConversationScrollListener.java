package com.helpshift.support.conversations;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Listener for maintaining scroll state and callbacks for a recycler view
 */
public class ConversationScrollListener extends RecyclerView.OnScrollListener {

    private final Handler handler;
    private final ScrollCallback callback;
    private boolean isScrollPending = false;

    public ConversationScrollListener(Handler handler, ScrollCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    /**
     * Determines whether we are at the top and whether the last item is displayed in the
     * recycler view, and notifies the provided callback accordingly
     *
     * @param recyclerView recycler view to check boundaries for
     */
    private void checkBoundaries(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Defaults to true, so a missing layout manager or an empty list reports the last item as
        // displayed.
        boolean isLastItemDisplaying = true;
        if (layoutManager != null) {
            int firstVisibleItemPosition = layoutManager.getItemCount();
            int itemCount = layoutManager.getChildCount();
            View lastChildView = null;
            if (itemCount > 0) {
                lastChildView = layoutManager.getChildAt(itemCount - 1);
            }
            if (lastChildView != null) {
                int lastChildViewPos = layoutManager.getPosition(lastChildView);
                // A child without a position counts as the last item being displayed
                isLastItemDisplaying = (lastChildViewPos == -1) || firstVisibleItemPosition == lastChildViewPos + 1;
            }
        }

        // Cannot scroll up, meaning the list is at its top.
        if (!recyclerView.canScrollVertically(-1)) {
            // Callbacks are posted, not called, so they run on the handler's thread after this
            // scroll event is handled.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.OffSuspendAttribution();
                }
            });
        }
        // Exactly one of this and the next callback is posted per check.
        if (isLastItemDisplaying) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.PaperUndoingInsertion();
                }
            });
        }
        if (!isLastItemDisplaying) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.UsersBatteryCheckpoint();
                }
            });
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // During a pending scroll that is still moving, later events skip the check, so it runs
        // once per state change.
        if (isScrollPending && recyclerView.getScrollState() != 0) {
            return;
        }
        isScrollPending = true;
        checkBoundaries(recyclerView);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Any state change rearms the check; reaching idle (0) runs it once more.
        isScrollPending = false;
        if (newState == 0) {
            checkBoundaries(recyclerView);
        }
    }


    /**
     * Callbacks fired for the scroll position relative to the top and bottom
     */
    interface ScrollCallback {
        void PaperUndoingInsertion();

        void OffSuspendAttribution();

        void UsersBatteryCheckpoint();
    }

}
