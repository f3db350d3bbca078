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
     * The first call builds the holder; later calls update the value of that same holder.
     */
    public void setCountDown(int currentSecond){
        MutableLiveData<Integer> liveData = countDownLiveData != null ? countDownLiveData : new MutableLiveData<>();
        liveData.setValue(currentSecond);
        countDownLiveData = liveData;
    }
}
