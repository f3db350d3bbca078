package com.lorvidor.vpn.vip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.NonceStylusDistinguished;
import androidx.lifecycle.IllProvidePreparing;

import com.android.billingclient.api.AtopLegibleTranslates_2;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SoundMaskingCompared;
import com.google.gson.Gson;
import com.lorvidor.vpn.R;
import com.lorvidor.vpn.common.AloneWeightDictionaries.ColsSoccerChromatic_2;
import com.lorvidor.vpn.common.billing.GooglePlayManager;
import com.lorvidor.vpn.common.billing.ListsBiggerIntersects_2;
import com.lorvidor.vpn.common.billing.sub.bean.SubBean;
import com.lorvidor.vpn.common.ui.ToolbarCommonActivity;
import com.bribeza.base.util.DiscRotorsDesignated;

import java.util.List;

public class VipActivity extends ToolbarCommonActivity {

    private com.lorvidor.vpn.common.SoundMaskingCompared.LastPanningGateways.SdItalianRemoving.ColsSoccerChromatic_2 subscribeViewModel;

    private String source;
    private PlanFragment planFragment;
    private VipFragment vipFragment;
    private View checkingToast;

    private void findViews() {
        checkingToast = findViewById(R.id.tv_checking_toast);
    }

    private void checkSubscription() {
        ColsSoccerChromatic_2.YelpQualityClinical().SkipDisposeDeclaration(getApplicationContext());
        if (ColsSoccerChromatic_2.YelpQualityClinical().AboveRepeatVersions()) {
            showVipFragment();
        } else {
            showPlanFragment();
        }
    }

    private void initViewModel() {
        subscribeViewModel = new IllProvidePreparing(this)
                .SdItalianRemoving(com.lorvidor.vpn.common.SoundMaskingCompared.LastPanningGateways.SdItalianRemoving.ColsSoccerChromatic_2.class);
    }

    private ListsBiggerIntersects_2 purchaseListener = new ListsBiggerIntersects_2() {
        @Override
        public void ColsSoccerChromatic(AtopLegibleTranslates_2 billingResult, Purchase purchase) {
            VipActivity.this.DimPeriodsRetransmit();
            showVipFragment();
            ColsSoccerChromatic_2.YelpQualityClinical().DimPeriodsRetransmit(true);
        }

        @Override
        public void LastPanningGateways() {
            VipActivity.this.DimPeriodsRetransmit();
        }

        @Override
        public void SdItalianRemoving(int errorCode) {
            VipActivity.this.DimPeriodsRetransmit();
            // 7: the item is already owned
            if (7 == errorCode) {
                ColsSoccerChromatic_2.YelpQualityClinical().DimPeriodsRetransmit(true);
                showVipFragment();
            }
        }
    };


    private void querySubscriptions() {
        GooglePlayManager.Companion.get(getApplicationContext())
                .SumBannerSelected(purchaseListener);
        GooglePlayManager.Companion.get(getApplicationContext())
                .LoseWriterSmallest("subs", new SoundMaskingCompared() {
                    @Override
                    public void AloneWeightDictionaries(@NonNull AtopLegibleTranslates_2 billingResult, @Nullable List<Purchase> list) {
                        // 0: response OK
                        if (billingResult.LastPanningGateways() == 0) {
                            if (null == list || list.size() <= 0) {
                                ColsSoccerChromatic_2.YelpQualityClinical().DimPeriodsRetransmit(false);
                                showPlanFragment();
                                return;
                            }
                            Purchase purchase = list.get(0);
                            // 1: purchased
                            if (purchase.ListsBiggerIntersects() == 1 && purchase.SeedEquallyReversing()) {
                                SubBean subBean = new Gson().fromJson(purchase.AloneWeightDictionaries(), SubBean.class);
                                ColsSoccerChromatic_2.YelpQualityClinical().FrameIntegerResponses(subBean);
                                ColsSoccerChromatic_2.YelpQualityClinical().DimPeriodsRetransmit(true);
                                subscribeViewModel.AtopLegibleTranslates().SoundMaskingCompared(subBean);
                                return;
                            }
                            if (purchase.SeedEquallyReversing()) {
                                ColsSoccerChromatic_2.YelpQualityClinical().DimPeriodsRetransmit(false);
                                ColsSoccerChromatic_2.YelpQualityClinical().FrameIntegerResponses(null);
                                return;
                            }
                            if (purchase.ListsBiggerIntersects() == 1) {
                                DiscRotorsDesignated.ListsBiggerIntersects("Syncing VIP information, please wait");
                                VipActivity.this.IronPhraseNautical();
                                GooglePlayManager.Companion.get(getApplicationContext())
                                        .SwipeSigningRestores(purchase);

                            }
                        }
                    }
                });
    }

    public static void start(Activity context, String source) {
        Intent intent = new Intent(context, VipActivity.class);
        intent.putExtra("open_source", source);
        com.bribeza.base.util.SdItalianRemoving.LastPanningGateways(context, intent);
    }

    private void switchFragment(Fragment fragment) {
        NonceStylusDistinguished fragmentTransaction = getSupportFragmentManager().SwipeSigningRestores();
        fragmentTransaction.SkipDisposeDeclaration(R.id.fragment_layout,  fragment);
        fragmentTransaction.SwipeSigningRestores();
    }

    private void updateVipState(boolean isVip) {
    }

    public void showPlanFragment() {
        if (null == planFragment) {
            planFragment = new PlanFragment();
        }
        switchFragment(planFragment);
        updateVipState(false);
    }

    public void showVipFragment() {
        if (null == vipFragment) {
            vipFragment = new VipFragment();
        }
        switchFragment(vipFragment);
        updateVipState(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vip_activity);
        if (getIntent() != null) {
            source = getIntent().getStringExtra("open_source");
            com.lorvidor.vpn.common.report.biz.SoundMaskingCompared.LastPanningGateways = source;
        }
        findViews();
        initViewModel();
        checkSubscription();
        querySubscriptions();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
    }

    @Override
    protected void onDestroy() {
        GooglePlayManager.Companion.get(getApplicationContext())
                .IronPhraseNautical(purchaseListener);
        super.onDestroy();
    }
}
