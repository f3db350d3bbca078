// Stand-in for the shadowsocks engine's core singleton (the service side of a device-level VPN,
// which can't run here). Only the members the project calls, under the names its callers use.
// It owns one in-process BaseService (no system service, no tunnel) that runs the connection
// state machine for the profile it is given.
package com.github.shadowsocks;

import android.app.Application;

import androidx.work.Configuration;

import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.database.Profile;

import kotlin.reflect.KClass;

public class Core {

    public static final Core UsersBatteryCheckpoint = new Core();

    public static Application app;

    /** The app's main screen, handed in at init. */
    public static KClass<?> mainActivity;

    /** The two ports the app hands the engine; the stand-in runs no local proxy, so it only keeps them. */
    public static int portProxy;
    public static int portLocalDns;

    private BaseService service;

    /** init(app, main activity class) */
    public synchronized void DiscRotorsDesignated(Application application, KClass<?> mainActivityClass) {
        if (application != app) {
            service = null; // a new application gets its own service
        }
        app = application;
        mainActivity = mainActivityClass;
    }

    /** Notification look and launch intent: filled into AloneWeightDictionaries_2. */
    public void AliveZoomingInteract(int colorRes, int smallIconRes, int smartConnectIconRes, int appIconRes,
                                     boolean first, String launchAction, String launchSrcKey, boolean second) {
        AloneWeightDictionaries_2.set(colorRes, smallIconRes, appIconRes, launchAction, launchSrcKey);
    }

    public void NonceStylusDistinguished(int proxyPort, int localDnsPort) {
        portProxy = proxyPort;
        portLocalDns = localDnsPort;
    }

    /** WorkManager configuration for the app's Configuration.Provider. */
    public Configuration SdItalianRemoving() {
        return new Configuration.Builder().build();
    }

    /** Configuration change: the idle notification is posted again so its texts follow the locale. */
    public void QuadYellowAdvertisement() {
        BaseService s = service;
        if (s != null && s.getStateValue() != BaseService.State.Connected) {
            s.showIdle();
        }
    }

    /** The remaining allowed connect time, in seconds, for the running connection. */
    public void IronPhraseNautical(long seconds) {
        service().setTimeLimit(seconds);
    }

    /** Stop the VPN. */
    public void DrumWrapperManagement() {
        BaseService s = service;
        if (s != null) {
            s.stop(null);
        }
    }

    /** Start (or, when running, restart) the VPN with this profile. */
    public void startService(Profile profile) {
        service().start(profile);
    }

    /** The engine's service, created on first use and attached to the application. */
    public synchronized BaseService service() {
        if (service == null) {
            service = new BaseService(app);
        }
        return service;
    }
}
