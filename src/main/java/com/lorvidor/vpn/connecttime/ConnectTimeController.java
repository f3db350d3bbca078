/*
 * Binds a TextView to the connect-time countdown. observe subscribes to the activity-scoped
 * HomeViewModel's connect-time events and turns each event into a text update or a call into
 * ConnectTimeManager.updateView. The TextView given to observe is stored and reused by refresh,
 * updateCountdown and hideCountdown, so those show nothing until observe has run.
 */
package com.lorvidor.vpn.connecttime;

import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.lorvidor.vpn.R;
import com.lorvidor.vpn.common.ui.LoadingDialogFragment;

public class ConnectTimeController {

    private static String TAG = "com.lorvidor.vpn.connecttime.AloneWeightDictionaries";

    public ConnectTimeController() {
    }

    private TextView timeView;

    /**
     * 显示剩余时间文本
     */
    private void updateRestTime(TextView restTimeTv, int remainTs) {
        // While not counting, the text is set only when more than 14,400 seconds (four hours)
        // remain; otherwise the view keeps whatever it already showed.
        if (!ConnectTimeManager.getInstance().isCounting()){
            // 仅几小时剩余时间显示
            if (remainTs > 4 * 3600) {
                restTimeTv.setText(com.lorvidor.vpn.common.tool.DurationFormatter.formatClock(remainTs));
                restTimeTv.setVisibility(View.VISIBLE);
            }
            return;
        }

        // When counting, 2 seconds or more shows a clock, while 1 or 0 (0 is what FINISHED sends)
        // swaps in the default-time string without touching visibility.
        if (remainTs > 1) {
            restTimeTv.setText(com.lorvidor.vpn.common.tool.DurationFormatter.formatClock(remainTs));
            restTimeTv.setVisibility(View.VISIBLE);
        } else {
            restTimeTv.setText(restTimeTv.getResources().getString(R.string.purchase_vip_default_time));
        }
    }

    public void refresh() {
        updateCountdown(true);
    }

    private LoadingDialogFragment loadingDialog;
    private void showLoadingDialog(FragmentActivity activity) {
    }

    public void observe(final FragmentActivity activity,
                        @NonNull final TextView timeView) {
        this.timeView = timeView;

        new ViewModelProvider(activity)
                .get(com.lorvidor.vpn.AboveRepeatVersions.SdItalianRemoving.HomeViewModel.class)
                .getConnectTimeEvent()
                .observe(activity, new Observer<Pair<Integer, Long>>() {
                    @Override
                    public void onChanged(Pair<Integer, Long> event) {
                        if (event == null || event.first == null) return;
                        switch (event.first) {
                            case ConnectTimeManager.Event.EXPIRED:
                            case ConnectTimeManager.Event.COUNTING: {
                                // Event times arrive in milliseconds and are truncated to whole
                                // seconds, e.g. 7,261,500 ms becomes 7261.
                                int restTs = (int) (event.second / 1000L);

                                updateRestTime(timeView, restTs);
                                return;
                            }
                            case ConnectTimeManager.Event.LOADING: {
                                // 显示加载状态
                                showLoadingDialog(activity);
                                return;
                            }
                            // Both codes restart the live countdown through
                            // ConnectTimeManager.updateView.
                            case ConnectTimeManager.Event.VIP_LIMIT:
                            case ConnectTimeManager.Event.REFRESH:{
                                updateCountdown(true);
                                return;
                            }
                            case ConnectTimeManager.Event.FINISHED:
                                updateRestTime(timeView, 0);
                                return;
                            // STOPPED switches the view back to the static display; START and
                            // RESERVED have no case and are ignored.
                            case ConnectTimeManager.Event.STOPPED:
                                updateCountdown(false);
                                break;
                        }
                    }
                });
    }

    /**
     * While timeView is still null because observe has not been called, updateView returns at
     * once.
     */
    public void updateCountdown(boolean canObserver){
        ConnectTimeManager.getInstance().updateView(canObserver, timeView);
    }

    public void hideCountdown(){
        updateCountdown(false);
    }

}
