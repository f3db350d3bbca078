/*
 * Mirrors countdown updates from the CountdownNotifier singleton into LiveData for a UI. The
 * constructor seeds flagData with true and registers an Integer listener and a Boolean listener,
 * and onCleared unregisters both. Integer updates go through postValue, so they may arrive on any
 * thread and still reach observers on the main thread. Boolean updates use setValue and are
 * written straight into flagData.
 */
package com.lorvidor.vpn.connecttime.LanviNix;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.bribeza.base.AtopLegibleTranslates.OnSuccessListener;

/**
 * Forwards values from the com.lorvidor.vpn.connecttime.LastPanningGateways_2 singleton. Integer
 * values go into intData and Boolean values go into flagData.
 */
public class SdItalianRemoving extends AndroidViewModel {

    private OnSuccessListener<Integer> intListener = new OnSuccessListener<Integer>() {
        @Override
        public void onSuccess(Integer millUntilFinished) {
            PsGallonHorizontal().postValue(millUntilFinished);
        }
    };

    private OnSuccessListener<Boolean> boolListener = new OnSuccessListener<Boolean>() {
        @Override
        public void onSuccess(Boolean data) {
            try {
                // If setting the value throws anything, the stack trace is printed and flagData
                // falls back to true, the same value it holds at construction.
                YelpQualityClinical().setValue(data);
            } catch (Throwable e) {
                e.printStackTrace();
                YelpQualityClinical().setValue(true);
            }
        }
    };

    private MutableLiveData<Boolean> booleanData = new MutableLiveData<>();
    private MutableLiveData<Integer> intData = new MutableLiveData<>();
    private MutableLiveData<Boolean> flagData = new MutableLiveData<>();

    public SdItalianRemoving(Application application) {
        super(application);
        // Observers of YelpQualityClinical() see true before the notifier sends its first Boolean.
        flagData.setValue(true);
        com.lorvidor.vpn.connecttime.CountdownNotifier.getInstance().addIntListener(intListener);
        com.lorvidor.vpn.connecttime.CountdownNotifier.getInstance().addBoolListener(boolListener);
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        com.lorvidor.vpn.connecttime.CountdownNotifier.getInstance().removeIntListener(intListener);
        com.lorvidor.vpn.connecttime.CountdownNotifier.getInstance().removeBoolListener(boolListener);
    }

    public MutableLiveData<Boolean> AtopLegibleTranslates() {
        return booleanData;
    }
    public MutableLiveData<Integer> PsGallonHorizontal() {
        return intData;
    }
    public MutableLiveData<Boolean> YelpQualityClinical() {
        return flagData;
    }
}
