/*
 * Shows a list of Faq objects in a RecyclerView as one TextView row per Faq, with
 * UsersBatteryCheckpoint as the text and ArcRhythmSerialized as the view tag. One click listener,
 * passed in at construction, is shared by every row, so the listener has to read the tag to learn
 * which Faq was tapped.
 */
package com.helpshift.support.AboveRepeatVersions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.helpshift.R;
import com.helpshift.support.Faq;

import java.util.List;

public class FaqListAdapter extends RecyclerView.Adapter<FaqListAdapter.FaqViewHolder> {
    private List<Faq> faqs;
    private View.OnClickListener clickListener;

    public FaqListAdapter(List<Faq> faqs, View.OnClickListener clickListener) {
        this.faqs = faqs;
        this.clickListener = clickListener;
    }

    @Override
    public FaqViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = (TextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.hs_simple_recycler_view_item, parent, false);
        // The listener is attached once, when the view is created. Recycled views keep it, so
        // onBindViewHolder does not set it again.
        view.setOnClickListener(clickListener);
        return new FaqViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FaqViewHolder holder, int position) {
        Faq faq = faqs.get(position);
        holder.textView.setText(faq.UsersBatteryCheckpoint);
        // The tag is reset on every bind because a recycled row may have shown a different Faq.
        holder.textView.setTag(faq.ArcRhythmSerialized);
    }

    @Override
    public int getItemCount() {
        return faqs.size();
    }

    static protected class FaqViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public FaqViewHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }
}
