/*
 * Shows the results of a VPN session: connected duration, upload and download totals, the last
 * selected server and a native ad. startSummary reads a start timestamp and two traffic counters
 * from MMKVStore and passes them as Intent extras. It skips launching while HotSplashPageActivity
 * is on top. onCreate reads the extras back into the views and then passes 0L to MMKVStore's
 * SumBannerSelected. onResume may show a disconnect ad while HomeVpnHelper.connectedFlag is set,
 * and loads a native ad into its container each time.
 */
package com.lorvidor.vpn.vpn;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.github.shadowsocks.preference.MMKVStore;
import com.lorvidor.vpn.HomeVpnHelper;
import com.lorvidor.vpn.R;
import com.lorvidor.vpn.common.regions.server.bean.ServerGroup;
import com.lorvidor.vpn.common.report.biz.AppReporter;
import com.lorvidor.vpn.common.ui.ToolbarCommonActivity;
import com.lorvidor.vpn.tool.AdListenerKt;
import com.telsavio.handler.hotsplash.HotSplashPageActivity;
import com.telsavio.telsavio.listener.AdEventListener;
import com.bribeza.base.LastPanningGateways.YoloCache;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public class SummaryActivity extends ToolbarCommonActivity {
    private long connectDuration;
    private long txTotal;
    private long rxTotal;

    private TextView regionsNameView;
    private ImageView regionsIconView;
    private TextView connectedTimeView;
    private TextView totalUploadView;
    private TextView totalDownloadView;
    private ViewGroup nativeAdContainer;
    /**
     * Set by the first completed native ad event and never reset, so later events are ignored for
     * the life of this activity.
     */
    private boolean nativeAdShowing;

    private void bindViews() {
        regionsNameView = findViewById(R.id.tv_summary_regions_name);
        regionsIconView = findViewById(R.id.iv_summary_regions_icon);
        connectedTimeView = findViewById(R.id.tv_summary_connected_time);
        totalUploadView = findViewById(R.id.tv_summary_total_upload);
        totalDownloadView = findViewById(R.id.tv_summary_total_download);
        nativeAdContainer = findViewById(R.id.fl_native_ad_container);
        ViewGroup mainContent = findViewById(R.id.main_content_layout);
        com.lorvidor.vpn.common.ui.ColsSoccerChromatic_2.LastPanningGateways(mainContent);
    }


    private void initExtras() {
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * With no saved server group, the region views keep their layout defaults.
     */
    private void showServerInfo(@Nullable ServerGroup serverGroup) {
        if (serverGroup == null) {
            return;
        }
        com.lorvidor.vpn.common.tool.ServerViewBinder.bind(regionsNameView, regionsIconView, null, this.getApplicationContext(), serverGroup);
    }

    public static void startSummary(Activity context) {
        if (context == null) {
            return;
        }
        // Set only when the top activity's class name contains HotSplashPageActivity's name, in
        // which case nothing is launched.
        boolean isHomeRunningOnTop = false;
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // On API 23 and above this reads the first app task's top activity, otherwise
            // getRunningTasks(1). Any failure, such as an empty list or a null topActivity, is
            // caught and leaves the flag false, so the summary still opens.
            String topActivityClassName =
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
                            activityManager.getAppTasks().get(0).getTaskInfo().topActivity.getClassName() : activityManager.getRunningTasks(1).get(0).topActivity.getClassName();

            if (topActivityClassName.contains(HotSplashPageActivity.class.getName())) {
                //过滤掉开机广告
                isHomeRunningOnTop = true;
            }
        }catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        if (isHomeRunningOnTop) {
            return;
        }
        Intent intent = new Intent(context, SummaryActivity.class);

        long time = 0;
        MMKVStore mmkvStore = MMKVStore.SdItalianRemoving;
        // If the stored timestamp is not positive, the duration stays 0. Otherwise it is now minus
        // the stored value: a stored 1,000,000 with now at 1,090,000 gives 90,000 ms.
        if (mmkvStore.SoundMaskingCompared() > 0) {
            time = System.currentTimeMillis() - mmkvStore.SoundMaskingCompared();
        }
        long tx = 0;
        // Zero or negative counters are sent as 0.
        if (mmkvStore.StoreCarrierContinued() > 0) {
            tx = mmkvStore.StoreCarrierContinued();
        }
        long rx = 0;
        if (mmkvStore.YelpQualityClinical() > 0) {
            rx = mmkvStore.YelpQualityClinical();
        }
        intent.putExtra("extra_key_summary_connect_duration", time);
        intent.putExtra("extra_key_summary_tx_total", tx);
        intent.putExtra("extra_key_summary_rx_total", rx);
        com.bribeza.base.util.ActivityUtils.start(context, intent);

    }

    private void loadSummaryData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        connectDuration = intent.getLongExtra("extra_key_summary_connect_duration", 0);
        // Milliseconds become whole seconds, so 90,000 ms gives 90 and the remainder is dropped.
        final int timeCount = (int) (connectDuration / 1000);
        String time = com.lorvidor.vpn.common.tool.DurationFormatter.formatCountdown(timeCount);
        // An empty formatted string leaves the layout's default text in place.
        if (!TextUtils.isEmpty(time)) {
            connectedTimeView.setText(time);
        }

        txTotal = intent.getLongExtra("extra_key_summary_tx_total", 0);
        // Byte counts are shown as locale-formatted size strings.
        totalUploadView.setText(Formatter.formatFileSize(getApplicationContext(), txTotal));

        rxTotal = intent.getLongExtra("extra_key_summary_rx_total", 0);
        totalDownloadView.setText(Formatter.formatFileSize(getApplicationContext(), rxTotal));

        MMKVStore mmkvStore = MMKVStore.SdItalianRemoving;
        // Runs only after the extras have been read, so the values shown were taken before this
        // call.
        mmkvStore.SumBannerSelected(0L);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summary);
        setTitle(R.string.summary_tittle);
        bindViews();
        loadSummaryData();
        initExtras();

        // The saved server group is read from YoloCache with a null default, which showServerInfo
        // ignores.
        ServerGroup defaultServerGroup = YoloCache.getValueOrDefault("sp_key_app_last_select_server_group", null, ServerGroup.class);
        showServerInfo(defaultServerGroup);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // connectedFlag is cleared only inside the ad callback. The two report branches leave it
        // set, so each resume repeats this path while the flag stays true.
        if (HomeVpnHelper.connectedFlag) {
            if (com.telsavio.handler.ListsBiggerIntersects.AloneWeightDictionaries_2.AboveRepeatVersions()) {
                if (com.telsavio.handler.ListsBiggerIntersects.AloneWeightDictionaries_2.SoundMaskingCompared(getApplicationContext())) {
                    com.telsavio.handler.ListsBiggerIntersects.AloneWeightDictionaries_2.SumBannerSelected(this, "AD_SCENES_DISCONNECT",
                            AdListenerKt.LanviNix(new Function3<String, String, String, Unit>() {
                        @Override
                        public Unit invoke(String localImpressionId, String provider, String unitName) {
                            HomeVpnHelper.connectedFlag = false;
                            return null;
                        }
                    }));
                } else {
                    AppReporter.reportDisconnect(getApplicationContext(), "time_over_disconnect_no_ad");
                }
            } else {
                AppReporter.reportDisconnect(getApplicationContext(), "ad_limit_time_stop_vpn_summary");
            }
        }

        // Runs on every resume, using the shared nativeAdListener and callbacks that do nothing.
        com.telsavio.handler.ListsBiggerIntersects.NativeAdLoader.SoundMaskingCompared(getApplicationContext(), nativeAdContainer, "AD_SCENES_RESULT_NATIVE", nativeAdListener, new com.telsavio.handler.ListsBiggerIntersects.YelpQualityClinical.ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
            }

            @Override
            public void onShow() {
            }
        });
    }

    private AdEventListener nativeAdListener = new AdEventListener() {
        @Override
        public void onAdEventCompleted(
                Context context,
                com.telsavio.telsavio.LastPanningGateways.LastPanningGateways.SdItalianRemoving ad,
                String localImpressionId,
                int firstImpId
        ) {
            // Events that arrive after the activity has begun finishing or been destroyed are
            // dropped.
            if (isDestroyed() || isFinishing()) {
                return;
            }
            String toastTxt = "show native == ;;" + localImpressionId;
            if (nativeAdShowing) {
                return;
            }
            nativeAdShowing = true;

            // The first completed event loads once more into the same container with the same
            // listener and a null callback. The flag set above stops a chain of reloads.
            com.telsavio.handler.ListsBiggerIntersects.NativeAdLoader.SoundMaskingCompared(context, nativeAdContainer, "AD_SCENES_RESULT_NATIVE", nativeAdListener, null);
        }

        @Override
        public void onAdError(
                Context context,
                String localImpressionId,
                String unitId,
                int preloadErr,
                String preloadErrDesc,
                String adapterErr
        ) {
        }
    };

}
