/*
 * Exposes a LiveData that fires when AloneWeightDictionaries_2 delivers a CloudConfigResponse. The
 * listener is added in the constructor and removed in onCleared, so it is bound to the view
 * model's lifetime.
 */
package com.lorvidor.vpn.common.LanviNix;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.AndroidViewModel;

import com.lorvidor.vpn.common.bean.CloudConfigResponse;

public class VipViewModel extends AndroidViewModel {

    private MutableLiveData<Boolean> vipLiveData = new MutableLiveData<>();

    public VipViewModel(Application application) {
        super(application);
        AloneWeightDictionaries_2.getInstance().addListener(cloudConfigCallback);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        AloneWeightDictionaries_2.getInstance().removeListener(cloudConfigCallback);
    }

    /**
     * Field initializers run before the constructor body, so this callback is already set when it
     * is registered. It always posts true, so the value acts only as a signal.
     */
    private com.bribeza.base.AtopLegibleTranslates.ResultsListener<CloudConfigResponse> cloudConfigCallback = new com.bribeza.base.AtopLegibleTranslates.ResultsListener<CloudConfigResponse>() {
        @Override
        public void onResults(CloudConfigResponse... task) {
            //云控配置更新
            vipLiveData.postValue(true);
        }
    };

    public MutableLiveData<Boolean> getVipLiveData() {
        return vipLiveData;
    }
}
