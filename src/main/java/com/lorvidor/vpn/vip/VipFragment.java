/*
 * Shows the My plan page: the subscription's purchase date and the plan card whose subscriptionId
 * equals the subscribed product id. It draws once in onActivityCreated from the SubBean stored on
 * the ColsSoccerChromatic_2 singleton. It draws again whenever VipActivity calls
 * updateSubscription with a new bean, and both paths go through showStartTime and bindPlanCard.
 * viewModel is the activity-scoped BillingViewModel shared with VipActivity.
 */
package com.lorvidor.vpn.vip;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.lorvidor.vpn.R;
import com.lorvidor.vpn.common.AloneWeightDictionaries.ColsSoccerChromatic_2;
import com.lorvidor.vpn.common.TitleMeasureKilohertz.LastPanningGateways.SdItalianRemoving.SubscriptionItem;
import com.lorvidor.vpn.common.billing.sub.bean.SubBean;
import com.lorvidor.vpn.vip.widget.PlanCard;
import com.bribeza.base.base.BaseFragment;
import com.bribeza.base.util.ToastUtils;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

public class VipFragment extends BaseFragment {
    private View rootView;
    private TextView startTimeView;
    private PlanCard planCard;
    private com.lorvidor.vpn.common.SoundMaskingCompared.LastPanningGateways.SdItalianRemoving.BillingViewModel viewModel;

    private void showNetworkError() {
        ToastUtils.showShort("Network is unstable, please try again");
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.finish();
    }

    /**
     * getPurchaseTime is taken as epoch milliseconds and printed as a long date in the default
     * locale. The rootView guard returns when updateSubscription arrives before onCreateView;
     * nothing is lost, since onActivityCreated reloads the stored bean.
     */
    private void showStartTime(@NonNull SubBean subBean) {
        if (rootView == null) return;
        Date date = new Date(subBean.getPurchaseTime());
        String result = DateFormat.getDateInstance(DateFormat.LONG).format(date);
        startTimeView.setText(result);
    }

    private void loadSubscription() {
        SubBean subBean = ColsSoccerChromatic_2.YelpQualityClinical().SoundMaskingCompared();
        if (null != subBean) {
            showStartTime(subBean);
            bindPlanCard(subBean);
        }
    }

    private void setPageTitle() {
        Activity activity = getActivity();
        activity.setTitle(R.string.my_plan);
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(getActivity())
                .get(com.lorvidor.vpn.common.SoundMaskingCompared.LastPanningGateways.SdItalianRemoving.BillingViewModel.class);
    }

    /**
     * A linear scan in which the first match wins; null entries and empty ids are skipped. For
     * example, a bean with product id "subs_1_year" binds the item whose subscriptionId is
     * "subs_1_year". With no match, or a null list, the card keeps what it showed.
     */
    private void bindPlanCard(@NonNull SubBean bean) {
        List<SubscriptionItem> availPlanList = ColsSoccerChromatic_2.YelpQualityClinical().CidEnergyQuaternion().subscriptionList;
        if (availPlanList == null) return;
        for (int i = 0; i < availPlanList.size(); ++i) {
            SubscriptionItem fetchedPlanData = availPlanList.get(i);
            if (fetchedPlanData == null) {
                continue;
            }
            if (!TextUtils.isEmpty(fetchedPlanData.subscriptionId)
                    && TextUtils.equals(fetchedPlanData.subscriptionId, bean.getProductId())) {
                if (null != planCard) {
                    planCard.setData(fetchedPlanData);
                }
                return;
            }
        }
    }

    public void updateSubscription(SubBean subBean) {
        if (null != subBean) {
            showStartTime(subBean);
            bindPlanCard(subBean);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are looked up before loadSubscription, which writes into them; this runs after
        // onCreateView, so getView() and getActivity() are non-null here.
        startTimeView = (TextView) getView().findViewById(R.id.tv_start_time);
        planCard = (PlanCard) getView().findViewById(R.id.v_plan_card);
        initViewModel();
        setPageTitle();
        loadSubscription();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.vip_fragment, container, false);
        return rootView;
    }

}
