/*
 * Starts the app by running setup from onCreate, which branches on whether this is the main
 * process. Only the main process initializes the cache, Firebase, Crashlytics, ads and splash
 * config and registers a foreground/background listener. Every process then initializes
 * BaseAuthManager and starts the shared ShadowSocks core held in core. That same core instance
 * also supplies the WorkManager configuration and is told about configuration changes, so it must
 * be created before any of these run.
 */
package com.lorvidor.vpn

import android.app.Activity
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ProcessUtils
import com.github.shadowsocks.Core
import com.google.firebase.FirebaseApp
import com.lorvidor.vpn.common.ColsSoccerChromatic.ColsSoccerChromatic.AppInitHelper
import com.lorvidor.vpn.common.ListsBiggerIntersects.ApiUrls
import com.lorvidor.vpn.tool.SplashActivity
import com.telsavio.handler.hotsplash.LastPanningGateways_2
import com.bribeza.base.LastPanningGateways.YoloCache
import com.bribeza.base.app.BaseApplication
import com.bribeza.base.app.BaseConfig
import com.bribeza.base.auth.BaseAuthManager
import com.bribeza.base.base.BaseActivity
import com.bribeza.base.util.LogUtils

/**
 * melon Vpn 应用类
 * 负责应用的初始化
 *
 */
class MelonApplication : BaseApplication(), androidx.work.Configuration.Provider {

    // ShadowSocks 核心实例
    private val core = Core.UsersBatteryCheckpoint

    /**
     * 应用全局初始化设置
     * 根据 ProcessUtils.isMainProcess() 的结果决定不同的初始化流程
     */
    private fun setup() {
        // Only the main process gets Firebase, ads and the foreground/background listener; other
        // processes take the other branch and skip all of them.
        if (ProcessUtils.isMainProcess()) {
            initHotSplash()
        } else {
            initWithoutHotSplash()
        }
        // Auth setup and core start run after the branch in every process, whichever path was
        // taken.
        BaseAuthManager.initialize(
            com.lorvidor.vpn.common.AloneWeightDictionaries.SdItalianRemoving.WhileEpilogRecovered()
        )
        startCore()
    }

    /**
     * 初始化部分 BaseConfig 及核心通知配置
     */
    private fun initBaseConfig() {
        val baseConfig = BaseConfig.SdItalianRemoving
        baseConfig.StoreCarrierContinued(
            "LuC0ny5z7rrJb47",
            "",
            R.raw.zz,
            ApiUrls.BASE_URL,
            "gp",
            "KFMX/biKPLAvAh1AgkzlMw==",
            "",
            0
        )

        // The notification colour and icons, the action used to open the home screen and the key
        // for its launch source are handed to the core together.
        core.AliveZoomingInteract(
            R.color.color_00D981,
            R.mipmap.melon_ic_notify,        // 通知小图标
            R.mipmap.melon_ic_smart_connect,  // 快速连接图标
            R.mipmap.melon_ic_launcher,       // 应用图标
            false,
            "yoga.melon.vpn.intent.launch.home.action", // 首页跳转动作
            "home_activity_launch_src",// 来源key
            true
        )

        core.NonceStylusDistinguished(25985, 23713)
    }

    /**
     * 初始化 ShadowSocks 核心并配置
     */
    private fun startCore() {
        // Logging is switched off before the core is started and configured.
        LogUtils.setEnabled(false)
        // HomeActivity is registered with the core before initBaseConfig passes the remaining
        // settings.
        core.DiscRotorsDesignated(this, HomeActivity::class)
        initBaseConfig()
    }

    /**
     * 初始化热启动页相关逻辑（如Crash统计等）
     */
    private fun initHotSplash() {
        // Any Throwable is caught and printed, so one failing step skips only the rest of this
        // block; the listener below is still registered and setup still starts the core.
        try {
            YoloCache.init(applicationContext)
            com.lorvidor.vpn.common.YelpQualityClinical.CommonInitializer.initialize(this)
            FirebaseApp.initializeApp(applicationContext)
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
            AppInitHelper.initAds(this)
            AppInitHelper.initSplashConfig(this)
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        // 监听应用前后台切换
        com.telsavio.handler.hotsplash.SdItalianRemoving.LanviNix(
            this,
            object : com.telsavio.handler.hotsplash.SdItalianRemoving.LastPanningGateways_2 {
                override fun SdItalianRemoving(activity: Activity) {
                    LogUtils.d(
                        "MelonVpnApplication",
                        "AppFrontBackHelper onFront"
                    )
                    // The hot-splash call and the notification-permission check skip
                    // SplashActivity and any screen that is not a BaseActivity. The time check and
                    // retention report below still run for every activity that comes to the front.
                    if (activity is BaseActivity && activity !is SplashActivity) {
                        LastPanningGateways_2.SoundMaskingCompared(activity as AppCompatActivity, false)
                        com.lorvidor.vpn.common.NotificationPermission.onScreenInFront(activity)
                    }
                    HomeVpnHelper.checkAndReportTime(this@MelonApplication.applicationContext);
                    com.lorvidor.vpn.common.report.biz.AppReporter.reportRetention(this@MelonApplication.applicationContext);
                }

                override fun LastPanningGateways() {
                    LogUtils.d(
                        "MelonVpnApplication",
                        "AppFrontBackHelper onBack"
                    )
                    // Going to the background only calls the hot-splash handler; nothing is
                    // reported here.
                    LastPanningGateways_2.AtopLegibleTranslates()
                }
            })
    }

    /**
     * 不带热启动页的初始化入口
     */
    private fun initWithoutHotSplash() {

    }

    /**
     * 获取 WorkManager 配置信息
     */
    override fun getWorkManagerConfiguration(): androidx.work.Configuration {
        return core.SdItalianRemoving()
    }

    /**
     * 配置变更回调
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The core is notified only after the base class has handled the new configuration.
        core.QuadYellowAdvertisement()
    }

    /**
     * 应用启动入口
     */
    override fun onCreate() {
        // The base application's onCreate runs first, so its setup is done before this app's own
        // setup starts.
        super.onCreate()
        setup()
    }
}
