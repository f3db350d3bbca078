package com.telsavio.telsavio.unit.screenlock;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

public class ScreenLockViewModel extends androidx.lifecycle.AndroidViewModel {

    /**
     * Shares the one process-wide ScreenLockState.
     */
    private ScreenLockState screenLockState = ScreenLockState.getInstance();

    public ScreenLockViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Fetched on every call, because setScreenOff replaces the holder.
     */
    public MutableLiveData<Boolean> getScreenOffLiveData(){
        return  screenLockState.getScreenOffLiveData();
    }
}
