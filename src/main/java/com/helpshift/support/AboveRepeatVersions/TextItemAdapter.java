/*
 * Turns a list of SupportFlow items into clickable text rows in a RecyclerView. Each row's text
 * comes either from a string resource or from the item's name. Its tag is the adapter position, so
 * the shared click listener, attached once when a view is created, finds the item by its index in
 * the same list.
 */
package com.helpshift.support.AboveRepeatVersions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.helpshift.R;
import com.helpshift.support.PaperUndoingInsertion.SupportFlow;

import java.util.List;

/**
 * Generic Adapter to display a list of items that can be described with one text.
 */
public class TextItemAdapter extends RecyclerView.Adapter<TextItemAdapter.TextItemViewHolder> {
    private List<SupportFlow> items;
    private View.OnClickListener clickListener;

    public TextItemAdapter(List<SupportFlow> items, View.OnClickListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public TextItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = (TextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.hs__simple_list_item_1, parent, false);
        view.setOnClickListener(clickListener);
        return new TextItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TextItemViewHolder holder, int position) {
        SupportFlow item = items.get(position);
        final String text;
        // A nonzero getId() is used as a string resource id. 0 means there is none,
        // and the text comes from getName() instead.
        if (item.getId() != 0) {
            // Resources.getString throws Resources.NotFoundException if the id is not a valid
            // string resource.
            text = holder.textView.getResources().getString(item.getId());
        } else {
            text = item.getName();
        }
        holder.textView.setText(text);
        // The tag is the position at bind time, so the listener must look it up in the same items
        // list this adapter holds.
        holder.textView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static protected class TextItemViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public TextItemViewHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }
}
