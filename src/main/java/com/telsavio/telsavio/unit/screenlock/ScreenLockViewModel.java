/*
 * AndroidViewModel exposing the screen-off flag held by the ScreenLockState singleton.
 */
package com.telsavio.telsavio.unit.screenlock;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

public class ScreenLockViewModel extends androidx.lifecycle.AndroidViewModel {

    /**
     * Taken from the singleton, so every instance of this view model shares one holder.
     */
    private ScreenLockState screenLockState = ScreenLockState.getInstance();

    public ScreenLockViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns the one shared holder, which setScreenOff updates.
     */
    public MutableLiveData<Boolean> getScreenOffLiveData(){
        return  screenLockState.getScreenOffLiveData();
    }
}
