/*
 * Shows drawer entries in a RecyclerView from a list of integer ids, which are the DrawerItems
 * constants. onBindViewHolder stores the id in the item view's tag. Title and icon binding and
 * click dispatch both read it back from that tag, so the tag is what ties a row to its entry.
 * Clicks are forwarded to the registered DrawerItemListener with that id.
 */
package com.lorvidor.vpn.drawer.adapter;

import static com.lorvidor.vpn.drawer.DrawerItems.ABOUT;
import static com.lorvidor.vpn.drawer.DrawerItems.APPS_USING_VPN;
import static com.lorvidor.vpn.drawer.DrawerItems.FAQ;
import static com.lorvidor.vpn.drawer.DrawerItems.FEEDBACK;
import static com.lorvidor.vpn.drawer.DrawerItems.RATE_US;
import static com.lorvidor.vpn.drawer.DrawerItems.SHARE;
import static com.lorvidor.vpn.drawer.DrawerItems.UPGRADE_TO_VIP;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvidor.vpn.R;
import com.lorvidor.vpn.drawer.DrawerItemListener;

import java.util.ArrayList;
import java.util.List;

public class DrawerAdapter extends RecyclerView.Adapter<DrawerAdapter.DrawerViewHolder> {

    private List<Integer> items = new ArrayList<>();

    /**
     * Taken from the first parent seen in onCreateViewHolder and used for resources while binding,
     * so binding relies on a view having been created first.
     */
    private Context context;

    private DrawerItemListener listener;

    @NonNull
    @Override
    public DrawerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        return new DrawerViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_drawer, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final DrawerViewHolder holder, final int position) {
        // The tag must be set before bindTitleAndIcon and before any click, since both unbox it
        // with an int cast.
        holder.itemView.setTag(items.get(position));
        bindTitleAndIcon(holder);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatchItemClick(holder);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the caller's list object itself; getItemCount and binding read it directly.
     */
    public void setItems(List<Integer> items) {
        this.items = items;
    }

    public void setOnDrawerItemListener(DrawerItemListener listener) {
        this.listener = listener;
    }

    /**
     * Reads the tag at click time, so a recycled view reports the id it was last bound to; clicks
     * are dropped when no listener is set.
     */
    private void dispatchItemClick(DrawerViewHolder holder) {
        if (listener != null) {
            listener.onDrawerItemClick((int) holder.itemView.getTag());
        }
    }

    /**
     * Only the UPGRADE_TO_VIP case sets a text colour; an id with no case leaves the row's
     * previous title and icon in place.
     */
    private void bindTitleAndIcon(DrawerViewHolder holder) {
        switch ((int) holder.itemView.getTag()) {
            case UPGRADE_TO_VIP:
                holder.title.setText(context.getResources().getText(R.string.drawer_upgrade_to_vip));
                holder.title.setTextColor(context.getResources().getColor(R.color.color_FFBB25));
                holder.icon.setImageResource(R.mipmap.melon_ic_home_vip_icon);
                break;
            case APPS_USING_VPN:
                holder.title.setText(context.getResources().getText(R.string.drawer_apps_using_vpn));
                holder.icon.setImageResource(R.mipmap.melon_ic_apps_using_vpn);
                break;
            case FEEDBACK:
                holder.title.setText(context.getResources().getText(R.string.drawer_feedback));
                holder.icon.setImageResource(R.mipmap.melon_ic_feedback);
                break;
            case RATE_US:
                holder.title.setText(context.getResources().getText(R.string.drawer_rate_us));
                holder.icon.setImageResource(R.mipmap.melon_ic_rate);
                break;
            case SHARE:
                holder.title.setText(context.getResources().getText(R.string.drawer_share));
                holder.icon.setImageResource(R.mipmap.melon_ic_share);
                break;
            case FAQ:
                holder.title.setText(context.getResources().getText(R.string.drawer_faq));
                holder.icon.setImageResource(R.mipmap.melon_ic_faq);
                break;
            case ABOUT:
                holder.title.setText(context.getResources().getText(R.string.drawer_about));
                holder.icon.setImageResource(R.mipmap.melon_ic_about);
                break;
            default:
                break;
        }
    }

    /**
     * Looks up the icon and title views once per inflated row, so binding does not search the
     * layout again.
     */
    class DrawerViewHolder extends RecyclerView.ViewHolder {

        ImageView icon;

        TextView title;

        DrawerViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.iv_drawer_item);
            title = (TextView) itemView.findViewById(R.id.tv_drawer_item);
        }
    }
}
