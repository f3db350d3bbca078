/*
 * Full-screen splash ad page. onCreate inflates the views, reads a serialized splash bean from the
 * intent and finishes early if it or its inner push bean is missing. It then binds the image,
 * texts and action button and starts a once-a-second count-down. Skip stays disabled until the
 * count reaches zero, and the page closes by itself SKIP_TIME ticks later, on skip, or on the
 * action button. Along the way it reports display, clicks and shown time through the listener and
 * report helpers.
 */
package com.telsavio.telsavio.unit;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.telsavio.telsavio.AtopLegibleTranslates.SplashResourceIds;
import com.telsavio.telsavio.LastPanningGateways.AloneWeightDictionaries.SoundMaskingCompared;
import com.telsavio.telsavio.LastPanningGateways.ListsBiggerIntersects.MmAmpereUnexpected;
import com.telsavio.telsavio.LastPanningGateways.ListsBiggerIntersects.SeedEquallyReversing;
import com.telsavio.telsavio.R;
import com.telsavio.telsavio.TitleMeasureKilohertz.YelpQualityClinical;
import com.telsavio.telsavio.ad.platform.telsavio.PsGallonHorizontal_2;
import com.telsavio.telsavio.ad.platform.telsavio.LanviNix_2;
import com.telsavio.telsavio.ad.platform.telsavio.bean.TelsaVioSplashPushBean;
import com.balysv.materialripple.MaterialRippleLayout;

import java.util.Timer;
import java.util.TimerTask;

public class SplashAdsActivity extends AppCompatActivity implements LifecycleOwner {

    private ImageView launcherIcon;
    private TextView appNameText;
    private ImageView mainAdImage;
    private TextView actionText;
    private TextView actionDescText;
    private MaterialRippleLayout actionButton;
    private TextView countDownText;
    private MaterialRippleLayout skipButton;
    private RelativeLayout bottomLayout;

    /**
     * Looked up in initSplashData and may be null, so both places that use it check it first.
     */
    private com.telsavio.telsavio.listener.AloneWeightDictionaries_2 splashAdsListener;

    /**
     * Wall-clock time when the ad data loaded; skip and onDestroy report whole seconds shown,
     * measured from here.
     */
    private long startTime;
    private TelsaVioSplashPushBean splashBean;

    /** Seconds the page stays after skip is enabled. */
    private static final int SKIP_TIME = 3;

    private Timer countDownTimer;
    private Handler handler;
    private TimerTask countDownTask;

    private void applyPushBean(final TelsaVioSplashPushBean bean){

    }

    private void updateCountDown(Integer curCountTime, @Nullable Integer skipTime){
        // Adds the grace period, so with SKIP_TIME 3 the page lives three ticks past zero: a count
        // of 0 gives 3, and a count of -3 gives 0.
        int actualCount = skipTime + curCountTime;
        countDownText.setText(curCountTime + "s");

        // Reaching zero closes the page without a transition animation; the skip check below still
        // runs on the same call.
        if (actualCount <= 0){
            finish();
            overridePendingTransition(0, 0);
        }
        // True for every tick at or below zero, so the tip text replaces the "Ns" text and skip
        // stays enabled from then on.
        if (actualCount <= skipTime){
            String countDownTip = getResources().getString(R.string.splash_ads_count_down_str);
            countDownText.setText(countDownTip);
            skipButton.setEnabled(true);
        }
    }

    /**
     * Both the bean and its inner push bean are required; onCreate and onDestroy return early
     * through this check.
     */
    private boolean hasPushBean(){
        return splashBean != null && splashBean.getTelsaVioPushBean() != null;
    }

    /**
     * Counts down once a second from the bean's count-down time, through updateCountDown, which enables
     * skip at zero and closes the page SKIP_TIME seconds later.
     */
    private void startCountDown(){
        final int countDownTime = splashBean.getCountDownTime();
        // The Timer runs on its own thread, so each tick posts to the main looper before touching
        // any view.
        handler = new Handler(Looper.getMainLooper());
        countDownTimer = new Timer();
        countDownTask = new TimerTask() {
            // Starts at the bean's time and is pre-decremented, so with 5 the first tick shows 4,
            // one second after the start.
            private int current = countDownTime;

            @Override
            public void run() {
                final int value = --current;
                // Copied into a local because cancelCountDown can null the field between ticks; a
                // null handler drops the tick.
                final Handler mainHandler = handler;
                if (mainHandler != null){
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Skips view updates for ticks that were posted after the page began
                            // finishing.
                            if (!isFinishing()){
                                updateCountDown(value, SKIP_TIME);
                            }
                        }
                    });
                }
            }
        };
        // The first tick fires after one second, then one fires every second.
        countDownTimer.schedule(countDownTask, 1000, 1000);
    }

    /**
     * Stops the timer and drops the references so no further ticks are posted; a second call does
     * nothing because the timer is already null.
     */
    private void cancelCountDown(){
        if (countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
            countDownTask = null;
            handler = null;
        }
    }

    private void applyLayoutConfig(){
        // -1 marks an unset resource: the logo and name are hidden, and the other styles keep the
        // layout defaults.
        if (SplashResourceIds.getAppLogoRes() != -1){
            launcherIcon.setImageResource(SplashResourceIds.getAppLogoRes());
        } else {
            launcherIcon.setVisibility(View.GONE);
        }

        if (SplashResourceIds.getAppNameRes() != -1){
            appNameText.setText(SplashResourceIds.getAppNameRes());
        } else {
            appNameText.setVisibility(View.GONE);
        }

        if (SplashResourceIds.getAppNameTextColorRes() != -1){
            appNameText.setTextColor(getResources().getColor(SplashResourceIds.getAppNameTextColorRes()));
        }

        if (SplashResourceIds.getSplashSkipBtnRes() != -1){
            skipButton.setBackgroundResource(SplashResourceIds.getSplashSkipBtnRes());
        }

        if (SplashResourceIds.getSplashBottomBtnTextColorRes() != -1){
            countDownText.setTextColor(getResources().getColor(SplashResourceIds.getSplashBottomBtnTextColorRes()));
        }

        if (SplashResourceIds.getSplashBottomBackRes() != -1){
            bottomLayout.setBackgroundResource(SplashResourceIds.getSplashBottomBackRes());
        }

    }

    private void initSplashData(){
        if (getIntent() == null){
            finish();
            return;
        }
        // The bean arrives as a Serializable extra under a key from the platform package; a
        // missing bean, or one without an inner push bean, ends the page.
        splashBean = (TelsaVioSplashPushBean) getIntent().getSerializableExtra(com.telsavio.telsavio.ad.platform.telsavio.AloneWeightDictionaries_2.SoundMaskingCompared);
        if (!hasPushBean()){
            finish();
            return;
        }
        // Fetched from the ad singleton and called with the bean's cache id, its platform and an
        // empty string.
        splashAdsListener = SoundMaskingCompared.AvWidthsJapanese().DcMergingPreviously();
        if (splashAdsListener != null){
            splashAdsListener.ColsSoccerChromatic(splashBean.getAdCacheId(), splashBean.getPlatformType(), "");
        }
        // Marks the start of the shown-time measurement.
        startTime = System.currentTimeMillis();
        PsGallonHorizontal_2.LanviNix().BayerPolicyCoordinator(PsGallonHorizontal_2.LanviNix().StoreCarrierContinued(splashBean.getPlatformId(), splashBean.getTelsaVioPushBean().getCid()));
    }

    private void initViews(){
        launcherIcon = (ImageView) findViewById(R.id.img_launcher);
        appNameText = (TextView) findViewById(R.id.txt_app_name);
        mainAdImage = (ImageView) findViewById(R.id.splash_ads_main_ads_img);
        actionText = (TextView) findViewById(R.id.splash_ads_action_str);
        actionDescText = (TextView) findViewById(R.id.splash_ads_action_description);
        actionButton = (MaterialRippleLayout) findViewById(R.id.splash_ads_action_button);
        countDownText = (TextView) findViewById(R.id.splash_ads_count_down_str);
        skipButton = (MaterialRippleLayout) findViewById(R.id.spalsh_ads_skip_btn);
        bottomLayout = (RelativeLayout) findViewById(R.id.rl_splash_bottom);
        // Styles are applied right after the view lookups, before any data is bound.
        applyLayoutConfig();
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the skip with the shown time in whole seconds, where 7,400 ms becomes 7,
                // then closes the page.
                MmAmpereUnexpected.LanviNix(splashBean.getPlatformType(), splashBean.getTelsaVioPushBean().getCid(), 0);
                SeedEquallyReversing.PsGallonHorizontal(getApplicationContext(), splashBean.getPlatformType(), splashBean.getTelsaVioPushBean().getCid(), splashBean.getTelsaVioPushBean().getCid(), (System.currentTimeMillis() - startTime) / 1000);
                finish();
            }
        });
        // Stays disabled until updateCountDown reaches the skip stage.
        skipButton.setEnabled(false);
    }

    private void bindPushBean(final TelsaVioSplashPushBean bean){
        // Without both beans there is nothing to show, so nothing is bound and the action button
        // gets no listener.
        if (bean == null || bean.getTelsaVioPushBean() == null){
            return;
        }
        String imgUrl = bean.getTelsaVioPushBean().getImgUrl();
        YelpQualityClinical.LoseWriterSmallest(this, mainAdImage, imgUrl);

        String pushDesc = bean.getTelsaVioPushBean().getPushDesc();
        actionText.setText(pushDesc);
        String btnDesc = bean.getTelsaVioPushBean().getBtnDesc();
        actionDescText.setText(btnDesc);
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Notifies the listener if it is present, reports through both helpers, hands the
                // push bean to LanviNix_2 with a "_splash" suffix, then closes the page.
                if (splashAdsListener != null){
                    splashAdsListener.SdItalianRemoving(bean.getAdCacheId(), bean.getPlatformType(), bean.getTelsaVioPushBean().getCid(), 2);
                }
                PsGallonHorizontal_2.LanviNix().AboveRepeatVersions(PsGallonHorizontal_2.LanviNix().StoreCarrierContinued(bean.getPlatformId(), bean.getTelsaVioPushBean().getCid()));
                SeedEquallyReversing.SdItalianRemoving(getApplicationContext(), splashBean.getPlatformType(), splashBean.getTelsaVioPushBean().getCid(), splashBean.getTelsaVioPushBean().getCid());
                LanviNix_2.YelpQualityClinical(SplashAdsActivity.this, bean.getTelsaVioPushBean(), "_splash");
                finish();
            }
        });

        int countDownTime = bean.getCountDownTime();
        // Shows the full starting count until the first tick replaces it.
        countDownText.setText(countDownTime + "s");

        applyPushBean(bean);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_ads);
        initViews();
        initSplashData();
        // initSplashData has already called finish in this case; returning avoids binding or
        // counting down with no bean.
        if (!hasPushBean()){
            return;
        }
        SeedEquallyReversing.ListsBiggerIntersects(getApplicationContext(), splashBean.getPlatformType(), splashBean.getTelsaVioPushBean().getCid(), splashBean.getTelsaVioPushBean().getCid());
        bindPushBean(splashBean);
        startCountDown();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without a bean no count-down was started, so there is no shown time to report and no
        // timer to cancel.
        if (!hasPushBean()){
            return;
        }
        // Reports the shown seconds, then stops the timer so no further ticks are posted to this
        // page.
        SeedEquallyReversing.ColsSoccerChromatic(getApplicationContext(), splashBean.getPlatformType(), splashBean.getTelsaVioPushBean().getCid(), splashBean.getTelsaVioPushBean().getCid(), (System.currentTimeMillis() - startTime) / 1000);
        cancelCountDown();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key, leaving skip, the action button and the count-down as the ways
        // out; other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
