/*
 * Builds and binds the history-loading row. It inflates a layout holding a progress view and a
 * tap-to-retry error view, then sets their visibility from a HistoryLoadingState. LOADING shows
 * the progress view, ERROR shows the error view, NONE hides the whole layout, and any other state
 * shows the layout with both children hidden. A tap on the retry view goes to the RetryListener
 * given to setRetryListener, which the adapter sets before it creates the holder; with no listener
 * set, the tap does nothing.
 */
package com.helpshift.support.conversations.messages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.helpshift.R;
import com.helpshift.conversation.activeconversation.message.HistoryLoadingState;
import com.helpshift.support.util.DrawableUtils;

public class HistoryLoadingRenderer {
    /**
     * Used by each holder's constructor for the progress bar's indeterminate drawable.
     */
    private Context context;
    /**
     * Read when a tap happens, not when the holder is created, so replacing it also affects
     * holders that already exist.
     */
    private RetryListener retryListener;

    public HistoryLoadingRenderer(Context context) {
        this.context = context;
    }

    public HistoryLoadingViewHolder createViewHolder(ViewGroup parent) {
        View loadingLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.hs__history_loading_view_layout, parent, false);
        return new HistoryLoadingViewHolder(loadingLayout);
    }

    public void bind(HistoryLoadingViewHolder loadingViewHolder, HistoryLoadingState historyLoadingState) {
        // Every flag starts false, so a view stays hidden unless the state enables it.
        boolean showLayout = false;
        boolean showProgressBar = false;
        boolean showErrorView = false;

        // The state must not be null, because a switch on a null enum throws NullPointerException;
        // the adapter never passes null, since setHistoryLoadingState ignores it.
        switch (historyLoadingState) {
            case LOADING: {
                showLayout = true;
                showProgressBar = true;
                break;
            }
            case ERROR: {
                showLayout = true;
                showErrorView = true;
                break;
            }
            case NONE: {
                showLayout = false;
                showProgressBar = false;
                showErrorView = false;
                break;
            }
            // Any other constant shows the container but neither the progress view nor the error
            // view.
            default: {
                showLayout = true;
                break;
            }
        }
        loadingViewHolder.historyLayout.setVisibility(showLayout ? View.VISIBLE : View.GONE);
        loadingViewHolder.loadingView.setVisibility(showProgressBar ? View.VISIBLE : View.GONE);
        loadingViewHolder.errorView.setVisibility(showErrorView ? View.VISIBLE : View.GONE);
    }

    public void setRetryListener(RetryListener retryListener) {
        this.retryListener = retryListener;
    }

    /**
     * An inner, non-static class, so it reaches the renderer's context and its current
     * retryListener.
     */
    public class HistoryLoadingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final View historyLayout;
        private final View loadingView;
        private final View errorView;
        private final View retryView;
        private final ProgressBar progressBar;

        public HistoryLoadingViewHolder(View itemView) {
            super(itemView);
            historyLayout = itemView.findViewById(R.id.history_loading_layout_view);
            loadingView = itemView.findViewById(R.id.loading_state_view);
            errorView = itemView.findViewById(R.id.loading_error_state_view);
            retryView = itemView.findViewById(R.id.loading_error_tap_to_retry);
            // Only the retry view takes taps, not the whole row.
            retryView.setOnClickListener(this);
            progressBar = (ProgressBar) itemView.findViewById(R.id.loading_progressbar);
            // Applied once when the holder is created, not on each bind.
            DrawableUtils.setIndeterminateColor(context, progressBar.getIndeterminateDrawable());
        }

        @Override
        public void onClick(View v) {
            if (retryListener != null) {
                retryListener.onRetry();
            }
        }
    }

    /**
     * Callback interface to be implemented by client if they wish to handle click event for retry.
     */
    public interface RetryListener {
        void onRetry();
    }
}
