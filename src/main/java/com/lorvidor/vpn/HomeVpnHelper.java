/*
 * Gathers static helpers for the home screen: a one-time time guide and its follow-up dialog,
 * spring animations of the VPN icon on connect and disconnect, rating prompts, daily open
 * reporting, menu and launcher navigation, a region check against server lists, and the disconnect
 * ad flow. State lives in static fields shared across calls. guideShown and timeGuideView tie
 * showTimeGuide, hideTimeGuide, resetTimeGuide and showTimeGuideOrDialog together. adPlaying,
 * stopVpnAdStarted and stopVpnTimer are shared by the ad listener in showStopVpnAd and the timer's
 * finish callback. The open-home methods differ only in the launch-source code they put under
 * HOME_LAUNCH_SRC_EXTRA.
 */
package com.lorvidor.vpn;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;
import com.github.shadowsocks.Core;
import com.lorvidor.vpn.common.ListsBiggerIntersects.HomeSpKeys;
import com.lorvidor.vpn.common.appproxy.ProxyAppsActivity;
import com.lorvidor.vpn.common.more.AboutActivity;
import com.lorvidor.vpn.common.more.faq.FAQActivity;
import com.lorvidor.vpn.common.more.feedback.FeedbackActivity;
import com.lorvidor.vpn.common.more.share.ShareActivity;
import com.lorvidor.vpn.common.regions.server.bean.ServerResponse;
import com.lorvidor.vpn.common.tool.DurationFormatter;
import com.lorvidor.vpn.common.ui.GuideView;
import com.lorvidor.vpn.common.ui.extendtextview.AnimatedGradientTextView;
import com.lorvidor.vpn.connecttime.VpnTimeContainerView;
import com.lorvidor.vpn.dialog.NotifyGetTimeDialogFragment;
import com.lorvidor.vpn.vip.VipActivity;
import com.telsavio.handler.ListsBiggerIntersects.YelpQualityClinical;
import com.telsavio.telsavio.TitleMeasureKilohertz.PsGallonHorizontal_2;
import com.bribeza.base.LastPanningGateways.YoloCache;
import com.bribeza.base.app.BaseApplication;
import com.bribeza.base.util.ActivityUtils;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class HomeVpnHelper {
    public static final String KEY_EXTRA_AD_ACTION = "key_extra_ad_action";
    private static final int UNUSED_ONE = 1;
    /**
     * Static, so once showTimeGuide sets it, it stays set for the life of the process; no method
     * in this class clears it, so the guide appears at most once and later requests go to the
     * dialog.
     */
    private static boolean guideShown = false;
    public static final String HOME_LAUNCH_SRC_EXTRA = "home_activity_launch_src";
    /**
     * Holds the last guide built by showTimeGuide so that hideTimeGuide and resetTimeGuide can
     * reach it; it is null until then.
     */
    private static GuideView timeGuideView = null;
    public static final String HOME_LAUNCH_ACTION = "yoga.melon.vpn.intent.launch.home.action";
    public static final int LAUNCH_SRC_VIDEO_TIME = 1002;
    public static final int LAUNCH_SRC_ADD_TIME = 1003;
    public static final int LAUNCH_SRC_AD_DISCONNECT = 1001;
    public static final int LAUNCH_SRC_SHORTCUT = 6002;
    public static final int UNUSED_SRC_CODE = 11010;
    public static Boolean connectedFlag = false;

    /**
     * Set by the disconnect ad listener in showStopVpnAd; stopVpnTimer reads it to decide whether
     * to run the stop path itself.
     */
    public static boolean adPlaying = false;
    public static boolean stopVpnAdStarted = false;
    private static String TAG = "SoundMaskingCompared";
    public static boolean flagC = false;
    public static boolean flagA = false;
    public static boolean flagB = false;
    // Stops the VPN when no disconnect ad is showing after two seconds
    private static CountDownTimer stopVpnTimer = new CountDownTimer(2000L, 1000L) {
        @Override
        public void onTick(long millisUntilFinished) {
        }
        @Override
        public void onFinish() {
            // If the ad's show callback has not set adPlaying by the end of the countdown, the
            // timer makes the Core call and reports timer_finish_stop_vpn; otherwise that is left
            // to the listener callback that reports dismiss_ad_stop_vpn.
            if (!adPlaying) {
                stopVpnAdStarted = false;
                Core.UsersBatteryCheckpoint.DrumWrapperManagement();
                com.lorvidor.vpn.common.report.biz.AppReporter.reportDisconnect(
                        BaseApplication.UsersBatteryCheckpoint.SdItalianRemoving(), "timer_finish_stop_vpn");
            }
        }
    };

    private static void showTimeGuide(final Activity activity, ViewGroup v) {
        // guideShown makes this run once per process; the null assignment only drops any earlier
        // reference before a new guide is built.
        if (!guideShown) {
            if (timeGuideView != null) {
                timeGuideView = null;
            }
            View contentLayout = View.inflate(activity, R.layout.view_vip_home_guide, null);
            // The builder chain receives the anchor v, a blank TextView, contentLayout, the BOTTOM
            // direction, the RECTANGULAR shape, a corner dimension and a translucent color; its
            // final call returns the GuideView kept in timeGuideView.
            timeGuideView = GuideView.ColsSoccerChromatic_2.LastPanningGateways(activity)
                    .SeedEquallyReversing(v)
                    .StoreCarrierContinued(new TextView(activity))
                    .LanviNix(contentLayout)
                    .PsGallonHorizontal(0, 0)
                    .ListsBiggerIntersects(GuideView.Direction.BOTTOM)
                    .MmAmpereUnexpected(GuideView.MyShape.RECTANGULAR)
                    .YelpQualityClinical((int)(activity.getResources().getDimension(R.dimen.vpn_time_guide_item_corners)))
                    .AloneWeightDictionaries(false)
                    .ColsSoccerChromatic(activity.getResources().getColor(R.color.color_80_000000))
                    .SdItalianRemoving();
            timeGuideView.show();
            // The flag is set right after show, so a throw during the text setup below still
            // leaves the guide counted as shown.
            guideShown = true;
            TextView desc1 = (TextView) contentLayout.findViewById(R.id.tv_guide_desc_1);
            // Html.fromHtml lets the string resources carry markup; the first description formats
            // a fixed 7200 through the same formatter used below for the cloud-config durations.
            desc1.setText(Html.fromHtml(activity.getApplicationContext().getResources()
                    .getString(R.string.home_time_guide_desc_1, DurationFormatter.formatHoursWithUnit(7200, "hour"))));
            TextView desc2 = (TextView) contentLayout.findViewById(R.id.tv_guide_desc_2);
            // The second description fills three placeholders: the normal and video durations from
            // cloud config, and a literal infinity sign.
            desc2.setText(Html.fromHtml(activity.getApplicationContext().getResources()
                    .getString(R.string.home_time_guide_desc_2, DurationFormatter.formatHoursWithUnit(com.lorvidor.vpn.common.LanviNix.AloneWeightDictionaries_2.getInstance().getCloudConfig().getVpnTimeNormalSec(), "hour"),
                            DurationFormatter.formatHoursWithUnit(com.lorvidor.vpn.common.LanviNix.AloneWeightDictionaries_2.getInstance().getCloudConfig().getVpnTimeVideoSec(), "hour"),
                            "∞")));
            // Tapping anywhere on the content only hides the guide; the three row listeners below
            // also hide it before navigating, and every handler catches any Throwable and just
            // prints it.
            contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        timeGuideView.hide();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            });
            contentLayout.findViewById(R.id.ll_vip_time).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        timeGuideView.hide();
                        VipActivity.start(activity, "vip_connect_remind_dialog");
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            });
            contentLayout.findViewById(R.id.view_guide_add_normal_time).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        timeGuideView.hide();
                        // The add-normal-time row relaunches HomeActivity with
                        // LAUNCH_SRC_ADD_TIME; the video row below uses LAUNCH_SRC_VIDEO_TIME
                        // instead.
                        openHomeAddTime(activity);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            });
            contentLayout.findViewById(R.id.view_guide_add_video_time).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        timeGuideView.hide();
                        openHomeWithTime(activity);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Dismisses the NotifyGetTimeDialogFragment instance as well as the guide, but leaves
     * guideShown set, so showTimeGuideOrDialog keeps choosing the dialog afterwards.
     */
    public static void hideTimeGuide() {
        NotifyGetTimeDialogFragment.dismissInstance();
        if (timeGuideView != null) {
            timeGuideView.hide();
        }
    }

    public static void animateDisconnect(final AnimatedGradientTextView connectBtn, final View vpnIconLayout,
                                         final HomeActivity activity, final com.lorvidor.vpn.AboveRepeatVersions.SdItalianRemoving.HomeViewModel presentContract, final Observer<Boolean> presentRequest) {
        // With animations off only the label changes; both the spring and the ShowConnectAd
        // observer registration below are skipped on this path.
        if (com.bribeza.base.util.AnimatorSettings.animationsOff()) {
            connectBtn.setText("CONNECT");
            return;
        }
        SpringSystem systemUISpring = SpringSystem.create();
        Spring osSpring = systemUISpring.createSpring();
        // Each call builds its own SpringSystem and spring with origami tension 20 and friction 5,
        // so separate calls share no spring state.
        osSpring.setSpringConfig(
                SpringConfig.fromOrigamiTensionAndFriction(20, 5));
        osSpring.addListener(new SimpleSpringListener() {

            @Override
            public void onSpringUpdate(Spring spring) {
                float val = (float) spring.getCurrentValue();
                // Maps spring value v to translationX = 1 - 0.5v; for example, with an end value
                // of -200 the icon moves from 1 to 101 pixels as the spring settles.
                val = 1f - 0.5f * val;
                float accu = val;
                vpnIconLayout.setTranslationX(accu);
            }

            @Override
            public void onSpringAtRest(Spring spring) {
                // The view model's ShowConnectAd is observed only after the spring comes to rest,
                // with activity as the lifecycle owner, so the ad signal waits for the animation.
                presentContract.getShowConnectAd().observe(activity, presentRequest);
            }
        });
        // Runs from 0 toward the negative of the value computed from activity, the reverse of the
        // range used in animateConnect.
        osSpring.setCurrentValue(0.0).setEndValue(0 - com.telsavio.telsavio.TitleMeasureKilohertz.SoundMaskingCompared.AloneWeightDictionaries(activity));
    }

    public static void showRatingIfNeeded(final AppCompatActivity activity, final FragmentManager fragmentManager) {
        if (activity == null || fragmentManager == null) {
            return;
        }
        // A stored true under KEY_RATE stops all further prompts; the false default allows prompts
        // until something stores that key.
        if (YoloCache.getBoolean(HomeSpKeys.KEY_RATE, false)) {
            return;
        }
        int launchCount = com.bribeza.base.LanviNix.SdItalianRemoving.SdItalianRemoving;
        // Prompts only on these four exact counts; a count of 3 or 11, for example, shows nothing.
        if (launchCount == 2 || launchCount == 4 || launchCount == 7 || launchCount == 10) {
            com.lorvidor.vpn.tool.rating.RatingDialog ratingDialog = new com.lorvidor.vpn.tool.rating.RatingDialog(activity);
            ratingDialog.show();
        }
    }

    public static void animateConnect(final AnimatedGradientTextView connectBtn, final View vpnIconLayout,
                                      final HomeActivity activity, final com.lorvidor.vpn.AboveRepeatVersions.SdItalianRemoving.HomeViewModel presentContract, final Observer<Boolean> presentRequest) {
        if (com.bribeza.base.util.AnimatorSettings.animationsOff()) {
            connectBtn.setText("CONNECTED");
            return;
        }
        SpringSystem systemUISpring = SpringSystem.create();
        Spring osSpring = systemUISpring.createSpring();
        osSpring.setSpringConfig(
                SpringConfig.fromOrigamiTensionAndFriction(20, 5));
        osSpring.addListener(new SimpleSpringListener() {

            @Override
            public void onSpringActivate(Spring spring) {
                super.onSpringActivate(spring);
                // The icon layout is made visible when the spring activates, because its
                // translation is driven only by the updates that follow.
                vpnIconLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSpringAtRest(Spring spring) {
                presentContract.getShowConnectAd().observe(activity, presentRequest);
            }

            @Override
            public void onSpringUpdate(Spring spring) {
                float val = (float) spring.getCurrentValue();
                val = 1f - 0.5f * val;
                float accu = val;
                vpnIconLayout.setTranslationX(accu);
            }
        });
        // Starts at the negative value and settles at 0, so translationX ends at 1; with -200 the
        // start is 101 pixels.
        osSpring.setCurrentValue(0 - com.telsavio.telsavio.TitleMeasureKilohertz.SoundMaskingCompared.AloneWeightDictionaries(activity)).setEndValue(0.0);
    }


    // Number of calendar days from the day of start to the day of end, both included
    private static int countDaysBetween(long start, long end) {
        // For example, start at 15:00 on day D and end at 10:00 on day D+2: next midnight is D+1
        // 00:00, the gap of 1 day 10 h divides to 1, the same-day check is false and adds 2,
        // giving 3. When both times fall on one day the gap is negative, integer division
        // truncates toward zero to 0, and adding 1 gives 1.
        return (int) ((end - startOfNextDay(start)) / (1000 * 60 * 60 * 24))
                + (PsGallonHorizontal_2.YelpQualityClinical(start, end) ? 1 : 2);
    }

    /**
     * Uses the default time zone of Calendar.getInstance, so midnight follows device settings; for
     * example, 15:00 on one day yields 00:00:00.000 of the next day.
     */
    private static long startOfNextDay(long time) {
        Calendar tempCal = Calendar.getInstance();
        tempCal.setTimeInMillis(time);
        tempCal = addOneDay(tempCal);
        tempCal.set(Calendar.HOUR_OF_DAY, 0);
        tempCal.set(Calendar.MINUTE, 0);
        tempCal.set(Calendar.SECOND, 0);
        tempCal.set(Calendar.MILLISECOND, 0);
        return tempCal.getTimeInMillis();
    }

    private static Calendar addOneDay(Calendar cal) {
        // Calendar.getInstance returns a lenient calendar by default, so adding past the last day
        // of the year rolls into the next year; the passed calendar is mutated and returned.
        cal.set(Calendar.DAY_OF_YEAR, cal.get(Calendar.DAY_OF_YEAR) + 1);
        return cal;
    }

    public static void checkAndReportTime(Context context) {
        // Report at most once a day.
        boolean sameDay = PsGallonHorizontal_2.YelpQualityClinical(
                YoloCache.getLong(HomeSpKeys.KEY_LAST_REPORT_DATE, 0L), System.currentTimeMillis());
        // KEY_LAST_REPORT_DATE defaults to 0, so a device that has never reported compares against
        // the epoch and goes on.
        if (sameDay) {
            return;
        }

        // When this check holds, the first-open timestamp is written together with the report date
        // and the open is reported as day 1; this is the only place in this class that stores
        // KEY_FIRST_OPEN_TS.
        if (com.bribeza.base.LanviNix.SdItalianRemoving.AloneWeightDictionaries()) {
            com.lorvidor.vpn.common.StoreCarrierContinued.FacebookEvents.logActivateApp(context.getApplicationContext());

            YoloCache.put(HomeSpKeys.KEY_FIRST_OPEN_TS, System.currentTimeMillis());
            YoloCache.put(HomeSpKeys.KEY_LAST_REPORT_DATE, System.currentTimeMillis());
            com.lorvidor.vpn.common.report.biz.AppReporter.reportOpen(context,  1);
            return;
        }

        long firstTimeInstalled = YoloCache.getLong(HomeSpKeys.KEY_FIRST_OPEN_TS, -1L);
        // Without a stored first-open time the method returns before updating
        // KEY_LAST_REPORT_DATE, so the check runs again on the next call.
        if (firstTimeInstalled == -1L) {
            return;
        }

        YoloCache.put(HomeSpKeys.KEY_LAST_REPORT_DATE, System.currentTimeMillis());
        // For example, a first open at 15:00 two days ago gives 3 when the same-day check on the
        // two times is false.
        int totalDays = countDaysBetween(firstTimeInstalled, System.currentTimeMillis());
        com.lorvidor.vpn.common.report.biz.AppReporter.reportOpen(context, totalDays);
    }

    private static boolean listContains(List<String> limit, String limitType) {
        boolean contains = false;
        // Scans the whole list without breaking early; TextUtils.equals treats two nulls as equal,
        // and an empty list returns false.
        for (int i = 0; i < limit.size(); i++) {
            if (TextUtils.equals(limit.get(i), limitType)) {
                contains = true;
            }
        }
        return contains;
    }

    public static void launchHomeFromContext(Context context) {
        // A null context does nothing; otherwise startFromAnyContext receives the intent tagged
        // with LAUNCH_SRC_SHORTCUT.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra(HOME_LAUNCH_SRC_EXTRA, LAUNCH_SRC_SHORTCUT);
        ActivityUtils.startFromAnyContext(context, intent);
    }


    public static void resetTimeGuide() {
        if (timeGuideView == null) {
            return;
        }
        // Does nothing until a guide has been built.
        timeGuideView.resetMeasured();
    }

    public static void showTimeGuideOrDialog(AppCompatActivity activity, ViewGroup anchor, VpnTimeContainerView timeContainer) {
        // The first call in a process shows the guide; every later call shows the dialog through
        // the activity's support fragment manager.
        if (guideShown) {
            NotifyGetTimeDialogFragment.show(activity.getSupportFragmentManager());
        } else {
            showTimeGuide(activity, anchor);
        }
    }

    public static void openMenuItem(int itemId, AppCompatActivity activity) {
        // Items 1 to 6 open proxy apps, feedback, the rating dialog, share, FAQ and about; any
        // other id does nothing.
        switch (itemId) {
            case 1: {
                ActivityUtils.start(activity, ProxyAppsActivity.class);
                break;
            }
            case 2: {
                ActivityUtils.start(activity, FeedbackActivity.class);
                break;
            }
            case 3: {
                // Only the rating case checks for a null activity before using it.
                if (activity == null) {
                    return;
                }
                com.lorvidor.vpn.tool.rating.RatingDialog dialog = new com.lorvidor.vpn.tool.rating.RatingDialog(activity);
                dialog.show();
                break;
            }
            case 4: {
                ActivityUtils.start(activity, ShareActivity.class);
                break;
            }
            case 5: {
                ActivityUtils.start(activity, FAQActivity.class);
                break;
            }
            case 6: {
                ActivityUtils.start(activity, AboutActivity.class);
                break;
            }
            default:
                break;
        }
    }



    public static void openHomeWithTime(Activity activity) {
        // The three open-home methods build the same HomeActivity intent and differ only in the
        // launch-source code: 1002 here, 1003 for adding time, and 1001 from the ad.
        Intent addTimeIntent = new Intent(activity, HomeActivity.class);
        addTimeIntent.putExtra(HOME_LAUNCH_SRC_EXTRA, LAUNCH_SRC_VIDEO_TIME);
        ActivityUtils.start(activity, addTimeIntent);
    }

    public static void openHomeAddTime(Activity activity) {
        Intent addTimeIntent = new Intent(activity, HomeActivity.class);
        addTimeIntent.putExtra(HOME_LAUNCH_SRC_EXTRA, LAUNCH_SRC_ADD_TIME);
        ActivityUtils.start(activity, addTimeIntent);
    }

    public static void openHomeFromAd(Activity activity) {
        Intent addTimeIntent = new Intent(activity, HomeActivity.class);
        addTimeIntent.putExtra(HOME_LAUNCH_SRC_EXTRA, LAUNCH_SRC_AD_DISCONNECT);
        ActivityUtils.start(activity, addTimeIntent);
    }

    public static void prepareAds(Activity activity, final String adScenes) {
        // The three calls run in this order with the same activity; only the second receives
        // adScenes.
        YelpQualityClinical.SwipeSigningRestores(activity);
        com.telsavio.handler.ListsBiggerIntersects.AloneWeightDictionaries_2.WhileEpilogRecovered(activity, adScenes);
        com.telsavio.handler.ListsBiggerIntersects.ListsBiggerIntersects_2.DcMergingPreviously(activity);
    }

    public static void goToHomeScreen(AppCompatActivity activity) {
        try {
            // ACTION_MAIN with CATEGORY_HOME and NEW_TASK brings the launcher to the front,
            // leaving this app in the background; any failure is printed and swallowed.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);
            activity.startActivity(intent);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public static boolean isSpecialRegion() {
        // Returns true on the first match, checked in the order MCC, locale country, language,
        // language tag; a null list is skipped rather than failing.
        ServerResponse response = com.lorvidor.vpn.common.LanviNix.ServerListManager.getServerList();
        List<String> mcc = response.specialMcc;
        List<String> region = response.specialRegion;
        List<String> language = response.specialLanguage;
        List<String> lang = response.specialLang;
        String countryFromLocale = "";
        Locale locale = com.bribeza.base.util.DeviceUtils.getLocale(BaseApplication.UsersBatteryCheckpoint.SdItalianRemoving());
        // When no locale is returned, the country stays at its initial value.
        if (locale != null) {
            countryFromLocale = locale.getCountry();
        }
        String mcc2 = com.bribeza.base.util.DeviceUtils.getMcc(BaseApplication.UsersBatteryCheckpoint.SdItalianRemoving());
        String languag = com.bribeza.base.util.DeviceUtils.getLanguage(BaseApplication.UsersBatteryCheckpoint.SdItalianRemoving());
        String language2 = com.bribeza.base.util.DeviceUtils.getLanguageTag(BaseApplication.UsersBatteryCheckpoint.SdItalianRemoving());
        if (mcc != null && listContains(mcc, mcc2)) {
            return true;
        }
        if (region != null && listContains(region, countryFromLocale)) {
            return true;
        }
        if (language != null && listContains(language, languag)) {
            return true;
        }
        if (lang != null && listContains(lang, language2)) {
            return true;
        }
        return false;
    }

    public static void showStopVpnAd(final Activity activity) {
        com.lorvidor.vpn.common.report.biz.AppReporter.reportDisconnect(activity, "show_stop_vpn");
        // stopVpnAdStarted is set before the ad for scene AD_SCENES_DISCONNECT is requested, and
        // the two-second timer is started after the request as the fallback.
        stopVpnAdStarted = true;
        com.telsavio.handler.ListsBiggerIntersects.AloneWeightDictionaries_2.SumBannerSelected(activity, "AD_SCENES_DISCONNECT",
                new com.telsavio.telsavio.listener.AloneWeightDictionaries_2() {
                    @Override
                    public void ColsSoccerChromatic(String adCacheId, String adPlatformType, String adUnitId) {
                        // Marks the ad as playing, so the finish callback of stopVpnTimer skips
                        // its own Core call.
                        adPlaying = true;
                        com.lorvidor.vpn.common.report.biz.AppReporter.reportDisconnect(activity, "show_ad_stop_vpn");
                    }

                    @Override
                    public void LastPanningGateways(String adCacheId, String adPlatformType, String adUnitId) {
                        // Clears both flags, then makes the same Core call the timer would make
                        // and reports dismiss_ad_stop_vpn.
                        adPlaying = false;
                        stopVpnAdStarted = false;
                        Core.UsersBatteryCheckpoint.DrumWrapperManagement();
                        com.lorvidor.vpn.common.report.biz.AppReporter.reportDisconnect(activity, "dismiss_ad_stop_vpn");
                    }

                    @Override
                    public void SdItalianRemoving(String adCacheId, String adPlatformType, String adUnitId, int clickZone) {
                    }
                });
        // The timer starts after the ad request, so the two seconds count from the request and not
        // from when the ad appears.
        stopVpnTimer.start();
    }
}
