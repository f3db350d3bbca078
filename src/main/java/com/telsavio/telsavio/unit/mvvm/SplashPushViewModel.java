/*
 * ViewModel exposing a splash push bean through a LiveData holder that the caller must supply.
 */
package com.telsavio.telsavio.unit.mvvm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telsavio.telsavio.ad.platform.telsavio.bean.TelsaVioSplashPushBean;

public class SplashPushViewModel extends ViewModel {

    private MutableLiveData<TelsaVioSplashPushBean> splashLiveData;

    /**
     * Needs setSplashLiveData to have been called first; the holder starts null and nothing here
     * creates one.
     */
    public void setSplashValue(TelsaVioSplashPushBean value){
        splashLiveData.setValue(value);
    }

    public MutableLiveData<TelsaVioSplashPushBean> getSplashLiveData() {
        return splashLiveData;
    }

    public void setSplashLiveData(MutableLiveData<TelsaVioSplashPushBean> splashLiveData) {
        this.splashLiveData = splashLiveData;
    }
}
