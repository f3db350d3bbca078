/*
 * Shows a full-screen dialog that lists subscription plans and starts a Google Play subscription
 * purchase for the plan the user taps. The static entry point checks two cached values, dismisses
 * any instance it still holds, reports an open event and then shows the dialog. Once the activity
 * is created, the dialog records the show time and the flag, sizes its window, builds the list and
 * adapter, fills it from the cached plan response, and then observes the activity-scoped view
 * model for newer responses. The cache and the observer both feed the same plan update, which
 * ignores a missing response or plan list.
 */
package com.lorvidor.vpn.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvidor.vpn.R;
import com.lorvidor.vpn.common.AloneWeightDictionaries.ColsSoccerChromatic_2;
import com.lorvidor.vpn.common.SoundMaskingCompared.LastPanningGateways.SdItalianRemoving.VipBuyViewModel;
import com.lorvidor.vpn.common.TitleMeasureKilohertz.LastPanningGateways.SdItalianRemoving.BuyCheckResponse;
import com.lorvidor.vpn.common.TitleMeasureKilohertz.LastPanningGateways.SdItalianRemoving.PlanCardData;
import com.lorvidor.vpn.common.billing.GooglePlayManager;
import com.lorvidor.vpn.common.report.biz.VipReporter;
import com.lorvidor.vpn.common.ui.CommonActivity;
import com.lorvidor.vpn.vip.VipPlanAdapter;
import com.telsavio.telsavio.TitleMeasureKilohertz.TimeUtils;
import com.bribeza.base.LastPanningGateways.YoloCache;
import com.bribeza.base.widget.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class VipRemindDialogFragment extends BaseDialogFragment {

    private VipBuyViewModel viewModel;// 购买页面VipBuyViewModel viewModel
    private VipPlanAdapter planAdapter;// vip购买套餐的适配器
    private RecyclerView recyclerView;//vip套餐列表RecyclerView
    private View rootView;
    private PlanCardData selectedPlan;// 当前选中的付费方案
    /**
     * Holds the last dialog shown through the static entry point, so a later call can dismiss it
     * before showing a new one.
     */
    private static VipRemindDialogFragment sInstance;

    /**
     * onActivityCreated stores true under the first key, so every call after the dialog has been
     * created once returns at the first check.
     */
    public static void SubDimmingSynchronize(FragmentManager fragmentManager) {
        boolean isClicked = YoloCache.getBoolean("sp_key_home_key_has_click_vip_remind_page", false);
        if (isClicked) {//如果点击过则不在弹出
            return;
        }
        long lastShowTime = YoloCache.getLong("sp_key_home_key_last_show_vip_remind_ts", 0L);
        // With no stored time the default 0 never falls on today, so the first call goes on to
        // show the dialog.
        if (TimeUtils.isSameDay(lastShowTime, System.currentTimeMillis())) {// 已经弹出过提醒
            return;
        }
        // Only one instance is tracked: a previous one is dismissed and dropped before the new one
        // is created.
        if (sInstance != null) {
            sInstance.dismiss();
            sInstance = null;
        }
        sInstance = new VipRemindDialogFragment();
        // The static source tag is set before the open report is made.
        VipReporter.openSource = "vip_guide_buy_dialog";
        VipReporter.reportOpenVipDetail(sInstance.getContext());
        // The fragment is shown under the class's simple name as its tag.
        sInstance.show(fragmentManager, VipRemindDialogFragment.class.getSimpleName());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Both values are written as soon as the dialog is created, not when a plan is tapped, so
        // the static entry point sees them on its next call.
        YoloCache.put("sp_key_home_key_last_show_vip_remind_ts", System.currentTimeMillis());
        YoloCache.put("sp_key_home_key_has_click_vip_remind_page", true);
        // Order matters: initRecyclerView needs the rootView set in onCreateView, setupAdapter
        // needs the RecyclerView that initRecyclerView finds, and the cached fill and the observer
        // both need planAdapter to exist.
        setFullScreenWindow();
        initRecyclerView();
        setupAdapter();
        loadCachedPlans(false);
        observeViewModel();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // The transparent background and the missing title bar are set before inflation,
            // because requestFeature must come before content is added; the try keeps a missing
            // dialog or window from stopping view creation.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        rootView = inflater.inflate(R.layout.dialog_vip_remind, container);
        return rootView;
    }


    private void observeViewModel() {
        // The view model is scoped to the activity, so its data is shared with anything else in
        // that activity that uses the same view model class.
        viewModel = new ViewModelProvider(getActivity()).get(VipBuyViewModel.class);
        // The observer is tied to the view lifecycle, so updates stop when the view is destroyed.
        // LiveData also delivers its current value on subscribe, so the plans can be set twice:
        // once from the cache and once here.
        viewModel.getBuyCheckLiveData().observe(getViewLifecycleOwner(), response -> {
            onBuyCheckChanged(response);
        });
    }

    private void onBuyCheckChanged(BuyCheckResponse response) {
        updatePlans(response);
    }

    private void loadCachedPlans(boolean forceRefresh) {
        // Uses the response already held by the singleton, so plans show before any new response
        // arrives; with nothing cached, the list stays empty until the observer fires.
        if (ColsSoccerChromatic_2.YelpQualityClinical().getBuyCheckResponse() != null) {
            updatePlans(ColsSoccerChromatic_2.YelpQualityClinical().getBuyCheckResponse());
        }
    }

    private void updatePlans(@Nullable BuyCheckResponse response) {
        // A null response or a null plan list leaves the current list unchanged instead of
        // clearing it.
        if (response == null) {
            return;
        }
        List<PlanCardData> plans = response.plans;
        if (plans == null) {
            return;
        }
        planAdapter.setPlans(plans);
    }

    private String lastSku = "";

    /**
     * Stores the selection, calls the hosting activity's method when an activity is present, then
     * opens the purchase flow for the plan's product id as a "subs" product.
     */
    private void onPlanSelected(@NonNull PlanCardData selectedPlan) {
        this.selectedPlan = selectedPlan;
        CommonActivity activity = (CommonActivity) getActivity();
        if (activity != null) {
            activity.DimPeriodsRetransmit();
        }
        String sku = selectedPlan.productId;
        GooglePlayManager.Companion.get(getActivity()).goPay(getActivity(), "subs", sku);
    }


    private void setFullScreenWindow() {
        // Returns quietly when there is no dialog yet; otherwise width and height are both set to
        // MATCH_PARENT, so the dialog fills the screen.
        if (getDialog() == null) return;
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams attr = window.getAttributes();
            attr.width = WindowManager.LayoutParams.MATCH_PARENT;
            attr.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(attr);
        }
    }


    private void initRecyclerView() {
        recyclerView = rootView.findViewById(R.id.rv_remind_list);
        // The close button only dismisses the dialog and records nothing.
        rootView.findViewById(R.id.img_vip_remind_close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
    }


    private void setupAdapter() {
        // The adapter starts with an empty list, which updatePlans later replaces.
        planAdapter = new VipPlanAdapter(new ArrayList<>());
        planAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            onPlanItemClick(baseQuickAdapter, view, position);
        });
        recyclerView.setAdapter(planAdapter);
    }

    // vip 套餐点击
    private void onPlanItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // position indexes the adapter's current plan list, so it must match what setPlans last
        // supplied; the click is reported after the purchase flow has started.
        PlanCardData planCardData = planAdapter.getPlans().get(position);
        onPlanSelected(planCardData);
        VipReporter.reportClickDetail(getActivity(), planCardData.productId);
    }
}
