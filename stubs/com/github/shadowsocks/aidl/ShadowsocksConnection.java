// Stand-in for the engine's connection to its service. The service runs in this process, so
// connecting registers the callback with it and hands over the service interface at once.
package com.github.shadowsocks.aidl;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.github.shadowsocks.Core;
import com.github.shadowsocks.bg.BaseService;

public class ShadowsocksConnection {

    public interface Callback {
        void stateChanged(BaseService.State state, String profileName, String msg);

        void trafficUpdated(long profileId, TrafficStats stats);

        void onServiceConnected(LastPanningGateways_2 service);

        void onServiceReady();
    }

    private Callback callback;
    private long bandwidthTimeout;
    private boolean connected;

    /** The service lives in this process and can't die apart from it, so there is no death to listen for. */
    public ShadowsocksConnection(boolean listenForDeath) {
    }

    public Callback getCallback() {
        return callback;
    }

    public long getBandwidthTimeout() {
        return bandwidthTimeout;
    }

    /**
     * connect: without a callback, the connection ViewModel of the screen (a ViewModelStoreOwner)
     * takes the events.
     */
    public void LastPanningGateways(Context context, Callback callback) {
        if (connected) {
            return;
        }
        if (callback == null && context instanceof ViewModelStoreOwner) {
            callback = new ViewModelProvider((ViewModelStoreOwner) context)
                    .get(com.github.shadowsocks.YelpQualityClinical.LastPanningGateways_2.class);
        }
        this.callback = callback;
        connected = true;
        BaseService service = Core.UsersBatteryCheckpoint.service();
        service.addConnection(this);
        if (callback != null) {
            callback.onServiceConnected(service);
        }
    }

    /** disconnect */
    public void ColsSoccerChromatic(Context context) {
        if (!connected) {
            return;
        }
        connected = false;
        Core.UsersBatteryCheckpoint.service().removeConnection(this);
        callback = null;
    }

    /** traffic update interval in ms; 0 stops the updates */
    public void ListsBiggerIntersects(long timeout) {
        bandwidthTimeout = timeout;
    }
}
