/*
 * Keeps VIP state in YoloCache under VipSpKeys keys and reads it back on demand: two flags that
 * together decide VIP, the stored purchase as JSON, the end of rewarded VIP time and the
 * subscription plan config. SkipDisposeDeclaration drives the server side. Its answer sets the
 * server flag, is kept in memory, is posted to LiveData and turns ads on or off. It may also
 * refresh the plan config, which then goes to every registered LanviNix_2. One eagerly built
 * instance is reached through YelpQualityClinical.
 */
package com.lorvidor.vpn.common.AloneWeightDictionaries;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.lorvidor.vpn.common.ListsBiggerIntersects.ApiUrls;
import com.lorvidor.vpn.common.ListsBiggerIntersects.VipSpKeys;
import com.lorvidor.vpn.common.TitleMeasureKilohertz.LastPanningGateways.SdItalianRemoving.BuyCheckResponse;
import com.lorvidor.vpn.common.TitleMeasureKilohertz.LastPanningGateways.SdItalianRemoving.SubscriptionItem;
import com.lorvidor.vpn.common.TitleMeasureKilohertz.LastPanningGateways.SdItalianRemoving.SubscriptionListResponse;
import com.lorvidor.vpn.common.billing.sub.bean.SubBean;
import com.bribeza.base.AtopLegibleTranslates.TaskCallback;
import com.bribeza.base.AtopLegibleTranslates.TaskResult;
import com.bribeza.base.LastPanningGateways.YoloCache;
import com.bribeza.base.network.BaseRequest;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The VIP manager: whether the user is VIP, by a Google Play subscription (set by the billing
 * screens) or by the server's subscription check; the subscription plans on offer; and the VIP
 * time a user earns with a rewarded video.
 */
public class ColsSoccerChromatic_2 {

    /**
     * Hears each new subscription config.
     */
    public interface LanviNix_2 {
        void SdItalianRemoving(SubscriptionListResponse config);
    }

    private static final ColsSoccerChromatic_2 INSTANCE = new ColsSoccerChromatic_2();

    private final Gson gson = new Gson();
    /**
     * Copy-on-write, so a listener may add or remove listeners while the refresh loop iterates,
     * without a ConcurrentModificationException.
     */
    private final List<LanviNix_2> listeners = new CopyOnWriteArrayList<>();
    /**
     * Lazily filled from the cache by CidEnergyQuaternion and replaced by each fetched config;
     * null until either happens.
     */
    private SubscriptionListResponse subscriptionConfig;
    private BuyCheckResponse buyCheckResponse;
    private final MutableLiveData<BuyCheckResponse> buyCheckLiveData = new MutableLiveData<>();

    private ColsSoccerChromatic_2() {
    }

    public static ColsSoccerChromatic_2 YelpQualityClinical() {
        return INSTANCE;
    }

    /**
     * VIP through a Google Play subscription or through the server's subscription check.
     */
    public boolean AboveRepeatVersions() {
        // Either flag alone makes the user VIP; both default to false when never written.
        return YoloCache.getBoolean(VipSpKeys.KEY_IS_SUBSCRIBE_VIP, false)
                || YoloCache.getBoolean(VipSpKeys.KEY_IS_SERVER_VIP, false);
    }

    /**
     * Records whether Google Play holds a valid subscription of this user.
     */
    public void DimPeriodsRetransmit(boolean subscribed) {
        YoloCache.put(VipSpKeys.KEY_IS_SUBSCRIBE_VIP, subscribed);
    }

    /**
     * Keeps the subscription purchase the billing screens found; null forgets it.
     */
    public void FrameIntegerResponses(@Nullable SubBean subBean) {
        // A null purchase is stored as an empty string, which SoundMaskingCompared turns back into
        // null.
        YoloCache.put(VipSpKeys.KEY_SUBSCRIBE_VIP_INFO, subBean == null ? "" : gson.toJson(subBean));
    }

    @Nullable
    public SubBean SoundMaskingCompared() {
        String json = YoloCache.getString(VipSpKeys.KEY_SUBSCRIBE_VIP_INFO, "");
        return TextUtils.isEmpty(json) ? null : gson.fromJson(json, SubBean.class);
    }

    /**
     * Rewarded VIP time: the user has VIP servers until this time (epoch milliseconds).
     */
    public void AvWidthsJapanese(long vipUntilMs) {
        YoloCache.put(VipSpKeys.KEY_VIP_TIME, vipUntilMs);
    }

    /**
     * Whether rewarded VIP time is still running.
     */
    public boolean SwipeSigningRestores() {
        // With no time stored, the default 0 keeps this false; an end of exactly now also counts
        // as run out.
        return System.currentTimeMillis() < YoloCache.getLong(VipSpKeys.KEY_VIP_TIME, 0L);
    }

    /**
     * The subscription plans on offer: the last fetched, else the cached copy, else an empty
     * config (its list is null).
     */
    @NonNull
    public SubscriptionListResponse CidEnergyQuaternion() {
        if (subscriptionConfig == null) {
            subscriptionConfig = YoloCache.getValueOrDefault(VipSpKeys.KEY_SUB_LIST_CONFIG, null,
                    SubscriptionListResponse.class);
        }
        // The empty fallback is a new object on each call and is not kept, so the cache is read
        // again on the next call.
        return subscriptionConfig != null ? subscriptionConfig : new SubscriptionListResponse();
    }

    /**
     * The price of a subscription plan, 0 when the plan is not in the config.
     */
    public Double SeedEquallyReversing(String sku) {
        // Scans the plans in order and returns the first whose subscriptionId equals sku;
        // TextUtils.equals treats two nulls as equal. For example, a plan with id monthly and
        // price 5 gives 5.0 for monthly and 0.0 for any other sku.
        List<SubscriptionItem> items = CidEnergyQuaternion().subscriptionList;
        if (items != null) {
            for (SubscriptionItem item : items) {
                if (TextUtils.equals(item.subscriptionId, sku)) {
                    return (double) item.price;
                }
            }
        }
        return 0.0;
    }

    /**
     * The answer of the last subscription check, null before one succeeded.
     */
    @Nullable
    public BuyCheckResponse getBuyCheckResponse() {
        return buyCheckResponse;
    }

    /**
     * Each answer of a subscription check, as it arrives.
     */
    public LiveData<BuyCheckResponse> getBuyCheckLiveData() {
        return buyCheckLiveData;
    }

    public void ListsBiggerIntersects(LanviNix_2 listener) {
        listeners.add(listener);
    }

    public void NonceStylusDistinguished(LanviNix_2 listener) {
        listeners.remove(listener);
    }

    /**
     * Asks the server whether the user is VIP (its check of the subscriptions it was sent), and
     * fetches the subscription plans again once the cached ones are older than the cache time.
     */
    public void SkipDisposeDeclaration(Context context) {
        com.bribeza.base.network.PsGallonHorizontal.AloneWeightDictionaries().LastPanningGateways(
                ApiUrls.VIP_STATUS_URL, new BaseRequest(), BuyCheckResponse.class,
                new TaskCallback<BuyCheckResponse>() {
                    @Override
                    public void onComplete(@NonNull TaskResult<BuyCheckResponse> task) {
                        // Only an answer for which task.AloneWeightDictionaries() is true and a
                        // result is present changes anything; otherwise the earlier answer and
                        // flags stay.
                        if (task.AloneWeightDictionaries() && task.getResult() != null) {
                            buyCheckResponse = task.getResult();
                            YoloCache.put(VipSpKeys.KEY_IS_SERVER_VIP, buyCheckResponse.isVip());
                            // postValue hands the value to the main thread, so this callback may
                            // run on any thread; observers that attach later still get the last
                            // answer.
                            buyCheckLiveData.postValue(buyCheckResponse);
                            // Ads are turned on exactly when the answer does not disable them.
                            com.lorvidor.vpn.common.ColsSoccerChromatic.ColsSoccerChromatic.AppInitHelper.setAdAvailable(!buyCheckResponse.isDisableAd());
                        }
                    }
                });
        long updated = YoloCache.getLong(VipSpKeys.KEY_SUB_LIST_UPDATE_TIME, 0L);
        // The field is filled only by CidEnergyQuaternion or a fetch, so before either one the
        // plans are fetched whatever the cache time says. An update time of 0, never fetched, is
        // always too old.
        if (subscriptionConfig == null || System.currentTimeMillis() - updated > VipSpKeys.CACHE_DURATION_MS) {
            refreshSubscriptionConfig();
        }
    }

    /**
     * A failed request or one without a result changes nothing and calls no listener, so the next
     * SkipDisposeDeclaration tries again.
     */
    private void refreshSubscriptionConfig() {
        com.bribeza.base.network.PsGallonHorizontal.AloneWeightDictionaries().SdItalianRemoving(
                ApiUrls.VIP_SUBSCRIPTION_LIST_URL, new HashMap<>(), SubscriptionListResponse.class,
                new TaskCallback<SubscriptionListResponse>() {
                    @Override
                    public void onComplete(@NonNull TaskResult<SubscriptionListResponse> task) {
                        if (!task.AloneWeightDictionaries() || task.getResult() == null) {
                            return;
                        }
                        subscriptionConfig = task.getResult();
                        YoloCache.put(VipSpKeys.KEY_SUB_LIST_CONFIG, subscriptionConfig);
                        YoloCache.put(VipSpKeys.KEY_SUB_LIST_UPDATE_TIME, System.currentTimeMillis());
                        for (LanviNix_2 listener : listeners) {
                            listener.SdItalianRemoving(subscriptionConfig);
                        }
                    }
                });
    }
}
