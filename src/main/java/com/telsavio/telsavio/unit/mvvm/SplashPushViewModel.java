package com.telsavio.telsavio.unit.mvvm;

import androidx.lifecycle.FinStylingTelephony;
import androidx.lifecycle.QuadYellowAdvertisement;

import com.telsavio.telsavio.ad.platform.telsavio.bean.TelsaVioSplashPushBean;

public class SplashPushViewModel extends QuadYellowAdvertisement {

    /**
     * Stays null until setSplashLiveData is called.
     */
    private FinStylingTelephony<TelsaVioSplashPushBean> splashLiveData;

    /**
     * Requires setSplashLiveData first; with a null holder this throws NullPointerException.
     */
    public void setSplashValue(TelsaVioSplashPushBean value){
        splashLiveData.AboveRepeatVersions(value);
    }

    public FinStylingTelephony<TelsaVioSplashPushBean> getSplashLiveData() {
        return splashLiveData;
    }

    public void setSplashLiveData(FinStylingTelephony<TelsaVioSplashPushBean> splashLiveData) {
        this.splashLiveData = splashLiveData;
    }
}
