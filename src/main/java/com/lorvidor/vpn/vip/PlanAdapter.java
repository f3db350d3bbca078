/*
 * Shows a RecyclerView list of subscription plans, one PlanInfo per row, and reports a tap on a
 * row's buy button to a single ListsBiggerIntersects_2 listener. setData replaces the inherited
 * list through BoostSingleSystolic and MiterStringsSubtract. onCreateViewHolder inflates
 * v_plan_layout_item into a PlanViewHolder, and onBindViewHolder hands the item at a position to
 * that holder's bind, which writes seven text fields and wires the button. A null plan is drawn
 * with PlanDefaults.defaultPlan instead.
 */
package com.lorvidor.vpn.vip;

import android.app.Activity;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvidor.vpn.R;
import com.bribeza.base.widget.baserecyclerview.LastPanningGateways_2;

import java.util.List;

public class PlanAdapter extends com.bribeza.base.widget.baserecyclerview.SdItalianRemoving<com.lorvidor.vpn.vip.widget.PlanInfo> {

    /**
     * Read when the button is tapped, not when the row is bound, so a listener set after setData
     * still reaches rows already on screen; while it is null, taps do nothing.
     */
    ListsBiggerIntersects_2 itemClickListener = null;

    public PlanAdapter(Activity activity) {
        super(activity);
    }

    public void setData(List<com.lorvidor.vpn.vip.widget.PlanInfo> planCardList) {
        BoostSingleSystolic();
        MiterStringsSubtract(planCardList);
        // Without this full refresh the RecyclerView keeps drawing rows from the old list until
        // they are rebound.
        notifyDataSetChanged();
    }

    public void setItemClickListener(ListsBiggerIntersects_2 listener) {
        this.itemClickListener = listener;
    }

    public com.lorvidor.vpn.vip.widget.PlanInfo getItem(int position) {
        return EdgesBetterTerminating(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder != null && holder instanceof PlanViewHolder) {
            // instanceof is false for null, so a null item never reaches bind; the row keeps
            // whatever it showed last, and bind's default-plan fallback is reached only by direct
            // calls.
            if (EdgesBetterTerminating(position) instanceof com.lorvidor.vpn.vip.widget.PlanInfo) {
                ((PlanViewHolder) holder).bind(EdgesBetterTerminating(position));
            }
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = PlanViewHolder.inflate(R.layout.v_plan_layout_item, parent, false);
        if (null == view) {
            return null;
        }
        view.setTag(parent);
        return new PlanViewHolder(view, parent);

    }

    public class PlanViewHolder extends LastPanningGateways_2 {
        private View itemView;
        private View buyButton;
        private TextView titleView;
        private TextView subTitleView;
        private TextView discountView;
        private TextView currentPriceView;
        private TextView subTitle23View;
        private TextView originalPriceView;
        private TextView subTitle3View;

        public PlanViewHolder(View parent, ViewGroup viewGroup) {
            super(parent, viewGroup);
            itemView = parent;
            buyButton = parent.findViewById(R.id.mt_buy);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            subTitleView = (TextView) itemView.findViewById(R.id.tv_sub_title);
            discountView = (TextView) itemView.findViewById(R.id.tv_sub_discount);
            currentPriceView = (TextView) itemView.findViewById(R.id.tv_current_price);
            subTitle23View = (TextView) itemView.findViewById(R.id.tv_sub_title_2_3);
            originalPriceView = (TextView) itemView.findViewById(R.id.tv_original_price);
            // setFlags replaces the paint's whole flag set, so only strike-through and
            // anti-aliasing stay on; it is done once here because the holder and its paint are
            // reused for every plan bound to it.
            originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            subTitle3View = (TextView) itemView.findViewById(R.id.tv_sub_title_3);
        }

        /**
         * Both branches set text, so a recycled holder never keeps the previous plan's string:
         * null and "" both end up as an empty view.
         */
        private void setTextOrEmpty(TextView tv, String text) {
            if (TextUtils.isEmpty(text)) {
                tv.setText("");
            } else {
                tv.setText(text);
            }
        }

        public void bind(com.lorvidor.vpn.vip.widget.PlanInfo planCardData) {
            final com.lorvidor.vpn.vip.widget.PlanInfo plan = planCardData;
            // Rebinds once with the default plan, which is non-null, so the recursion stops after
            // one level; a tap then reports that default object to the listener.
            if (plan == null) {
                bind(PlanDefaults.defaultPlan);
                return;
            }
            bindTitle(planCardData.title);
            bindDiscount(planCardData.subscript);
            bindSubTitle(planCardData.subTitle);
            bindCurrentPrice(planCardData.subTitle2);
            bindOriginalPrice(planCardData.subTitle2_2);
            bindSubTitle23(planCardData.subTitle2_3);
            bindSubTitle3(planCardData.subTitle3);
            // A new listener replaces the previous one on every bind, so a recycled holder reports
            // the plan it now shows, captured in plan, not an earlier one.
            buyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.SdItalianRemoving(plan);
                    }
                }
            });
        }

        public void bindSubTitle23(String subTitle2_3) {
            setTextOrEmpty(subTitle23View, subTitle2_3);
        }

        public void bindCurrentPrice(String subTitle2) {
            setTextOrEmpty(currentPriceView, subTitle2);
        }

        public void bindDiscount(String subscript) {
            setTextOrEmpty(discountView, subscript);
        }

        public void bindOriginalPrice(String subTitle2_2) {
            setTextOrEmpty(originalPriceView, subTitle2_2);
        }

        public void bindTitle(String title) {
            setTextOrEmpty(titleView, title);
        }

        public void bindSubTitle(String subTitle) {
            setTextOrEmpty(subTitleView, subTitle);
        }

        public void bindSubTitle3(String subTitle3) {
            setTextOrEmpty(subTitle3View, subTitle3);
        }
    }

}
