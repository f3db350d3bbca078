/*
 * Keeps the connection-time allowance as a wall-clock end time in persistent storage and
 * broadcasts integer-coded events to registered listeners. checkConnectTime extends or resets the
 * end time when a connection starts and sets the counting state. saveEndTime persists a new end
 * time and announces REFRESH. updateView either shows a static display or starts a one-second
 * ticker, whose ticks become COUNTING events and whose end becomes FINISHED. One instance is
 * shared through getInstance, and it holds the state and the listener list.
 */
package com.lorvidor.vpn.connecttime;

import android.os.SystemClock;
import android.text.format.DateUtils;
import android.util.Pair;
import android.view.View;

import com.github.shadowsocks.Core;
import com.github.shadowsocks.preference.MMKVStore;
import com.lorvidor.vpn.HomeVpnHelper;
import com.bribeza.base.LastPanningGateways.YoloCache;

import java.util.ArrayList;

public class ConnectTimeManager {

    /**
     * Events travel as Pair(code, millis); in this class only COUNTING carries a non-zero
     * millisecond value.
     */
    public static class Event {
        public static final int EXPIRED = -1;
        // 显示加载状态
        public static final int LOADING = 0;
        // 开始连接
        public static final int START = 1;
        public static final int VIP_LIMIT = 2;
        // 预留
        public static final int RESERVED = 3;
        // 正在计时
        public static final int COUNTING = 4;
        // 倒计时结束
        public static final int FINISHED = 5;
        // 刷新显示时长
        public static final int REFRESH = 6;
        // 停止连接
        public static final int STOPPED = 7;
    }

    public static class Mode {
        public static final int FIRST = 1;
        public static final int SECOND = 2;
    }

    public void stop() {
        state = Event.STOPPED;
        notifyListeners(new Pair<>(Event.STOPPED, 0L));
    }

    public interface Listener {
        void onEvent(Pair<Integer, Long> event);
    }

    private static class Holder {
        private static ConnectTimeManager INSTANCE = new ConnectTimeManager();
    }

    public static ConnectTimeManager getInstance() {
        return Holder.INSTANCE;
    }

    public long getEndTime() {
        // With nothing saved the end time reads as 0, which getRemainingMillis turns into 0
        // remaining.
        return YoloCache.getLong("sp_key_app_connected_rest_time", 0L);
    }

    public void saveEndTime(long endTime) {
        YoloCache.put("sp_key_app_connected_rest_time", endTime);
        // The end time has to be written before the remaining time is computed below, which passes
        // whole seconds, e.g. 2 hours left gives 7200.
        MMKVStore.SdItalianRemoving.DiscRotorsDesignated(true);
        Core.UsersBatteryCheckpoint.IronPhraseNautical(getRemainingMillis() / 1000);

        notifyListeners(new Pair<>(Event.REFRESH, 0L));
    }

    private ArrayList<Listener> listeners;

    public void addListener(Listener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        if (listeners == null) {
            return;
        }
        listeners.remove(listener);
    }

    public void addRewardTime(long seconds) {
        // The extra seconds are added to what is left, not to the old end time, and the total is
        // capped at one day: 23.5 hours left plus 3600 seconds gives 24.5 hours, stored as 24
        // hours from now. When the time has already run out, the reward counts from now.
        long newTimeMills = getRemainingMillis() + (seconds * 1000);
        if (newTimeMills > DateUtils.DAY_IN_MILLIS) {
            newTimeMills = DateUtils.DAY_IN_MILLIS;
        }
        saveEndTime(System.currentTimeMillis() + newTimeMills);
    }

    /**
     * Starts at 0, the LOADING code, so isCounting stays false until checkConnectTime runs; stop
     * sets it to STOPPED.
     */
    private int state;

    public boolean isCounting() {
        return state == Event.COUNTING;
    }

    private boolean isExpired() {
        return getRemainingMillis() == 0;
    }

    private void showStaticTime(View view) {
        com.bribeza.base.YelpQualityClinical.SdItalianRemoving.LanviNix().AloneWeightDictionaries(view);
    }

    // 播放倒计时
    private void startTimer(View view, long endTime) {
        if (view == null) {
            return;
        }

        // Once endTime has passed, no ticker is started.
        if (SystemClock.elapsedRealtime() >= endTime) {
            notifyListeners(new Pair<>(Event.EXPIRED, 0L));
            return;
        }

        // 开始计时
        com.bribeza.base.YelpQualityClinical.SdItalianRemoving.LanviNix().StoreCarrierContinued(view, endTime, 1000,
                new com.bribeza.base.YelpQualityClinical.LastPanningGateways_2.ColsSoccerChromatic_2() {
                    @Override
                    public void LastPanningGateways(View view, long millisUntilFinished) {
                        // Each tick, about every 1000 ms, forwards the remaining milliseconds as
                        // COUNTING.
                        notifyListeners(new Pair<>(Event.COUNTING, millisUntilFinished));
                    }

                    @Override
                    public void SdItalianRemoving(View view) {
                        // HomeVpnHelper.connectedFlag is set before FINISHED goes out, so
                        // listeners that react to FINISHED already see it.
                        HomeVpnHelper.connectedFlag = true;
                        notifyListeners(new Pair<>(Event.FINISHED, 0L));
                    }
                });
    }

    public long getRemainingMillis() {
        // Uses System.currentTimeMillis, the same clock as the end time saved by saveEndTime; end
        // times in the past clamp to 0.
        long remains = getEndTime() - System.currentTimeMillis();
        if (remains <= 0) {
            return 0;
        }
        return remains;
    }

    public void updateView(boolean canObserver, View bindView) {
        if (bindView == null) {
            return;
        }

        // The live ticker runs only when the caller allows it and checkConnectTime has set the
        // counting state; every other case falls back to showStaticTime.
        if (!canObserver) {
            // 显示静态文本
            showStaticTime(bindView);
        } else {
            // 播放倒计时
            // 剩余时长
            if (isCounting()) {
                long restTime = getRemainingMillis();
                bindView.setVisibility(View.VISIBLE);
                startTimer(bindView, restTime + com.bribeza.base.YelpQualityClinical.SdItalianRemoving.ListsBiggerIntersects());
            } else {
                showStaticTime(bindView);
            }
        }
    }

    public void checkConnectTime(boolean didConnect) {
        // When this check passes, the allowance is set to a full day from now and the method
        // returns before state is set, so isCounting keeps its previous value.
        if (com.lorvidor.vpn.common.AloneWeightDictionaries.ColsSoccerChromatic_2.YelpQualityClinical().AboveRepeatVersions()) {
            // 刷新时长到1天
            saveEndTime(System.currentTimeMillis() + (DateUtils.DAY_IN_MILLIS));
            return;
        }

        // Example: with 3 hours left the end time is kept and VIP_LIMIT is sent; with 90 minutes
        // left and didConnect true it is reset to exactly 2 hours from now, and with didConnect
        // false it is left alone.
        if (getRemainingMillis() > DateUtils.HOUR_IN_MILLIS * 2) { // 剩余时长大于2小时继续播放
            notifyListeners(new Pair<>(Event.VIP_LIMIT, 0L));
        } else {
            // 第一次点击开始连接，刷新时长到2小时
            if (didConnect) {
                saveEndTime(System.currentTimeMillis() + (DateUtils.HOUR_IN_MILLIS * 2));
            }
        }

        state = Event.COUNTING;
    }

    public void notifyListeners(Pair<Integer, Long> event) {
        // Negative codes, such as EXPIRED, are dropped here.
        if (event == null || event.first < 0) {
            return;
        }

        if (listeners == null) {
            return;
        }

        // Listeners are called in registration order on the caller's thread.
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onEvent(event);
        }

    }
}
