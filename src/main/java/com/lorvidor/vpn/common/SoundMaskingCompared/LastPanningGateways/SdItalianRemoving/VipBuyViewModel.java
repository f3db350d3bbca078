/*
 * Starts the VIP manager's subscription check in the constructor, so each new view model owner
 * sends one request. It exposes the manager's shared LiveData, so every screen observing it sees
 * the same latest answer, including one posted before it subscribed.
 */
package com.lorvidor.vpn.common.SoundMaskingCompared.LastPanningGateways.SdItalianRemoving;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.lorvidor.vpn.common.AloneWeightDictionaries.ColsSoccerChromatic_2;
import com.lorvidor.vpn.common.TitleMeasureKilohertz.LastPanningGateways.SdItalianRemoving.BuyCheckResponse;

/**
 * The VIP purchase screens' view model: it asks the server's subscription check once when created
 * and delivers each answer (the user's VIP state and the plans on offer).
 */
public class VipBuyViewModel extends AndroidViewModel {

    public VipBuyViewModel(@NonNull Application application) {
        super(application);
        ColsSoccerChromatic_2.YelpQualityClinical().SkipDisposeDeclaration(application);
    }

    public LiveData<BuyCheckResponse> getBuyCheckLiveData() {
        return ColsSoccerChromatic_2.YelpQualityClinical().getBuyCheckLiveData();
    }
}
