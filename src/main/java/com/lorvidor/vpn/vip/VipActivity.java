/*
 * Hosts one of two fragments in fragment_layout: PlanFragment when no subscription is known and
 * VipFragment, the My plan page, when one is. onCreate records the open source, registers an
 * observer on the activity-scoped BillingViewModel, and shows a first fragment from the
 * ColsSoccerChromatic_2 singleton's state. It then asks Google Play Billing for current
 * subscriptions, and the answer may switch the fragment again. The singleton, written through
 * DimPeriodsRetransmit and FrameIntegerResponses, is shared with VipFragment, which reads the
 * stored SubBean back. purchaseListener is added to the GooglePlayManager singleton in
 * querySubscriptions and removed in onDestroy.
 */
package com.lorvidor.vpn.vip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.gson.Gson;
import com.lorvidor.vpn.R;
import com.lorvidor.vpn.common.AloneWeightDictionaries.ColsSoccerChromatic_2;
import com.lorvidor.vpn.common.billing.GooglePlayManager;
import com.lorvidor.vpn.common.billing.PayListener;
import com.lorvidor.vpn.common.billing.sub.bean.SubBean;
import com.lorvidor.vpn.common.ui.ToolbarCommonActivity;
import com.bribeza.base.util.ToastUtils;

import java.util.List;

public class VipActivity extends ToolbarCommonActivity {

    /**
     * This is the same instance VipFragment gets, because both use ViewModelProvider with this
     * activity as owner.
     */
    private com.lorvidor.vpn.common.SoundMaskingCompared.LastPanningGateways.SdItalianRemoving.BillingViewModel subscribeViewModel;

    private String source;
    /**
     * Both fragments are created on first show and reused afterwards, so switching back and forth
     * keeps the same instances.
     */
    private PlanFragment planFragment;
    private VipFragment vipFragment;
    private View checkingToast;

    private void findViews() {
        checkingToast = findViewById(R.id.tv_checking_toast);
    }

    /**
     * Picks a screen at once from the singleton's stored state, so the container is not empty
     * while the billing query runs; that query can replace it.
     */
    private void checkSubscription() {
        ColsSoccerChromatic_2.YelpQualityClinical().SkipDisposeDeclaration(getApplicationContext());
        if (ColsSoccerChromatic_2.YelpQualityClinical().AboveRepeatVersions()) {
            showVipFragment();
        } else {
            showPlanFragment();
        }
    }

    private void initViewModel() {
        subscribeViewModel = new ViewModelProvider(this)
                .get(com.lorvidor.vpn.common.SoundMaskingCompared.LastPanningGateways.SdItalianRemoving.BillingViewModel.class);
        // A subscription found by querySubscriptions is the user's plan: My plan shows it.
        subscribeViewModel.getSubBeanLiveData().observe(this, subBean -> {
            // Must run first: showVipFragment creates vipFragment on first use, and
            // updateSubscription would otherwise be called on null. The commit is asynchronous, so
            // the fragment's views may not exist yet; in that case it skips drawing and reloads
            // the stored bean in onActivityCreated.
            showVipFragment();
            vipFragment.updateSubscription(subBean);
        });
    }

    private PayListener purchaseListener = new PayListener() {
        @Override
        public void onAcknowledge(BillingResult billingResult, Purchase purchase) {
            VipActivity.this.DimPeriodsRetransmit();
            showVipFragment();
            ColsSoccerChromatic_2.YelpQualityClinical().DimPeriodsRetransmit(true);
        }

        @Override
        public void onStart() {
            VipActivity.this.DimPeriodsRetransmit();
        }

        @Override
        public void onPayResult(int errorCode) {
            // Any code other than 7 leaves the current screen as it is.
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
                .addListener(purchaseListener);
        // Only the first purchase in the list is examined. A non-OK response code changes nothing,
        // leaving the screen chosen in checkSubscription.
        GooglePlayManager.Companion.get(getApplicationContext())
                .checkPurchases("subs", new PurchasesUpdatedListener() {
                    @Override
                    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
                        // 0: response OK
                        if (billingResult.getResponseCode() == 0) {
                            // An empty or null list means no subscription: the stored flag is set
                            // false and the plan list is shown.
                            if (null == list || list.size() <= 0) {
                                ColsSoccerChromatic_2.YelpQualityClinical().DimPeriodsRetransmit(false);
                                showPlanFragment();
                                return;
                            }
                            Purchase purchase = list.get(0);
                            // 1: purchased
                            if (purchase.getPurchaseState() == 1 && purchase.isAcknowledged()) {
                                SubBean subBean = new Gson().fromJson(purchase.getOriginalJson(), SubBean.class);
                                // The bean is stored before it is posted, so
                                // VipFragment.loadSubscription finds it if the fragment's view is
                                // created after the observer fires; postValue delivers to the
                                // observer on the main thread.
                                ColsSoccerChromatic_2.YelpQualityClinical().FrameIntegerResponses(subBean);
                                ColsSoccerChromatic_2.YelpQualityClinical().DimPeriodsRetransmit(true);
                                subscribeViewModel.getSubBeanLiveData().postValue(subBean);
                                return;
                            }
                            // Reached only when the purchase is acknowledged but not in state 1:
                            // the flag and the stored bean are cleared, but the current fragment
                            // is not switched.
                            if (purchase.isAcknowledged()) {
                                ColsSoccerChromatic_2.YelpQualityClinical().DimPeriodsRetransmit(false);
                                ColsSoccerChromatic_2.YelpQualityClinical().FrameIntegerResponses(null);
                                return;
                            }
                            // A purchase that is bought but not yet acknowledged goes to
                            // handlePurchase; in this class only purchaseListener.onAcknowledge
                            // then switches to My plan.
                            if (purchase.getPurchaseState() == 1) {
                                ToastUtils.showShort("Syncing VIP information, please wait");
                                VipActivity.this.IronPhraseNautical();
                                GooglePlayManager.Companion.get(getApplicationContext())
                                        .handlePurchase(purchase);

                            }
                        }
                    }
                });
    }

    public static void start(Activity context, String source) {
        Intent intent = new Intent(context, VipActivity.class);
        intent.putExtra("open_source", source);
        com.bribeza.base.util.ActivityUtils.start(context, intent);
    }

    private void switchFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fragment_layout,  fragment);
        fragmentTransaction.commit();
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
            com.lorvidor.vpn.common.report.biz.VipReporter.openSource = source;
        }
        // Order matters: initViewModel registers the observer before querySubscriptions can post a
        // bean, and checkSubscription shows a first screen before the query answers.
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
        // The manager outlives this activity and the anonymous listener refers to it, so without
        // this removal later billing callbacks would reach a destroyed activity.
        GooglePlayManager.Companion.get(getApplicationContext())
                .removeListener(purchaseListener);
        super.onDestroy();
    }
}
