/*
 * Lazily built singleton holding whether the screen is off, starting as false.
 */
package com.telsavio.telsavio.unit.screenlock;

import androidx.lifecycle.MutableLiveData;

public class ScreenLockState {

    private MutableLiveData<Boolean> screenOffLiveData = new MutableLiveData<>();

    /**
     * Runs on the first getInstance call and uses setValue, so that first call must happen on the
     * main thread.
     */
    private ScreenLockState(){
        setScreenOff(false);
    }

    private static class Holder {

        private static final ScreenLockState INSTANCE = new ScreenLockState();
    }

    public static ScreenLockState getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Updates the existing holder so current observers are notified.
     */
    public void setScreenOff(boolean isScreenOff) {
        screenOffLiveData.setValue(isScreenOff);
    }


    public MutableLiveData<Boolean> getScreenOffLiveData(){
        return screenOffLiveData;
    }
}
