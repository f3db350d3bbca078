/*
 * Exposes home screen state as LiveData for the screen to observe. The constructor registers one
 * listener with the ConnectTimeManager singleton, and onCleared removes that same instance.
 * Between those two calls, every connect-time event is relayed onto the main thread.
 */
package com.lorvidor.vpn.AboveRepeatVersions.SdItalianRemoving;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvidor.vpn.connecttime.ConnectTimeManager;

/**
 * Home screen state: the "show the connected or disconnected ad" flag, and the connect-time
 * events of ConnectTimeManager while this ViewModel lives.
 */
public class HomeViewModel extends ViewModel {

    private final MutableLiveData<Boolean> showConnectAd = new MutableLiveData<>();

    private final MutableLiveData<Pair<Integer, Long>> connectTimeEvent = new MutableLiveData<>();

    /**
     * The handler is bound to the main looper because setValue must run on the main thread,
     * whatever thread ConnectTimeManager reports from.
     */
    private final Handler main = new Handler(Looper.getMainLooper());

    // Each event is handed on from the main looper after the call that sent it, so the screen sees
    // the state that call leaves (checkConnectTime sets COUNTING after its REFRESH).
    private final ConnectTimeManager.Listener connectTimeListener = event -> main.post(() -> connectTimeEvent.setValue(event));

    public HomeViewModel() {
        // Each new HomeViewModel adds its own listener, so two live instances both receive every
        // event.
        ConnectTimeManager.getInstance().addListener(connectTimeListener);
    }

    public MutableLiveData<Boolean> getShowConnectAd() {
        return showConnectAd;
    }

    public void setShowConnectAd(boolean needShow) {
        // Must be called on the main thread. Observers get the value even when it equals the
        // current one.
        showConnectAd.setValue(needShow);
    }

    public LiveData<Pair<Integer, Long>> getConnectTimeEvent() {
        return connectTimeEvent;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Removing the same listener instance stops events from reaching a cleared ViewModel. It
        // also stops the singleton from keeping this ViewModel reachable.
        ConnectTimeManager.getInstance().removeListener(connectTimeListener);
    }
}
