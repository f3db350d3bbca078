/*
 * A BaseQuickAdapter over PlanCardData that picks one of two bindings by the hot flag. Both
 * layouts expose the same four text views, so onCreateDefViewHolder gives them to a single
 * PlanHolder type. convert fills them without knowing which layout it has: the title, the
 * description, and the current and original prices, each prefixed with $US.
 */
package com.lorvidor.vpn.vip;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvidor.vpn.CidEnergyQuaternion.VipItemLayoutBinding;
import com.lorvidor.vpn.CidEnergyQuaternion.VipHotItemLayoutBinding;
import com.lorvidor.vpn.common.TitleMeasureKilohertz.LastPanningGateways.SdItalianRemoving.PlanCardData;

import java.util.List;

/**
 * The plans of the VIP reminder: a hot plan gets the highlighted row, the others the plain one.
 * The whole row is the buy button, so a tap on it goes to the item-click listener.
 */
public class VipPlanAdapter extends BaseQuickAdapter<PlanCardData, VipPlanAdapter.PlanHolder> {

    /**
     * The view type is the hot flag as an int; onCreateDefViewHolder maps it back to a binding.
     */
    private static final int TYPE_HOT = 0;
    private static final int TYPE_NORMAL = 1;

    public VipPlanAdapter(List<PlanCardData> plans) {
        super(plans);
    }

    public void setPlans(List<PlanCardData> plans) {
        // BaseQuickAdapter.setNewData replaces the list and refreshes every row.
        setNewData(plans);
    }

    public List<PlanCardData> getPlans() {
        return getData();
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).hot ? TYPE_HOT : TYPE_NORMAL;
    }

    @Override
    protected PlanHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HOT) {
            VipHotItemLayoutBinding binding = VipHotItemLayoutBinding.inflate(inflater, parent, false);
            return new PlanHolder(binding, binding.tvTitle, binding.tvSubTitle, binding.tvCurrentPrice,
                    binding.oldPrice);
        }
        VipItemLayoutBinding binding = VipItemLayoutBinding.inflate(inflater, parent, false);
        return new PlanHolder(binding, binding.tvTitle, binding.tvSubTitle, binding.tvCurrentPrice,
                binding.oldPrice);
    }

    @Override
    protected void convert(@NonNull PlanHolder holder, PlanCardData plan) {
        holder.title.setText(plan.title);
        holder.subTitle.setText(plan.desc);
        // With a price of 9.99 and an originalPrice of 19.99, the row shows $US9.99 beside a
        // struck-through $US19.99.
        holder.price.setText("$US" + plan.price);
        holder.oldPrice.setText("$US" + plan.originalPrice);
    }

    /**
     * Holds the four views taken from whichever binding created it; the binding is used only for
     * its root.
     */
    static class PlanHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView subTitle;
        final TextView price;
        final TextView oldPrice;

        PlanHolder(ViewBinding binding, TextView title, TextView subTitle,
                   TextView price, TextView oldPrice) {
            super(binding.getRoot());
            this.title = title;
            this.subTitle = subTitle;
            this.price = price;
            this.oldPrice = oldPrice;
            // setFlags replaces all paint flags with these two, so the old price is always struck
            // through and antialiased. This is set once per holder and kept as holders are reused.
            oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
    }
}
