/*
 * Shows one subscription plan as a card by inflating a plan layout into itself and filling its
 * text fields from a SubscriptionItem. Each constructor calls setup, which inflates the layout and
 * caches the TextViews before any setter can run. setData sends each item field through the public
 * setters, and every setter passes through setTVText. The original price is drawn struck through
 * so it reads as the old price next to the current one.
 */
package com.lorvidor.vpn.vip.widget;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.lorvidor.vpn.R;
import com.lorvidor.vpn.common.TitleMeasureKilohertz.LastPanningGateways.SdItalianRemoving.SubscriptionItem;

public class PlanCard extends RelativeLayout {

    private View mContainView;
    private TextView mSubDiscount;
    private TextView mSubTitle;
    private TextView mSubTitle3;
    private TextView mTvSubCurrentPrice;
    private TextView mTvSubOriginalPrice;

    public PlanCard(@NonNull Context context) {
        super(context);
        setup();
    }

    public PlanCard(@NonNull Context context,
                           @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public PlanCard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    /**
     * Null or empty text blanks the view, so a missing field clears text left by an earlier
     * setData call instead of keeping it.
     */
    private void setTVText(TextView textView, String text) {
        if (TextUtils.isEmpty(text)) {
            textView.setText("");
        } else {
            textView.setText(text);
        }
    }

    private void setup() {
        // Passing this as the root attaches the layout to the card, so the lookups below search
        // the card's new children.
        mContainView = inflate(getContext(), R.layout.v_plan_layout, this);
        mSubTitle = mContainView.findViewById(R.id.tv_sub_title);
        mSubDiscount = mContainView.findViewById(R.id.tv_sub_discount);
        mTvSubCurrentPrice = mContainView.findViewById(R.id.tv_current_price);
        mTvSubOriginalPrice = mContainView.findViewById(R.id.tv_original_price);
        // setFlags replaces the whole flag set, so strike-through and anti-aliasing end up as the
        // only paint flags on this view.
        mTvSubOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        mSubTitle3 = mContainView.findViewById(R.id.tv_sub_title_3);
    }


    /**
     * A null item returns early and leaves every field showing its previous text.
     */
    public void setData(SubscriptionItem planInfo) {
        if (planInfo == null) {
            return;
        }
        setSubTitle(planInfo.title);
        setSubDiscount(planInfo.discount);
        // The prefix is added even when the price is missing, so setTVText always gets non-empty
        // text here. For a price of 4.99 the view shows "$US4.99".
        setTvSubCurrentPrice("$US" + planInfo.price);
        setTvSubOriginalPrice("$US" + planInfo.originalPrice);
        setSubTitle3(planInfo.desc);
    }



    public void setSubDiscount(String subDiscount) {
        setTVText(mSubDiscount, subDiscount);
    }

    public void setSubTitle(String subTitle) {
        setTVText(mSubTitle, subTitle);
    }

    public void setSubTitle3(String subTitle3) {
        setTVText(mSubTitle3, subTitle3);
    }

    public void setTvSubCurrentPrice(String tvSubCurrentPrice) {
        setTVText(mTvSubCurrentPrice, tvSubCurrentPrice);
    }

    public void setTvSubOriginalPrice(String price) {
        setTVText(mTvSubOriginalPrice, price);
    }
}
