/*
 * Exposes LiveData for a subscription list result and for a SubBean. The result is fed by a
 * listener passed to ListsBiggerIntersects on the object from
 * ColsSoccerChromatic_2.YelpQualityClinical() in the constructor, and the same listener goes to
 * NonceStylusDistinguished in onCleared. Nothing in this class writes subBeanLiveData, and its
 * getter hands out the mutable instance for callers to set.
 */
package com.lorvidor.vpn.common.SoundMaskingCompared.LastPanningGateways.SdItalianRemoving;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lorvidor.vpn.common.AloneWeightDictionaries.ColsSoccerChromatic_2;
import com.lorvidor.vpn.common.TitleMeasureKilohertz.LastPanningGateways.SdItalianRemoving.SubscriptionListResponse;
import com.lorvidor.vpn.common.billing.sub.bean.SubBean;

public class BillingViewModel extends androidx.lifecycle.AndroidViewModel {
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;

    private MutableLiveData<SubBean> subBeanLiveData = new MutableLiveData<>();
    private MutableLiveData<SubscriptionListResponse> resultLiveData = new MutableLiveData<>();

    public MutableLiveData<SubBean> getSubBeanLiveData() {
        return subBeanLiveData;
    }

    public MutableLiveData<SubscriptionListResponse> getResultLiveData() {
        return resultLiveData;
    }

    private ColsSoccerChromatic_2.LanviNix_2 listener = new ColsSoccerChromatic_2.LanviNix_2() {
        @Override
        public void SdItalianRemoving(SubscriptionListResponse result) {
            // postValue accepts calls from any thread, but several results posted before the main
            // thread runs collapse into the latest one.
            getResultLiveData().postValue(result);
        }
    };

    public BillingViewModel(@NonNull Application application) {
        super(application);
        ColsSoccerChromatic_2.YelpQualityClinical().ListsBiggerIntersects(listener);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The same listener instance used at registration is passed here, so this view model's
        // callback is the one detached.
        ColsSoccerChromatic_2.YelpQualityClinical().NonceStylusDistinguished(listener);
    }
}
