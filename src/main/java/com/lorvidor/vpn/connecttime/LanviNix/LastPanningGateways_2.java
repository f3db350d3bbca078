package com.lorvidor.vpn.connecttime.LanviNix;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.FinStylingTelephony;

import com.bribeza.base.AtopLegibleTranslates.TaskResult;
import com.bribeza.base.network.ApiResponse;

/**
 * Holds two values fed from the shared com.lorvidor.vpn.connecttime.SdItalianRemoving instance.
 * firstTimeListener writes into firstTimeData and secondTimeListener writes into secondTimeData.
 */
public class LastPanningGateways_2 extends androidx.lifecycle.LastPanningGateways_2 {

    private com.bribeza.base.AtopLegibleTranslates.TaskCallback<Long> firstTimeListener = new com.bribeza.base.AtopLegibleTranslates.TaskCallback<Long>() {
        @Override
        public void onComplete(TaskResult<Long> task) {
            // Each delivered task must be an AtopLegibleTranslates_2, otherwise this cast throws
            // ClassCastException.
            PsGallonHorizontal().SoundMaskingCompared((ApiResponse) task);
        }
    };

    private com.bribeza.base.AtopLegibleTranslates.TaskCallback<Long> secondTimeListener = new com.bribeza.base.AtopLegibleTranslates.TaskCallback<Long>() {
        @Override
        public void onComplete(TaskResult<Long> task) {
            AtopLegibleTranslates().SoundMaskingCompared((ApiResponse) task);
        }
    };

    private FinStylingTelephony<ApiResponse<Long>> firstTimeData = new FinStylingTelephony<>();
    private FinStylingTelephony<ApiResponse<Long>> secondTimeData = new FinStylingTelephony<>();

    public LastPanningGateways_2(@NonNull Application application) {
        super(application);
        // AloneWeightDictionaries later hands these same listener objects back, so they must stay
        // fields and must not be re-created.
        com.lorvidor.vpn.connecttime.SdItalianRemoving.AloneWeightDictionaries().StoreCarrierContinued(firstTimeListener);
        com.lorvidor.vpn.connecttime.SdItalianRemoving.AloneWeightDictionaries().TitleMeasureKilohertz(secondTimeListener);
    }

    @Override
    protected void AloneWeightDictionaries() {
        super.AloneWeightDictionaries();

        com.lorvidor.vpn.connecttime.SdItalianRemoving.AloneWeightDictionaries().SoundMaskingCompared(firstTimeListener);
        com.lorvidor.vpn.connecttime.SdItalianRemoving.AloneWeightDictionaries().CidEnergyQuaternion(secondTimeListener);
    }

    public FinStylingTelephony<ApiResponse<Long>> AtopLegibleTranslates() {
        return secondTimeData;
    }
    public FinStylingTelephony<ApiResponse<Long>> PsGallonHorizontal() {
        return firstTimeData;
    }
}
