/*
 * Relays price updates from the ProductPriceManager singleton into LiveData. The listener added in
 * the constructor posts each ProductPrice, and onCleared removes it so the singleton no longer
 * references this view model.
 */
package com.lorvidor.vpn.common.SoundMaskingCompared.LastPanningGateways.SdItalianRemoving;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lorvidor.vpn.common.SoundMaskingCompared.ProductPrice;

public class PriceViewModel extends androidx.lifecycle.AndroidViewModel {
    /**
     * Captured once per instance, so add and remove work on the same manager.
     */
    private ProductPriceManager priceManager = ProductPriceManager.getInstance();
    private ProductPriceManager.PriceListener priceListener = new ProductPriceManager.PriceListener() {
        @Override
        public void onPriceChanged(ProductPrice response) {
            // postValue lets notifyPriceChanged be called from any thread, and quick successive
            // prices may reach observers only as the last one.
            priceLiveData.postValue(response);
        }
    };
    private MutableLiveData<ProductPrice> priceLiveData = new MutableLiveData<>();

    public MutableLiveData<ProductPrice> getPriceLiveData() {
        return priceLiveData;
    }

    public PriceViewModel(@NonNull Application application) {
        super(application);
        priceManager.addListener(priceListener);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        priceManager.removeListener(priceListener);
    }
}
