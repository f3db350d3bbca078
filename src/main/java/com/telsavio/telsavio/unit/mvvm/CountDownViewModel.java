package com.telsavio.telsavio.unit.mvvm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class CountDownViewModel extends ViewModel {

    /**
     * Null until the first setCountDown call.
     */
    private MutableLiveData<Integer> countDownLiveData;

    public MutableLiveData<Integer> getCountDownLiveData() {
        return countDownLiveData;
    }

    /**
     * Each call builds a fresh holder. Objects fetched earlier keep their previous value.
     */
    public void setCountDown(int currentSecond){
        MutableLiveData<Integer> liveData = new MutableLiveData<>();
        liveData.setValue(currentSecond);
        countDownLiveData = liveData;
    }
}
