/*
 * Exposes two timer events from the TimerManager singleton as LiveData for a UI to observe. The
 * constructor registers one callback as a started listener and the other as a finished listener,
 * and onCleared removes both so the singleton stops calling into a cleared model. Each callback
 * casts the delivered TaskResult to ApiResponse and stores it with setValue. The manager must
 * therefore deliver on the main thread and pass objects that are also ApiResponse instances, or a
 * ClassCastException is thrown.
 */
package com.lorvidor.vpn.connecttime.LanviNix;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.bribeza.base.AtopLegibleTranslates.TaskResult;
import com.bribeza.base.network.ApiResponse;

/**
 * Holds two values fed from the shared com.lorvidor.vpn.connecttime.SdItalianRemoving instance.
 * firstTimeListener writes into firstTimeData and secondTimeListener writes into secondTimeData.
 */
public class LastPanningGateways_2 extends AndroidViewModel {

    private com.bribeza.base.AtopLegibleTranslates.TaskCallback<Long> firstTimeListener = new com.bribeza.base.AtopLegibleTranslates.TaskCallback<Long>() {
        @Override
        public void onComplete(TaskResult<Long> task) {
            // setValue keeps only the latest value, so an observer that attaches later still
            // receives the most recent started event.
            PsGallonHorizontal().setValue((ApiResponse) task);
        }
    };

    private com.bribeza.base.AtopLegibleTranslates.TaskCallback<Long> secondTimeListener = new com.bribeza.base.AtopLegibleTranslates.TaskCallback<Long>() {
        @Override
        public void onComplete(TaskResult<Long> task) {
            AtopLegibleTranslates().setValue((ApiResponse) task);
        }
    };

    private MutableLiveData<ApiResponse<Long>> firstTimeData = new MutableLiveData<>();
    private MutableLiveData<ApiResponse<Long>> secondTimeData = new MutableLiveData<>();

    public LastPanningGateways_2(@NonNull Application application) {
        super(application);
        // Registration happens after all field initializers have run, so both LiveData fields
        // exist before the first callback can fire.
        com.lorvidor.vpn.connecttime.TimerManager.getInstance().addStartedListener(firstTimeListener);
        com.lorvidor.vpn.connecttime.TimerManager.getInstance().addFinishedListener(secondTimeListener);
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        com.lorvidor.vpn.connecttime.TimerManager.getInstance().removeStartedListener(firstTimeListener);
        com.lorvidor.vpn.connecttime.TimerManager.getInstance().removeFinishedListener(secondTimeListener);
    }

    public MutableLiveData<ApiResponse<Long>> AtopLegibleTranslates() {
        return secondTimeData;
    }
    public MutableLiveData<ApiResponse<Long>> PsGallonHorizontal() {
        return firstTimeData;
    }
}
