package com.telsavio.telsavio.unit.screenlock;

import androidx.lifecycle.MutableLiveData;

public class ScreenLockState {

    private MutableLiveData<Boolean> screenOffLiveData;

    /**
     * Guarantees a non-null holder starting at false.
     */
    private ScreenLockState(){
        setScreenOff(false);
    }

    /**
     * The instance is created on first getInstance call; JVM class initialisation makes this
     * thread-safe.
     */
    private static class Holder {

        private static final ScreenLockState INSTANCE = new ScreenLockState();
    }

    public static ScreenLockState getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Replaces the holder rather than updating the old one.
     */
    public void setScreenOff(boolean isScreenOff) {
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        liveData.setValue(isScreenOff);
        screenOffLiveData = liveData;
    }


    public MutableLiveData<Boolean> getScreenOffLiveData(){
        return screenOffLiveData;
    }
}
