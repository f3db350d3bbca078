/*
 * Fills the plan list in two steps. onViewCreated shows the response from
 * ColsSoccerChromatic_2.YelpQualityClinical().CidEnergyQuaternion() at once, then observes the
 * activity's BillingViewModel so that each later result replaces the list. toPlanInfo maps each
 * SubscriptionItem to a PlanInfo for PlanAdapter. A buy tap comes back through SdItalianRemoving,
 * which calls IronPhraseNautical on the hosting CommonActivity, reports the click with the plan id
 * and asks GooglePlayManager to buy the plan as a subs product.
 */
package com.lorvidor.vpn.vip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvidor.vpn.CidEnergyQuaternion.PlanFragmentBinding;
import com.lorvidor.vpn.common.AloneWeightDictionaries.ColsSoccerChromatic_2;
import com.lorvidor.vpn.common.SoundMaskingCompared.LastPanningGateways.SdItalianRemoving.BillingViewModel;
import com.lorvidor.vpn.common.TitleMeasureKilohertz.LastPanningGateways.SdItalianRemoving.SubscriptionItem;
import com.lorvidor.vpn.common.TitleMeasureKilohertz.LastPanningGateways.SdItalianRemoving.SubscriptionListResponse;
import com.lorvidor.vpn.common.billing.GooglePlayManager;
import com.lorvidor.vpn.common.report.biz.VipReporter;
import com.lorvidor.vpn.common.ui.CommonActivity;
import com.lorvidor.vpn.vip.widget.PlanInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The plans on offer, for a user without VIP. The list follows the subscription config the VIP
 * manager holds; a plan's buy button starts a Play "subs" purchase of that plan.
 */
public class PlanFragment extends Fragment implements ListsBiggerIntersects_2 {

    private PlanFragmentBinding binding;
    private PlanAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PlanFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter must exist before the first showPlans call, which uses it.
        adapter = new PlanAdapter(requireActivity());
        adapter.setItemClickListener(this);
        binding.rvPlanList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvPlanList.setAdapter(adapter);
        showPlans(ColsSoccerChromatic_2.YelpQualityClinical().CidEnergyQuaternion());
        // The view model is scoped to the activity, so other fragments there share it, and the
        // observer is tied to the view lifecycle. LiveData delivers a value it already holds on
        // observing, so that value replaces the rows filled just above.
        new ViewModelProvider(requireActivity()).get(BillingViewModel.class).getResultLiveData()
                .observe(getViewLifecycleOwner(), this::showPlans);
    }

    private void showPlans(SubscriptionListResponse response) {
        // A null response or list keeps the current rows; an empty list is passed on to the
        // adapter as an empty list.
        if (response == null || response.subscriptionList == null) {
            return;
        }
        List<PlanInfo> plans = new ArrayList<>();
        for (SubscriptionItem item : response.subscriptionList) {
            plans.add(toPlanInfo(item));
        }
        adapter.setData(plans);
    }

    private static PlanInfo toPlanInfo(SubscriptionItem item) {
        PlanInfo plan = new PlanInfo();
        plan.sid = item.subscriptionId;
        plan.title = item.title;
        plan.subscript = item.discount;
        plan.subTitle = item.desc;
        // Prices get a fixed $US prefix: a price of 4.99 is shown as $US4.99. plan.price keeps the
        // raw value.
        plan.subTitle2 = "$US" + item.price;
        plan.subTitle2_2 = "$US" + item.originalPrice;
        plan.price = item.price;
        return plan;
    }

    @Override
    public void SdItalianRemoving(PlanInfo plan) {
        CommonActivity activity = (CommonActivity) requireActivity();
        activity.IronPhraseNautical();
        VipReporter.reportClickDetail(activity, plan.sid);
        // The product type subs asks for a subscription, and plan.sid, which is the
        // subscriptionId, names the product.
        GooglePlayManager.Companion.get(activity).goPay(activity, "subs", plan.sid);
    }
}
