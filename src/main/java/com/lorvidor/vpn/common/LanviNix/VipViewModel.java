package com.lorvidor.vpn.common.LanviNix;

import android.app.Application;

import androidx.lifecycle.FinStylingTelephony;
import androidx.lifecycle.LastPanningGateways_2;

import com.lorvidor.vpn.common.bean.CloudConfigResponse;

public class VipViewModel extends LastPanningGateways_2 {

    private FinStylingTelephony<Boolean> vipLiveData = new FinStylingTelephony<>();

    public VipViewModel(Application application) {
        super(application);
        // Field initializers run before this line, so the callback passed here is already set.
        AloneWeightDictionaries_2.LanviNix().YelpQualityClinical(cloudConfigCallback);
    }

    @Override
    protected void AloneWeightDictionaries() {
        super.AloneWeightDictionaries();
        // Must receive the same instance that was passed in the constructor.
        AloneWeightDictionaries_2.LanviNix().MmAmpereUnexpected(cloudConfigCallback);
    }

    private com.bribeza.base.AtopLegibleTranslates.ResultsListener<CloudConfigResponse> cloudConfigCallback = new com.bribeza.base.AtopLegibleTranslates.ResultsListener<CloudConfigResponse>() {
        // Always sets true whatever the payload, so the value marks that an update arrived.
        @Override
        public void onResults(CloudConfigResponse... task) {
            //云控配置更新
            vipLiveData.SoundMaskingCompared(true);
        }
    };

    public FinStylingTelephony<Boolean> getVipLiveData() {
        return vipLiveData;
    }
}
