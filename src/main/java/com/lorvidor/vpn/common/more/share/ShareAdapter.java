/*
 * Binds ShareItem objects to rows that show an icon and a label; tapping a row calls
 * ShareHelper.shareByChannel with that item, the invite message string and the invite share title.
 * The list starts empty and is replaced as a whole by setItems, which redraws every row. The
 * stored context is used both to inflate rows and, cast to Activity, to start the share, so it
 * must be an Activity.
 */
package com.lorvidor.vpn.common.more.share;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvidor.vpn.common.R;

import java.util.ArrayList;
import java.util.List;

public class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.ItemViewHolder> {
    private List<ShareItem> items = new ArrayList<>();
    private Context context;
    ShareAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns null only when the list is empty; other positions come from RecyclerView, which
     * stays below getItemCount, so items.get does not go out of range.
     */
    private ShareItem getItem(int position) {
        if (items == null||items.size()==0) {
            return null;
        }
        return items.get(position);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final View itemView = LayoutInflater.from(context).inflate(R.layout.invite_channel_grid_item, parent, false);
        return new ItemViewHolder(itemView);
    }

    /**
     * Keeps a reference to the given list rather than a copy, so later changes to that list show
     * up in the adapter only after another notify.
     */
    public void setItems(@NonNull List<ShareItem> items1) {
        if (items1==null)
          return;
        items=items1;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, int position) {
        final ShareItem shareItem = getItem(position);
        try {
            if (shareItem == null) {
                return;
            }

            holder.icon.setImageDrawable(shareItem.getIcon());
            holder.label.setText(shareItem.getText());
            // The listener captures this row's shareItem, so a recycled holder gets a new listener
            // on every bind.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {

                   ShareHelper.shareByChannel(
                           (Activity) context
                           , shareItem
                           , null
                           , null
                           , R.string.invite_friend_msg
                           , context.getResources().getString(R.string.invite_share_title));
               }
           });
        } catch (NullPointerException e) {
            // A NullPointerException while binding is only printed, which can leave the row with
            // part of its views set and no click listener.
            e.printStackTrace();
        }


    }

    @Override
    public int getItemCount() {
        // The null check covers the list field, which setItems never sets to null.
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        // Left at the RecyclerView default: no stable ids.
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Left at the default, so all rows share one view type and one layout.
        return super.getItemViewType(position);
    }

    /**
     * Caches the icon and label views found once per inflated row, so binding avoids repeated
     * findViewById calls.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView label;

        ItemViewHolder(final View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.invite_app_iv);
            label = (TextView) itemView.findViewById(R.id.invite_app_tv);
        }

    }
}
