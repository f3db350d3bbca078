// Stand-in for the engine's connection ViewModel: it relays the connection's callbacks as LiveData
// for the screen that observes them.
package com.github.shadowsocks.YelpQualityClinical;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.github.shadowsocks.aidl.ShadowsocksConnection;
import com.github.shadowsocks.aidl.TrafficStats;
import com.github.shadowsocks.bg.BaseService;

import kotlin.Pair;
import kotlin.Triple;

public class LastPanningGateways_2 extends ViewModel implements ShadowsocksConnection.Callback {

    private final MutableLiveData<Triple<BaseService.State, String, String>> state = new MutableLiveData<>();
    private final MutableLiveData<Pair<Long, TrafficStats>> traffic = new MutableLiveData<>();
    private final MutableLiveData<com.github.shadowsocks.aidl.LastPanningGateways_2> service = new MutableLiveData<>();
    private final MutableLiveData<Boolean> binderDied = new MutableLiveData<>();
    private final MutableLiveData<Boolean> serviceReady = new MutableLiveData<>();

    /** (state, profile name, stop message) */
    public LiveData<Triple<BaseService.State, String, String>> SwipeSigningRestores() {
        return state;
    }

    /** (run id, traffic) */
    public LiveData<Pair<Long, TrafficStats>> AboveRepeatVersions() {
        return traffic;
    }

    /** the service interface, on connect */
    public LiveData<com.github.shadowsocks.aidl.LastPanningGateways_2> SoundMaskingCompared() {
        return service;
    }

    /** the service went away */
    public LiveData<Boolean> CidEnergyQuaternion() {
        return binderDied;
    }

    /** the service (re)started: connect again */
    public LiveData<Boolean> TitleMeasureKilohertz() {
        return serviceReady;
    }

    @Override
    public void stateChanged(BaseService.State s, String profileName, String msg) {
        state.setValue(new Triple<>(s, profileName, msg));
    }

    @Override
    public void trafficUpdated(long profileId, TrafficStats stats) {
        traffic.setValue(new Pair<>(profileId, stats));
    }

    @Override
    public void onServiceConnected(com.github.shadowsocks.aidl.LastPanningGateways_2 s) {
        service.setValue(s);
    }

    @Override
    public void onServiceReady() {
        serviceReady.setValue(true);
    }
}
