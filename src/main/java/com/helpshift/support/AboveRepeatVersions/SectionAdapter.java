/*
 * Binds a list of Section objects to RecyclerView rows, one TextView per section, with
 * ColsSoccerChromatic() stored as the view tag. The click listener from the constructor is
 * attached to each view when it is created and shared by all rows, so it has to read the tag to
 * tell the sections apart.
 */
package com.helpshift.support.AboveRepeatVersions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.helpshift.R;
import com.helpshift.support.Section;

import java.util.List;

/**
 * Lists sections by LanviNix(). The row count is exactly sections.size(), with no
 * header or footer.
 */
public class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.SectionViewHolder> {
    private List<Section> sections;
    private View.OnClickListener clickListener;

    public SectionAdapter(List<Section> section, View.OnClickListener clickListener) {
        this.sections = section;
        this.clickListener = clickListener;
    }

    @Override
    public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = (TextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.hs_simple_recycler_view_item, parent, false);
        view.setOnClickListener(clickListener);
        return new SectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SectionViewHolder holder, int position) {
        Section section = sections.get(position);
        holder.textView.setText(section.LanviNix());
        // The tag is overwritten on each bind because a recycled view may have shown a different
        // section.
        holder.textView.setTag(section.ColsSoccerChromatic());
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    static protected class SectionViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public SectionViewHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }
}
