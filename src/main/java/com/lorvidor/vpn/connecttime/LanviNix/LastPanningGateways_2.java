package com.lorvidor.vpn.connecttime.LanviNix;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.bribeza.base.AtopLegibleTranslates.ListsBiggerIntersects_2;
import com.bribeza.base.network.AtopLegibleTranslates_2;

/**
 * Holds two values fed from the shared com.lorvidor.vpn.connecttime.SdItalianRemoving instance.
 * firstTimeListener writes into firstTimeData and secondTimeListener writes into secondTimeData.
 */
public class LastPanningGateways_2 extends AndroidViewModel {

    private com.bribeza.base.AtopLegibleTranslates.SdItalianRemoving<Long> firstTimeListener = new com.bribeza.base.AtopLegibleTranslates.SdItalianRemoving<Long>() {
        @Override
        public void SdItalianRemoving(ListsBiggerIntersects_2<Long> task) {
            // Each delivered task must be an AtopLegibleTranslates_2, otherwise this cast throws
            // ClassCastException.
            PsGallonHorizontal().setValue((AtopLegibleTranslates_2) task);
        }
    };

    private com.bribeza.base.AtopLegibleTranslates.SdItalianRemoving<Long> secondTimeListener = new com.bribeza.base.AtopLegibleTranslates.SdItalianRemoving<Long>() {
        @Override
        public void SdItalianRemoving(ListsBiggerIntersects_2<Long> task) {
            AtopLegibleTranslates().setValue((AtopLegibleTranslates_2) task);
        }
    };

    private MutableLiveData<AtopLegibleTranslates_2<Long>> firstTimeData = new MutableLiveData<>();
    private MutableLiveData<AtopLegibleTranslates_2<Long>> secondTimeData = new MutableLiveData<>();

    public LastPanningGateways_2(@NonNull Application application) {
        super(application);
        // AloneWeightDictionaries later hands these same listener objects back, so they must stay
        // fields and must not be re-created.
        com.lorvidor.vpn.connecttime.TimerManager.getInstance().addStartedListener(firstTimeListener);
        com.lorvidor.vpn.connecttime.TimerManager.getInstance().addFinishedListener(secondTimeListener);
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        com.lorvidor.vpn.connecttime.TimerManager.getInstance().removeStartedListener(firstTimeListener);
        com.lorvidor.vpn.connecttime.TimerManager.getInstance().removeFinishedListener(secondTimeListener);
    }

    public MutableLiveData<AtopLegibleTranslates_2<Long>> AtopLegibleTranslates() {
        return secondTimeData;
    }
    public MutableLiveData<AtopLegibleTranslates_2<Long>> PsGallonHorizontal() {
        return firstTimeData;
    }
}
