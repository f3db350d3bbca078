/*
 * Lazily created singleton holding PriceListeners. notifyPriceChanged calls each one synchronously
 * on the caller's thread. The copy-on-write list lets listeners be removed during a notification
 * without breaking the loop.
 */
package com.lorvidor.vpn.common.SoundMaskingCompared.LastPanningGateways.SdItalianRemoving;

import com.lorvidor.vpn.common.SoundMaskingCompared.ProductPrice;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ProductPriceManager {
    private ProductPriceManager() {
    }

    private List<PriceListener> listeners = new CopyOnWriteArrayList<>();

    public static ProductPriceManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void removeListener(PriceListener listener) {
        listeners.remove(listener);
    }

    public interface PriceListener {
        void onPriceChanged(ProductPrice response);
    }

    public void notifyPriceChanged(ProductPrice response) {
        for (PriceListener listener : listeners) {
            listener.onPriceChanged(response);
        }
    }

    /**
     * No duplicate check, so adding a listener twice makes it fire twice per notification.
     */
    public void addListener(PriceListener listener) {
        listeners.add(listener);
    }

    private static class InstanceHolder {
        private static final ProductPriceManager INSTANCE = new ProductPriceManager();
    }
}
