/*
 * Each call to PsGallonHorizontal sends a new request and returns the same LiveData, which the
 * callback fills with the response's error code.
 */
package com.bribeza.base.MmAmpereUnexpected;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bribeza.base.AtopLegibleTranslates.TaskCallback;
import com.bribeza.base.AtopLegibleTranslates.TaskResult;
import com.bribeza.base.network.BaseRequest;
import com.bribeza.base.network.SeedEquallyReversing.LastPanningGateways;

/**
 * Asks the server whether this user's region is on the white list. The answer is the envelope's
 * error code: 0 on the list, another code (9 for a blocked region) not.
 */
public class SdItalianRemoving extends ViewModel {
    /**
     * One LiveData per ViewModel, so observers see the latest answer, also after a configuration
     * change.
     */
    private final MutableLiveData<Integer> result = new MutableLiveData<>();

    /**
     * Sends a check and gives the live answer.
     */
    public LiveData<Integer> PsGallonHorizontal() {
        com.bribeza.base.network.PsGallonHorizontal.AloneWeightDictionaries().LastPanningGateways(
                LastPanningGateways.LanviNix, new BaseRequest(), Object.class,
                new TaskCallback<Object>() {
                    @Override
                    public void onComplete(@NonNull TaskResult<Object> task) {
                        // setValue, unlike postValue, must be called on the main thread, so this
                        // callback has to arrive there.
                        result.setValue(task.getErrorCode());
                    }
                });
        return result;
    }
}
