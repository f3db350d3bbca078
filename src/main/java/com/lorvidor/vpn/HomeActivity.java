/*
 * Runs the home screen of a VPN client: it binds views, listens to service state from view models
 * and a ShadowsocksConnection, and turns each BaseService.State into UI changes through
 * onStateChanged. A tap on connect goes through startConnect to connectServer, which starts
 * VpnStarter or, when already running, stopVpn. Reaching Connected may call onConnected at once,
 * after a delay, or through a random-paced progress loop, depending on the VIP check and the
 * server-availability check. The fields busy, stopping, pendingConnect and state are shared by all
 * these paths, and static HomeVpnHelper flags carry state across pause, resume and destroy.
 */
package com.lorvidor.vpn;

import android.app.backup.BackupManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.github.shadowsocks.Core;
import com.github.shadowsocks.YelpQualityClinical.LastPanningGateways_2;
import com.github.shadowsocks.aidl.ShadowsocksConnection;
import com.github.shadowsocks.aidl.TrafficStats;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.bg.service.manager.KeepAliveManager;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.net.HttpsTester;
import com.github.shadowsocks.preference.MMKVStore;
import com.lorvidor.vpn.common.bean.UpgradeConfigBean;
import com.lorvidor.vpn.common.billing.GooglePlayManager;
import com.lorvidor.vpn.common.regions.server.bean.ServerGroup;
import com.lorvidor.vpn.common.regions.server.bean.ServerResponse;
import com.lorvidor.vpn.common.report.biz.ConnectReporter;
import com.lorvidor.vpn.common.report.biz.NotificationReporter;
import com.lorvidor.vpn.common.report.biz.PageReporter;
import com.lorvidor.vpn.common.ui.CommonActivity;
import com.lorvidor.vpn.common.ui.extendtextview.AnimatedGradientTextView;
import com.lorvidor.vpn.common.webview.WebViewActivity;
import com.lorvidor.vpn.connecttime.VpnTimeContainerView;
import com.lorvidor.vpn.dialog.PreConnectVipServerDialogFragment;
import com.lorvidor.vpn.dialog.DialogActionCallback;
import com.lorvidor.vpn.dialog.DisconnectConfirmDialogFragment;
import com.lorvidor.vpn.dialog.NewVersionDialogFragment;
import com.lorvidor.vpn.dialog.UserGuideDialogFragment;
import com.lorvidor.vpn.dialog.VipTimeOutDialogFragment;
import com.lorvidor.vpn.dialog.RegionsLimitDialogFragment;
import com.lorvidor.vpn.dialog.VipRemindDialogFragment;
import com.lorvidor.vpn.moremenu.MoreMenuActivity;
import com.lorvidor.vpn.popup.UpdatePopup;
import com.lorvidor.vpn.regions.RegionsActivity;
import com.lorvidor.vpn.vip.VipActivity;
import com.lorvidor.vpn.vpn.LastConnectPrefs;
import com.lorvidor.vpn.vpn.SummaryActivity;
import com.telsavio.handler.ListsBiggerIntersects.YelpQualityClinical;
import com.bribeza.base.app.BaseApplication;
import com.bribeza.base.util.ToastUtils;
import com.bribeza.base.util.YoloExtKt;

import java.util.ArrayList;
import java.util.Random;

import kotlin.Unit;
import kotlin.Pair;
import kotlin.Triple;

public class HomeActivity extends CommonActivity implements View.OnClickListener {

    /**
     * Log tag used by every LogUtils.d call in this class.
     */
    private static String TAG = HomeActivity.class.getSimpleName();

    /**
     * Static, so it outlives this activity instance. checkWhiteList and onWhiteListResult set it
     * to true and nothing here resets it, so once set, every later onStart shows
     * RegionsLimitDialogFragment at once without a new request.
     */
    public static boolean regionsLimitShown = false;

    private ViewGroup containerLayout;

    /**
     * resetTraffic hides this layout and onTrafficUpdate shows it again on the first rate update.
     */
    private ViewGroup trafficLayout;
    private TextView uploadText, downloadText;

    private TextView connectInfoText;

    /**
     * The gradient runs from showConnecting until showIdleState or showConnected stops it;
     * connectButtonEx is hidden while connecting and for good when system animations are off.
     */
    private AnimatedGradientTextView connectButton;
    private AnimatedGradientTextView connectButtonEx;

    private ImageView currentRegionIcon;
    private ImageView regionVipIcon;

    private ViewGroup nativeAdContainer;

    private ViewGroup bottomContainer;

    private TextView currentRegionName;

    private ViewGroup vpnItemView;

    private View slowRepairView;

    private View logoView;

    private FrameLayout privacyContainer;

    /**
     * Shown only when connected and the VIP check fails; showIdleState hides it and onResume hides
     * it for VIP users. It also supplies the time view and the video button used by the time-out
     * dialog.
     */
    private VpnTimeContainerView vipTimeView;

    private ViewGroup testConnectivityLayout;

    /**
     * Built on the first connectivity-test click and reused for every later test.
     */
    private com.lorvidor.vpn.connectiontest.ConnectionTester testDialog;

    /**
     * Scoped to this activity. It supplies connect-time events and the show-connect-ad LiveData
     * that adStateListener resets.
     */
    private com.lorvidor.vpn.AboveRepeatVersions.SdItalianRemoving.HomeViewModel connectionHelper;
    /**
     * Set by connectServer when a connect or restart begins and cleared at the end of onConnected.
     * While true, Connected goes through the availability checks and onConnected runs its one-time
     * follow-up (ads, reports, time guide). A Connected state that arrives with it false, such as
     * on first binding, skips both.
     */
    private boolean pendingConnect = false;
    /**
     * The last state passed to onStateChanged. It starts as Idle, and connectServer, onClick,
     * onResume and handleLaunchSource read it to choose their action.
     */
    private BaseService.State state = BaseService.State.Idle;

    /**
     * Connected in onCreate and again in onServerReady, and disconnected in onDestroy. onStart and
     * onStop pass 1000 and 0 to the same connection call.
     */
    private final ShadowsocksConnection shadowsocksConnection = new ShadowsocksConnection(true);

    /**
     * Tick count of the progress loop. resetAndRetry sets it back to 0 before each loop.
     */
    private int progressCount = 0;
    /**
     * Number of polls made by checkAdLoaded in the current stop. stopVpn sets it to 0 before the
     * first poll.
     */
    private int adRetryCount = 0;

    /**
     * onStateChanged sets this to false on every state and onConnected sets it to true. So when
     * connectServer sets busy while connected, stopping is still true and showBusyWarning picks
     * the stopping toast.
     */
    private Boolean stopping = false;
    /**
     * True from Connecting or Stopping until onConnected or Stopped. While it is true,
     * showBusyWarning blocks new connects, region changes and repairs.
     */
    private Boolean busy = false;

    /**
     * Built through an AndroidViewModelFactory with the application rather than a
     * ViewModelProvider owned by the activity, so each HomeActivity instance gets its own new
     * instance.
     */
    private final com.bribeza.base.MmAmpereUnexpected.SdItalianRemoving whiteListHelper = new ViewModelProvider.AndroidViewModelFactory((android.app.Application) BaseApplication.UsersBatteryCheckpoint.SdItalianRemoving()).create(com.bribeza.base.MmAmpereUnexpected.SdItalianRemoving.class);
    /**
     * Keeps checkWhiteList from adding a second observer. After the first request, later onStart
     * calls repeat the request without observing it again.
     */
    private boolean whiteListRequested = false;

    private ArrayList<Profile> profiles;

    /**
     * Added to the billing manager in onCreate and removed in onDestroy. Every callback first
     * calls the inherited DimPeriodsRetransmit.
     */
    private com.lorvidor.vpn.common.billing.PayListener billingListener = new com.lorvidor.vpn.common.billing.PayListener() {
        @Override
        public void onAcknowledge(BillingResult billingResult, Purchase purchase) {
            DimPeriodsRetransmit();
            com.lorvidor.vpn.common.AloneWeightDictionaries.ColsSoccerChromatic_2.YelpQualityClinical().DimPeriodsRetransmit(true);
        }

        @Override
        public void onStart() {
            DimPeriodsRetransmit();
        }

        @Override
        public void onPayResult(int errorCode) {
            DimPeriodsRetransmit();
            // 7: item already owned
            if (errorCode == 7) {
                // Treats an owned item like an acknowledged purchase: it passes the same true
                // value as onAcknowledge and adds a toast.
                com.lorvidor.vpn.common.AloneWeightDictionaries.ColsSoccerChromatic_2.YelpQualityClinical().DimPeriodsRetransmit(true);
                ToastUtils.showShort("You are already vip");
            }
        }
    };

    /**
     * Passed to the HomeVpnHelper connect and disconnect animations. A null value is ignored. The
     * first true value removes this observer and resets the flag to false, so each registration
     * acts at most once.
     */
    private Observer<Boolean> adStateListener = new Observer<Boolean>() {

        @Override
        public void onChanged(@Nullable Boolean needShowConnectedOrDisconnectedAd) {
            if (null == needShowConnectedOrDisconnectedAd) {
                return;
            }
            if (needShowConnectedOrDisconnectedAd) {
                connectionHelper.getShowConnectAd().removeObserver(adStateListener);
                connectionHelper.setShowConnectAd(false);
            }
        }
    };

    private com.lorvidor.vpn.connecttime.ConnectTimeController connectTimeHelper;
    private PreConnectVipServerDialogFragment vipServerDialog;

    private void showDisconnecting() {
        com.bribeza.base.util.LogUtils.d(TAG, "vpn do disconnecting");
        connectInfoText.setText(getString(R.string.vpn_state_msg_disconnecting));
    }

    /**
     * Must run before bindViews, because bindViews calls onStateChanged(Idle), and showIdleState
     * hands connectionHelper to HomeVpnHelper.animateDisconnect. Every gateway LiveData feeds one
     * handler, and all of them end in onStateChanged or a rebind of the connection.
     */
    private void initGateways() {
        connectionHelper = new ViewModelProvider(this)
                .get(com.lorvidor.vpn.AboveRepeatVersions.SdItalianRemoving.HomeViewModel.class);
        connectionHelper.getConnectTimeEvent().observe(this, this::onConnectTimeEvent);

        LastPanningGateways_2 gateways = new ViewModelProvider(this).get(LastPanningGateways_2.class);
        gateways.SwipeSigningRestores().observe(this, this::onTripleState);
        gateways.AboveRepeatVersions().observe(this, this::onTrafficUpdate);
        gateways.SoundMaskingCompared().observe(this, this::onServiceState);
        gateways.CidEnergyQuaternion().observe(this, this::onBooleanEvent);
        gateways.TitleMeasureKilohertz().observe(this, this::onServerReady);

    }

    /**
     * Picks one of three stop paths. If the VIP check passes, the VPN stops at once. If the
     * gateway check used again in onConnected passes, the stop-VPN ad runs after 1000 ms, or after
     * 5000 ms with a disconnect report. Otherwise ads are prepared and checkAdLoaded polls once a
     * second.
     */
    private void stopVpn() {
        showDisconnecting();
        if (com.lorvidor.vpn.common.AloneWeightDictionaries.ColsSoccerChromatic_2.YelpQualityClinical().AboveRepeatVersions()) {
            Core.UsersBatteryCheckpoint.DrumWrapperManagement();
        } else if (com.telsavio.handler.ListsBiggerIntersects.AloneWeightDictionaries_2.SoundMaskingCompared(getApplicationContext())) {
            int delayTime;
            if (com.telsavio.handler.ListsBiggerIntersects.AloneWeightDictionaries_2.AboveRepeatVersions()) {
                delayTime = 1000;
            } else {
                delayTime = 5000;
                com.lorvidor.vpn.common.report.biz.AppReporter.reportDisconnect(getApplicationContext(), "ad_limit_time_stop_vpn");
            }

            com.telsavio.telsavio.TitleMeasureKilohertz.ListsBiggerIntersects_2.SdItalianRemoving().postDelayed(new Runnable() {
                @Override
                public void run() {
                    HomeVpnHelper.showStopVpnAd(HomeActivity.this);
                }
            }, delayTime);
        } else {
            adRetryCount = 0;
            HomeVpnHelper.prepareAds(HomeActivity.this, "AD_SCENES_DISCONNECT");
            scheduleAdCheck();
        }
    }

    /**
     * Only the TrafficStats part of the pair is used. For example, a txRate of 1536 is formatted
     * by Formatter.formatFileSize as about "1.5 kB", so the text reads "1.5 kB/s". The try/catch
     * keeps a failure in a view or in stats from ending the observer callback with an exception.
     */
    private void onTrafficUpdate(Pair<Long, TrafficStats> pair) {
        TrafficStats stats = pair.getSecond();
        try {
            // Update traffic status
            trafficLayout.setVisibility(View.VISIBLE);
            uploadText.setText(Formatter.formatFileSize(getApplicationContext(), stats.txRate) + "/s");
            downloadText.setText(Formatter.formatFileSize(getApplicationContext(), stats.rxRate) + "/s");
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * One step of the polling loop. checkAdLoaded calls this again until the check passes or the
     * retry limit is reached.
     */
    private void scheduleAdCheck() {
        com.telsavio.telsavio.TitleMeasureKilohertz.ListsBiggerIntersects_2.SdItalianRemoving().postDelayed(() -> checkAdLoaded(), 1000L);
    }

    /**
     * Shows progressCount * 10 plus a random 0–9; for example, a count of 3 shows a value from 30
     * to 39. The loop ends when the VIP check or the availability check passes. Otherwise it ends
     * on the call where the count rises to 11, because 110 > 100, and then shows 100 and calls
     * onConnected.
     */
    private void checkServerProgress() {
        Random random = new Random();
        int startValue = random.nextInt(10);
        showProgress(progressCount * 10 + startValue);
        progressCount++;

        if (progressCount * 10 > 100) {
            showProgress(100);
            onConnected();
            return;
        }

        boolean isAvailableServer = com.telsavio.handler.ListsBiggerIntersects.AloneWeightDictionaries_2.BayerPolicyCoordinator(this.getApplicationContext());
        boolean isVip = com.lorvidor.vpn.common.AloneWeightDictionaries.ColsSoccerChromatic_2.YelpQualityClinical().AboveRepeatVersions();
        if (!isVip && !isAvailableServer) {
            scheduleProgress();
        } else {
            onConnected();
        }
    }

    private void showCheckingServer() {
        com.bribeza.base.util.LogUtils.d(TAG, "vpn do checking available server");
        connectInfoText.setText(R.string.vpn_state_msg_checking_available_server);
    }

    /**
     * nextInt(20) * 100 gives a delay of 0 to 1900 ms in steps of 100, so the progress display
     * moves forward at random intervals.
     */
    private void scheduleProgress() {
        Random random = new Random();
        long randomDelay = random.nextInt(20) * 100;

        com.telsavio.telsavio.TitleMeasureKilohertz.ListsBiggerIntersects_2.SdItalianRemoving().postDelayed(() -> checkServerProgress(), randomDelay);
    }

    /**
     * Returns true after showing a toast when busy, and every caller then skips its action. The
     * stopping flag only picks which toast is shown.
     */
    private Boolean showBusyWarning() {
        if (busy) {
            if (stopping) {
                ToastUtils.showShort(R.string.vpn_is_stoping_warning_str);
            } else {
                ToastUtils.showShort(R.string.vpn_is_connecting_warning_str);
            }
            return true;
        }

        return false;
    }

    private void showTestingAd() {
        com.telsavio.handler.ListsBiggerIntersects.AloneWeightDictionaries_2.SumBannerSelected(this, "testing", null);
    }

    /**
     * The value carried by the event is ignored; any emission resets the UI to Idle.
     */
    private void onBooleanEvent(Boolean event) {
        onStateChanged(BaseService.State.Idle, "");
    }

    /**
     * Called from onCreate before super.onCreate. It reads only the boolean extra, and the launch
     * source extras are handled later by handleLaunchSource.
     */
    private void handleAdIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        if (intent.getBooleanExtra("key_extra_ad_action", false)) {
            com.telsavio.handler.ListsBiggerIntersects.AloneWeightDictionaries_2.FrameIntegerResponses(this, "AD_SCENES_CLOD_ENTER", null);
        }
    }

    private void updateCurrentRegion(ServerGroup server) {
        com.lorvidor.vpn.common.tool.ServerViewBinder.bind(currentRegionName, currentRegionIcon, regionVipIcon, getApplicationContext(), server);
    }

    /**
     * A cached white-list flag ends the check. If it is missing, the limit dialog shows when
     * already flagged or when HomeVpnHelper.isSpecialRegion is true. Otherwise the request is made
     * and observed only once, and later starts only call it again.
     */
    private void checkWhiteList() {
        boolean inWhiteList = com.bribeza.base.LastPanningGateways.YoloCache.getBoolean("sp_key_app_white_list_user", false);
        if (!inWhiteList) {
            if (regionsLimitShown) {
                RegionsLimitDialogFragment.show(getSupportFragmentManager());
            } else {
                if (whiteListRequested) {
                    whiteListHelper.PsGallonHorizontal();
                } else {
                    if (HomeVpnHelper.isSpecialRegion()) {
                        regionsLimitShown = true;
                        RegionsLimitDialogFragment.show(getSupportFragmentManager());
                    } else {
                        whiteListRequested = true;
                        whiteListHelper.PsGallonHorizontal().observe(this, this::onWhiteListResult);
                    }
                }
            }

        }
    }

    private void updateTime(long base) {
    }

    /**
     * Used for Idle and Stopped. It hides every connected-only view and refreshes the countdown,
     * so the screen matches a disconnected VPN even after a failed connect.
     */
    private void showIdleState() {
        com.bribeza.base.util.LogUtils.d(TAG, "vpn do idle");
        connectInfoText.setText(getString(R.string.core_service_state_tips_disconnected));
        connectButton.stopGradient(true);
        connectButton.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.materialGreen));
        HomeVpnHelper.animateDisconnect(connectButton, connectButtonEx, this, connectionHelper, adStateListener);
        slowRepairView.setVisibility(View.INVISIBLE);
        testConnectivityLayout.setVisibility(View.INVISIBLE);
        vipTimeView.setVisibility(View.INVISIBLE);
        nativeAdContainer.setVisibility(View.GONE);
        connectTimeHelper.refresh();
    }

    /**
     * Region selection is blocked while connecting or stopping, with the same toast as a blocked
     * connect.
     */
    private void openRegions() {
        if (!showBusyWarning()) {
            RegionsActivity.UndoDerivedResources(this);
        }
    }

    /**
     * Result 0 caches the user as white-listed, so later onStart calls skip the request. Result 9
     * shows the limit dialog and stops the VPN if the stored service state is Connecting or
     * Connected. Any other value changes nothing.
     */
    private void onWhiteListResult(Integer result) {
        if (0 == result) {
            com.bribeza.base.LastPanningGateways.YoloCache.put("sp_key_app_white_list_user", true);
        } else if (9 == result) {
            regionsLimitShown = true;
            RegionsLimitDialogFragment.show(getSupportFragmentManager());
            MMKVStore instance = MMKVStore.SdItalianRemoving;
            if (instance.CidEnergyQuaternion() == BaseService.State.Connecting
                    || instance.CidEnergyQuaternion() == BaseService.State.Connected) {
                Core.UsersBatteryCheckpoint.DrumWrapperManagement();
            }
        }
    }

    /**
     * Maps the binder's integer state to the enum by ordinal. If the remote call throws or the
     * index is outside values(), the state stays Idle.
     */
    private void onServiceState(com.github.shadowsocks.aidl.LastPanningGateways_2 service) {
        BaseService.State state = BaseService.State.Idle;
        try {
            state = BaseService.State.values()[service.getState()];
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        onStateChanged(state, "");
    }

    private void showForceCheck() {

        com.bribeza.base.util.LogUtils.d(TAG, "vpn do force check network");
        connectInfoText.setText(R.string.vpn_state_msg_force_check_network);
    }

    /**
     * stopVpn resets the count to 0, so polls 1 to 5 can still show the ad. On the sixth poll the
     * count is 6, which is above 5, so the VPN stops with a failure report about six seconds after
     * stopVpn.
     */
    private void checkAdLoaded() {
        adRetryCount++;
        if (adRetryCount > 5) {
            Core.UsersBatteryCheckpoint.DrumWrapperManagement();
            com.lorvidor.vpn.common.report.biz.AppReporter.reportDisconnect(getApplicationContext(), "ad_load_fail_stop_vpn");
            return;
        }

        boolean isAvailableServer = com.telsavio.handler.ListsBiggerIntersects.AloneWeightDictionaries_2.BayerPolicyCoordinator(this.getApplicationContext());
        if (isAvailableServer) {
            com.lorvidor.vpn.common.report.biz.AppReporter.reportDisconnect(getApplicationContext(), "ad_load_check_stop_vpn");
            HomeVpnHelper.showStopVpnAd(this);
        } else {
            scheduleAdCheck();
        }
    }

    private void reportHomePage() {
        PageReporter.reportEnter(getApplicationContext(), "page_home");
        com.lorvidor.vpn.common.report.biz.ActionReporter.reportAction(this, 1001, "home_screen");
    }

    /**
     * On show, the container is passed to a shared UI helper. The other callback is empty.
     */
    private void showNativeAd(String source) {
        YelpQualityClinical.TitleMeasureKilohertz(getApplicationContext(), nativeAdContainer, source,
                new YelpQualityClinical.ListsBiggerIntersects_2() {
                    @Override
                    public void SdItalianRemoving() {

                    }

                    @Override
                    public void onShow() {
                        com.lorvidor.vpn.common.ui.ColsSoccerChromatic_2.SdItalianRemoving(HomeActivity.this.nativeAdContainer);
                    }
                });
    }

    /**
     * The button opens the configured URL in the app when jumpType is 0 and in an external browser
     * otherwise. The lambda returns null because Java has to return something for a Kotlin
     * Function0 of Unit.
     */
    private void checkUpgrade() {
        final UpgradeConfigBean upgradeConfig = com.lorvidor.vpn.common.LanviNix.AloneWeightDictionaries_2.getInstance()
                .getCloudConfig().getUpgradeConfig();
        // The popup shows only when the configured version code is above 65136. The fourth
        // argument is the inverse of force update.
        if (65136 < upgradeConfig.getVersionCode()) {
            UpdatePopup dialog = new UpdatePopup(this);
            dialog.showWithText(
                    upgradeConfig.getTitle(),
                    upgradeConfig.getUpdateDesc(),
                    "GOT IT", !upgradeConfig.getForceUpdate(), new kotlin.jvm.functions.Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            if (upgradeConfig.getJumpType() == 0) {
                                YoloExtKt.openLink(HomeActivity.this.getApplicationContext(), upgradeConfig.getUrl());
                            } else {
                                YoloExtKt.openInBrowser(HomeActivity.this.getApplicationContext(), upgradeConfig.getUrl());
                            }
                            return null;
                        }
                    }

            );
        }
    }

    /**
     * Clearing the count first makes each retry start from 0 percent instead of going on from the
     * last loop.
     */
    private void resetAndRetry() {
        progressCount = 0;
        scheduleProgress();
    }

    /**
     * This is the single place where service states become UI. Notification permission is
     * requested and stopping is cleared on every call. bindViews also calls it with Idle, so the
     * views have to be bound before it runs.
     */
    private void onStateChanged(BaseService.State state, String msg) {
        com.lorvidor.vpn.common.NotificationPermission.request();
        stopping = false;
        this.state = state;
        switch (state) {
            case Idle:
                showIdleState();
                break;
            case Connecting:
                busy = true;
                showConnecting();
                resetTraffic();
                clearState();
                LastConnectPrefs.clearLastConnectTime();
                break;
            case Connected://连接完成
                HomeVpnHelper.prepareAds(HomeActivity.this, "AD_SCENES_CONNECT");
                // When the connect began here, a VIP user finishes at once. Otherwise a passing
                // availability check delays onConnected by 1000 or 5000 ms, and a failing one
                // starts the progress loop. In the VIP case the return only skips the break.
                if (pendingConnect) {
                    boolean isVip = com.lorvidor.vpn.common.AloneWeightDictionaries.ColsSoccerChromatic_2.YelpQualityClinical().AboveRepeatVersions();
                    if (isVip) {
                        onConnected();
                        return;
                    }
                    boolean isAvailableServer = com.telsavio.handler.ListsBiggerIntersects.AloneWeightDictionaries_2.BayerPolicyCoordinator(this.getApplicationContext());
                    if (isAvailableServer) {
                        int workDelay = com.telsavio.handler.ListsBiggerIntersects.AloneWeightDictionaries_2.AboveRepeatVersions() ? 1000 : 5000;
                        com.telsavio.telsavio.TitleMeasureKilohertz.ListsBiggerIntersects_2.SdItalianRemoving().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                onConnected();
                            }
                        }, workDelay);
                    } else {
                        resetAndRetry();
                    }
                } else {
                    onConnected();
                }
                break;
            case Stopping:
                busy = true;
                clearState();
                showDisconnecting();
                break;
            case Stopped:
                // A stop reason is reported only when the triple carried one; an empty msg skips
                // the report. The summary screen opens on every Stopped.
                if (!TextUtils.isEmpty(msg)) {
                    ConnectReporter.reportStop(getApplicationContext(), msg);
                }
                showIdleState();
                resetTraffic();
                busy = false;
                LastConnectPrefs.clearLastConnectTime();
                SummaryActivity.startSummary(this);
                break;
        }
    }

    /**
     * With a size of 0, Formatter gives a zero-byte string, so both rates read zero per second
     * until the next update.
     */
    private void resetTraffic() {
        trafficLayout.setVisibility(View.INVISIBLE);
        uploadText.setText(Formatter.formatFileSize(getApplicationContext(), 0) + "/s");
        downloadText.setText(Formatter.formatFileSize(getApplicationContext(), 0) + "/s");
    }

    private void showConnecting() {
        com.bribeza.base.util.LogUtils.d(TAG, "vpn do connecting");
        connectInfoText.setText(R.string.vpn_state_msg_connecting);
        connectButton.startGradient();
        connectButtonEx.setVisibility(View.GONE);
    }

    /**
     * Must follow setContentView. connectTimeHelper is created before onStateChanged(Idle) because
     * showIdleState calls connectTimeHelper.refresh.
     */
    private void bindViews() {
        connectButton = findViewById(R.id.connect_btn);

        connectButtonEx = findViewById(R.id.connect_btn_ex);

        connectInfoText = findViewById(R.id.connect_info_tv);

        containerLayout = findViewById(R.id.ll_container);

        logoView = findViewById(R.id.home_iv_melon_img);

        trafficLayout = findViewById(R.id.ll_traffic_contains);

        bottomContainer = findViewById(R.id.rl_bottom_contains);

        nativeAdContainer = findViewById(R.id.native_ad_container);

        testConnectivityLayout = findViewById(R.id.mrl_test_connectivity);

        privacyContainer = findViewById(R.id.fl_privacy);
        uploadText = findViewById(R.id.tv_main_upload);
        downloadText = findViewById(R.id.tv_main_download);

        currentRegionName = findViewById(R.id.tv_main_current_regions_name);

        currentRegionIcon = findViewById(R.id.regions_current_regions_icon);

        regionVipIcon = findViewById(R.id.iv_main_current_regions_vip);

        vpnItemView = findViewById(R.id.ll_home_vpn_item_view);
        vipTimeView = findViewById(R.id.home_vip_item_view);
        slowRepairView = findViewById(R.id.mrl_slow_repair);
        connectTimeHelper = new com.lorvidor.vpn.connecttime.ConnectTimeController();
        connectTimeHelper.observe(this, vipTimeView.getTimeView());
        resetTraffic();
        onStateChanged(BaseService.State.Idle, "");

        // With system animations off, the second button is never shown, because showConnecting
        // also hides it.
        if (com.bribeza.base.util.AnimatorSettings.animationsOff()) {
            connectButtonEx.setVisibility(View.GONE);
        }

        // The privacy notice is built in code only when this check passes; the 5 in bottomMargin
        // is in pixels.
        if (com.bribeza.base.LanviNix.SdItalianRemoving.AloneWeightDictionaries()) {
            TextView textView = new TextView(this);
            textView.setTextColor(getResources().getColor(R.color.color_FFFFFF));
            textView.setTextSize(14);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            layoutParams.bottomMargin = 5;
            textView.setLayoutParams(layoutParams);
            privacyContainer.addView(textView);
            setupPrivacyText(textView);
        }
        com.lorvidor.vpn.common.ui.ColsSoccerChromatic_2.LastPanningGateways(containerLayout);

    }

    /**
     * Only the privacy-policy substring inside the sentence gets the green color and the click
     * handler.
     */
    private void setupPrivacyText(TextView textView) {
        String source = getResources().getString(R.string.privacy_policy);
        String target = "By Using this app, you agree the " + source + ".";
        YoloExtKt.setClickableText(
                textView, target, source,
                getResources().getColor(R.color.color_52D84A), view -> onPrivacyClicked(view));
    }

    /**
     * The percent value fills the format argument of the string resource; checkServerProgress is
     * the only caller.
     */
    private void showProgress(int progress) {
        connectInfoText.setText(getResources().getString(R.string.vpn_state_msg_force_check_special_ad_available,
                progress));
    }

    private void setClickListeners() {
        findViewById(R.id.connect_ripple_layout).setOnClickListener(this);
        findViewById(R.id.ll_mr_main_select_source).setOnClickListener(this);
        findViewById(R.id.mr_main_select_source).setOnClickListener(this);
        findViewById(R.id.rl_bottom_contains).setOnClickListener(this);
        findViewById(R.id.mr_vip_entrance).setOnClickListener(this);
        findViewById(R.id.img_vip_entrance).setOnClickListener(this);
        findViewById(R.id.more_btn).setOnClickListener(this);
        findViewById(R.id.ll_slow_repair).setOnClickListener(this);
        findViewById(R.id.mrl_test_connectivity).setOnClickListener(this);
        findViewById(R.id.ll_test_connectivity).setOnClickListener(this);
        testConnectivityLayout.setOnClickListener(this);
        slowRepairView.setOnClickListener(this);
    }

    /**
     * The slowRepair flag replaces the current region with a smart group before connecting. The
     * restart flag skips the VIP-only dialog, as does an existing connection.
     */
    private void startConnect(boolean slowRepair, boolean restart) {
        ServerGroup current = com.lorvidor.vpn.common.LanviNix.ServerGroupUtils.getSelectedServerGroup();
        if (slowRepair) {
            // Only type 0 groups are swapped during slow repair. The swap keeps the VIP flag of
            // the first entry in servers, so that list must not be empty. The loop
            // does not break, so the last group with a matching groupId wins.
            if (current.mode == 0) {
                for (ServerGroup group :
                        com.lorvidor.vpn.common.LanviNix.ServerListManager.getServerList().serverGroups) {
                    if (TextUtils.equals(group.groupId, current.groupId)) {
                        current = com.lorvidor.vpn.common.LanviNix.ServerGroupUtils.createSmartServerGroup(group, current.servers.get(0).isVip());
                        com.lorvidor.vpn.common.LanviNix.ServerGroupUtils.saveLastSelectedServerGroup(current);
                        updateCurrentRegion(current);
                    }
                }
            }

        }

        // The dialog shown here clears HomeVpnHelper.flagA first. onResume
        // reads that flag to decide between reconnecting and showing the watch-whole-video toast.
        if (!restart && state != BaseService.State.Connected) {
            if (current.isVipOnly()
                    && !com.lorvidor.vpn.common.AloneWeightDictionaries.ColsSoccerChromatic_2.YelpQualityClinical().AboveRepeatVersions()) {
                HomeVpnHelper.flagA = false;
                vipServerDialog = PreConnectVipServerDialogFragment.show(getSupportFragmentManager());
                return;
            }
        }

        // Reached when restarting, when already connected, when the group is not VIP-only, or when
        // the VIP check passes.
        connectServer(current, slowRepair);
    }

    /**
     * Returns null to satisfy the Kotlin Unit type of the click callback.
     */
    private Unit openPrivacyPolicy(View itemView) {
        WebViewActivity.start(this,
                "https://privacy.example/v1/static/privacy-policy.html");
        return null;
    }

    /**
     * pendingConnect is still true here on a fresh connect, because onConnected clears it only
     * after calling this method, so checkConnectTime can tell a fresh connect from a rebind.
     */
    private void showConnected() {
        com.bribeza.base.util.LogUtils.d(TAG, "vpn do connect");
        connectInfoText.setText(R.string.vpn_state_msg_connected);
        connectButton.stopGradient(false);
        connectButton.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.materialPurple));
        HomeVpnHelper.animateConnect(connectButton, connectButtonEx, this, connectionHelper, adStateListener);
        com.lorvidor.vpn.connecttime.ConnectTimeManager.getInstance().checkConnectTime(pendingConnect);
        slowRepairView.setVisibility(View.VISIBLE);
        testConnectivityLayout.setVisibility(View.VISIBLE);
        boolean vip = com.lorvidor.vpn.common.AloneWeightDictionaries.ColsSoccerChromatic_2.YelpQualityClinical()
                .AboveRepeatVersions();
        if (!vip) {
            vipTimeView.setVisibility(View.VISIBLE);
        }
        connectionHelper.setShowConnectAd(true);
    }

    /**
     * Runs from onCreate after bindViews, since some cases use vipTimeView, and again from
     * onNewIntent. A missing extra gives -1, which matches no case.
     */
    private void handleLaunchSource() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        int source = intent.getIntExtra("home_activity_launch_src", -1);
        switch (source) {
            case 1001:
                openRegions();
                break;
            case 1002:
                vipTimeView.getVideoTime(true);
                break;
            case 1003:
                vipTimeView.getNormalTime(true);
                break;
            case 3011:
                int index = intent.getIntExtra("extra_key_notify_content_txt_index", -1);
                NotificationReporter.textIndex = index;
                NotificationReporter.reportClick(getApplicationContext());
                break;
            // A connected VPN is restarted with reload set to true, so connectServer starts
            // VpnStarter again instead of stopping.
            case 3002: {
                // proxy app settings changed
                if (state == BaseService.State.Connected) {
                    ToastUtils.showShort(R.string.app_proxy_setting_changed_and_restart_vpn_txt);
                    connectServer(com.lorvidor.vpn.common.LanviNix.ServerGroupUtils.getSelectedServerGroup(), true);
                } else {
                    ToastUtils.showShort(R.string.app_proxy_setting_changed_txt);
                }
                break;
            }
            // Both flags are true: a slow-repair restart that never shows the VIP-only dialog.
            case 6002: {
                startConnect(true, true);
                break;
            }
            case 11010: {
                if (YoloExtKt.isMccListed(getApplicationContext())) {
                    VipRemindDialogFragment.SubDimmingSynchronize(getSupportFragmentManager());
                }
                break;
            }
        }
    }

    /**
     * Disconnects and connects again so the connection binds to the service once the server is
     * ready.
     */
    private void onServerReady(Boolean event) {
        shadowsocksConnection.ColsSoccerChromatic(this);
        shadowsocksConnection.LastPanningGateways(this, null);
    }

    /**
     * The middle string is dropped; the third becomes the stop reason that onStateChanged reports
     * on Stopped.
     */
    private void onTripleState(Triple<BaseService.State, String, String> triple) {
        onStateChanged(triple.getFirst(), triple.getThird());
    }

    /**
     * Clears the saved connect time whenever the stored service state is anything other than
     * Stopped.
     */
    private void stopIfNeeded() {
        BaseService.State state = MMKVStore.SdItalianRemoving.CidEnergyQuaternion();
        if (state != BaseService.State.Stopped) {
            LastConnectPrefs.clearLastConnectTime();
        }
    }

    private void clearState() {
    }

    /**
     * Keeps a saved start time if there is one, so a reopened home screen keeps counting from the
     * original connect. The Connecting state clears it first, so a new connection starts at
     * elapsedRealtime. The pendingConnect block runs once per connect.
     */
    private void onConnected() {
        YoloExtKt.hide(privacyContainer);
        busy = false;
        stopping = true;
        MMKVStore instance = MMKVStore.SdItalianRemoving;
        VpnStarter.logConnected(instance.ColsSoccerChromatic(),
                instance.LanviNix(), instance.AloneWeightDictionaries());
        showConnected();
        long base = LastConnectPrefs.getLastConnectTime();
        if (base <= 0) {
            base = SystemClock.elapsedRealtime();
        }
        LastConnectPrefs.saveLastConnectTime(base);
        updateTime(base);

        if (pendingConnect) {
            if (!com.lorvidor.vpn.common.AloneWeightDictionaries.ColsSoccerChromatic_2.YelpQualityClinical().AboveRepeatVersions()) {
                HomeVpnHelper.showTimeGuideOrDialog(this, vpnItemView, vipTimeView);
            }

            boolean shown = com.telsavio.handler.ListsBiggerIntersects.AloneWeightDictionaries_2.SoundMaskingCompared(getApplicationContext());
            if (shown) {
                com.telsavio.handler.ListsBiggerIntersects.AloneWeightDictionaries_2.SumBannerSelected(this, "AD_SCENES_CONNECT", null);
            } else {
                showNativeAd("connected");
            }
            ConnectReporter.reportConnected(getApplicationContext());
            NotificationReporter.reportDismiss(getApplicationContext());
            com.lorvidor.vpn.common.StoreCarrierContinued.FacebookEvents.logAchievementUnlocked(getApplicationContext());
            pendingConnect = false;
        }
    }

    private void selectServer() {
        ServerGroup selected = com.lorvidor.vpn.common.LanviNix.ServerGroupUtils.getSelectedServerGroup();
        ServerResponse serverResponse = com.lorvidor.vpn.common.LanviNix.ServerListManager.getServerList();
        for (ServerGroup group :
                serverResponse.serverGroups) {
            // A type 0 region is kept if any group contains its first entry, and a type 1 region
            // if a group has the same groupId. A type 2 region is kept on the first
            // group seen. With no groups at all, every type falls through to the fallback below.
            if (selected.mode == 0) {
                if (group.servers.contains(selected.servers.get(0))) {
                    updateCurrentRegion(selected);
                    return;
                }
            } else if (selected.mode == 1) {
                if (TextUtils.equals(selected.groupId, group.groupId)) {
                    updateCurrentRegion(selected);
                    return;
                }
            } else if (selected.mode == 2) {
                updateCurrentRegion(selected);
                return;
            }
        }

        // Reached when the loop found no match or there were no groups. An automatic group built
        // from the current list replaces the saved selection.
        ServerGroup next = com.lorvidor.vpn.common.LanviNix.ServerGroupUtils.createAutoServerGroup(serverResponse.serverGroups);
        com.lorvidor.vpn.common.LanviNix.ServerGroupUtils.saveLastSelectedServerGroup(next);
        updateCurrentRegion(next);
    }

    /**
     * Checks the network only when idle or stopped. A running VPN (getCanStop) stops the
     * countdown, then either restarts at once with reload or, without it, sets busy and calls
     * stopVpn. So a connect tap while connected becomes a disconnect.
     */
    private void connectServer(ServerGroup server, boolean reload) {
        if ((state == BaseService.State.Idle || state == BaseService.State.Stopped)//空闲
                && !com.bribeza.base.util.NetworkUtils.isConnected(getApplicationContext())) {
            ToastUtils.showShort(R.string.network_unavailable_warning_str);
            return;
        }

        // The local copy hides the field with the same name. Both hold the same value for the rest
        // of the method.
        BaseService.State state = this.state;
        if (state != BaseService.State.Connecting) {
            pendingConnect = true;
            if (state.getCanStop()) {
                com.lorvidor.vpn.connecttime.ConnectTimeManager.getInstance().stop();
                if (reload) {
                    VpnStarter.connect(this, server, true);
                } else {
                    busy = true;
                    stopVpn();
                }
                return;
            }
            VpnStarter.connect(this, server, false);

            if (pendingConnect) {
                com.lorvidor.vpn.common.report.biz.ActionReporter.reportAction(this, 2001, "connect");
            }
        } else {
            ToastUtils.showShort(R.string.vpn_is_connecting_warning_str);
            return;
        }
    }

    /**
     * Public so it can serve as the method reference for the privacy text click.
     */
    public Unit onPrivacyClicked(View editText) {
        openPrivacyPolicy(editText);
        return null;
    }

    public void refreshAuth() {
        com.bribeza.base.auth.BaseAuthManager.Companion.get().loginAsVisitor();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10 with result code 10 and a bundle is handled. The chosen group is
        // shown and connected at once with reload set to true.
        if (requestCode == 10) {
            if (resultCode != 10 || data == null)
                return;
            Bundle bundle = data.getBundleExtra("current_server");
            if (bundle == null) return;
            ServerGroup serverGroup = bundle.getParcelable("current_server_bundle");
            updateCurrentRegion(serverGroup);
            connectServer(serverGroup, true);
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes to the launcher through HomeVpnHelper instead of finishing this activity.
        HomeVpnHelper.goToHomeScreen(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.connect_info_layout:
            case R.id.connect_ripple_layout:
                com.lorvidor.vpn.common.StoreCarrierContinued.AdjustEvents.trackPlainEvent();
                // When connected and idle, a tap asks first. In every other state it tries to
                // connect unless a connect or stop is in progress.
                if (!busy && state == BaseService.State.Connected) {
                    confirmDisconnect();
                    break;
                }
                if (!showBusyWarning()) {
                    startConnect(false, false);
                }
                break;
            case R.id.img_vip_entrance:
            case R.id.mr_vip_entrance:
                VipActivity.start(this, "vip_home_top");
                break;
            case R.id.ll_mr_main_select_source:
            case R.id.mr_main_select_source:
                com.lorvidor.vpn.common.report.biz.ActionReporter.reportAction(this, 2003, "enter_region");
                openRegions();
                break;
            case R.id.rl_bottom_contains:

                VipActivity.start(this, "vip_home_bottom_btn");
                break;
            case R.id.more_btn://menu

                Intent intent = new Intent(this, MoreMenuActivity.class);
                com.telsavio.telsavio.TitleMeasureKilohertz.SdItalianRemoving.LastPanningGateways(this, intent);
                break;

            case R.id.mrl_slow_repair:
            case R.id.ll_slow_repair: {
                if (!showBusyWarning()) {
                    startConnect(true, false);
                    com.lorvidor.vpn.common.report.biz.FixNetworkReporter.report(getApplicationContext());
                    com.lorvidor.vpn.common.report.biz.ActionReporter.reportAction(getApplicationContext(),
                            2007, "fix_network");
                }
                break;
            }

            case R.id.mrl_test_connectivity:
            case R.id.ll_test_connectivity: {
                // The first listener runs the testing ad and the second runs a slow-repair
                // connect.
                if (testDialog == null) {
                    testDialog = new com.lorvidor.vpn.connectiontest.ConnectionTester(this, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            showTestingAd();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startConnect(true, false);
                        }
                    });
                }
                testDialog.startTest();
                com.telsavio.handler.ListsBiggerIntersects.AloneWeightDictionaries_2.WhileEpilogRecovered(getApplicationContext(), "test_speed");
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // handleAdIntent and the keep-alive start run before super.onCreate. Later, initGateways
        // must come before bindViews, and bindViews before handleLaunchSource.
        handleAdIntent();
        KeepAliveManager.INSTANCE.startKeepAliveService(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        initGateways();
        bindViews();
        refreshAuth();
        handleLaunchSource();
        setClickListeners();
        stopIfNeeded();
        shadowsocksConnection.LastPanningGateways(this, null);
        selectServer();
        GooglePlayManager.Companion.get(getApplicationContext()).addListener(billingListener);
        GooglePlayManager.Companion.get(getApplicationContext()).startConnection(false, billingResult -> {
            com.bribeza.base.util.LogUtils.d(TAG, "billing connected: " + billingResult.getResponseCode());
            return Unit.INSTANCE;
        });
        HomeVpnHelper.showRatingIfNeeded(this, getSupportFragmentManager());

        reportHomePage();

        com.lorvidor.vpn.common.NotificationPermission.request();

        checkUpgrade();
        checkNewVersion();
        showUserGuideOnFirstLaunch();
    }

    /**
     * The disconnect click asks first; only its confirm button runs the stop flow.
     */
    private void confirmDisconnect() {
        // The positive action calls startConnect(false, false) while state is Connected. That
        // skips the VIP dialog and reaches connectServer's stop branch, which calls stopVpn.
        DisconnectConfirmDialogFragment.TiedScreenHandball(getSupportFragmentManager(), new DialogActionCallback() {
            @Override
            public void onPositiveAction() {
                if (!showBusyWarning()) {
                    startConnect(false, false);
                }
            }

            @Override
            public void onNegativeAction() {
            }
        });
    }

    /**
     * The version code is stored on every start; the notice shows when it grew since the last
     * start. A first install stores it without a notice.
     */
    private void checkNewVersion() {
        // The current code is written back before the comparison, so the notice shows at most once
        // after each upgrade.
        int lastVersionCode = com.bribeza.base.LastPanningGateways.YoloCache.getInt(com.lorvidor.vpn.common.ListsBiggerIntersects.HomeSpKeys.KEY_APP_VERSION_CODE, com.lorvidor.vpn.common.ListsBiggerIntersects.AppConfigConstants.CODE_65136);
        com.bribeza.base.LastPanningGateways.YoloCache.put(com.lorvidor.vpn.common.ListsBiggerIntersects.HomeSpKeys.KEY_APP_VERSION_CODE, com.lorvidor.vpn.common.ListsBiggerIntersects.AppConfigConstants.CODE_65136);
        if (lastVersionCode < com.lorvidor.vpn.common.ListsBiggerIntersects.AppConfigConstants.CODE_65136) {
            NewVersionDialogFragment.ThickPacketsMirrored(getSupportFragmentManager());
        }
    }

    private void showUserGuideOnFirstLaunch() {
        // The flag is saved before the dialog shows, so the guide never shows twice even if the
        // dialog is dismissed or fails.
        if (!com.bribeza.base.LastPanningGateways.YoloCache.getBoolean(com.lorvidor.vpn.common.ListsBiggerIntersects.AppConstants.KEY_SHOW_USER_GUIDE, false)) {
            com.bribeza.base.LastPanningGateways.YoloCache.put(com.lorvidor.vpn.common.ListsBiggerIntersects.AppConstants.KEY_SHOW_USER_GUIDE, true);
            UserGuideDialogFragment.show(getSupportFragmentManager(), UserGuideDialogFragment.TYPE_FIRST);
        }
    }

    /**
     * When the connect time runs out, offers the free servers or more time through the home
     * time bar's rewarded-video view. Every counting view tells the end; the offer shows once.
     */
    private void onConnectTimeEvent(android.util.Pair<Integer, Long> event) {
        if (event != null && event.first != null && event.first == com.lorvidor.vpn.connecttime.ConnectTimeManager.Event.FINISHED) {
            // Runs pending fragment transactions first, so a dialog committed by an earlier event
            // is found by tag and not added twice.
            getSupportFragmentManager().executePendingTransactions();
            if (getSupportFragmentManager().findFragmentByTag(VipTimeOutDialogFragment.class.getSimpleName()) == null) {
                VipTimeOutDialogFragment.showDialog(getSupportFragmentManager(), vipTimeView.findViewById(R.id.vip_video_get_status_btn));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disconnects the service connection, tells BackupManager that data changed, and removes
        // the billing listener added in onCreate.
        shadowsocksConnection.ColsSoccerChromatic(this);
        BackupManager backupManager = new BackupManager(this);
        backupManager.dataChanged();
        GooglePlayManager.Companion.get(getApplicationContext()).removeListener(billingListener);
        HomeVpnHelper.flagB = false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent comes first so handleLaunchSource reads the new extras instead of the launch
        // intent.
        setIntent(intent);
        super.onNewIntent(intent);
        handleLaunchSource();

        com.lorvidor.vpn.common.NotificationPermission.request();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // HomeVpnHelper.flagB is true only while the activity is paused.
        // onResume and onDestroy set it back to false.
        HomeVpnHelper.flagB = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This check runs only while HomeVpnHelper.adPlaying is false, and then
        // only if HomeVpnHelper.stopVpnAdStarted is set.
        if (!HomeVpnHelper.adPlaying) {
            if (HomeVpnHelper.stopVpnAdStarted) {
                // stop VPN when resume
                Core.UsersBatteryCheckpoint.DrumWrapperManagement();
                com.lorvidor.vpn.common.report.biz.AppReporter.reportDisconnect(getApplicationContext(), "home_resume_stop_vpn");
            }
        }
        // Called on every resume with the application context and a null second argument.
        HttpsTester.SdItalianRemoving_4.LanviNix(getApplicationContext(), null);

        HomeVpnHelper.flagB = false;

        boolean isVip = com.lorvidor.vpn.common.AloneWeightDictionaries.ColsSoccerChromatic_2.YelpQualityClinical()
                .AboveRepeatVersions();
        // A VIP user loses the time bar, the native ad and the time guide. A non-VIP user who is
        // connected gets a resume ad and a new native ad.
        if (isVip) {
            vipTimeView.setVisibility(View.INVISIBLE);
            nativeAdContainer.setVisibility(View.GONE);
            HomeVpnHelper.hideTimeGuide();
        } else {
            if (state == BaseService.State.Connected) {
                HomeVpnHelper.prepareAds(HomeActivity.this, "AD_SCENES_HOME_RESUME_CONNECT");
                showNativeAd("resume_home");
            }
        }

        // Fetches the server list and refreshes the countdown on every resume, so both match any
        // changes made while paused.
        com.lorvidor.vpn.common.LanviNix.ServerListManager.fetch(getApplicationContext(), false, null);
        connectTimeHelper.refresh();

        // flagC is cleared before it is acted on, so one flag set leads to at most one reconnect
        // or toast.
        if (HomeVpnHelper.flagC) {
            HomeVpnHelper.flagC = false;
            if (HomeVpnHelper.flagA) {
                if (vipServerDialog != null) {
                    vipServerDialog.dismiss();
                }
                connectServer(com.lorvidor.vpn.common.LanviNix.ServerGroupUtils.getSelectedServerGroup(), true);
            } else {
                ToastUtils.showShort(R.string.toast_video_ads_watch_whole);
            }
        }

        com.lorvidor.vpn.common.NotificationPermission.request();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The white-list check runs on every start; checkWhiteList keeps it from adding a second
        // observer.
        checkWhiteList();
        shadowsocksConnection.ListsBiggerIntersects(1000);
    }

    @Override
    protected void onStop() {
        shadowsocksConnection.ListsBiggerIntersects(0);
        super.onStop();
        connectTimeHelper.hideCountdown();
    }
}
