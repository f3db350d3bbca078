/*
 * Tracks app sessions from Android activity lifecycle callbacks. Each start and stop posts a
 * Runnable through SumBannerSelected, and that Runnable updates the start and stop counters and
 * the shared flags. The first counted start of a session creates the LanviNix_2 store if needed
 * and runs the start hooks. It may also launch HSReview, and it saves session data at most once
 * per 86400000 ms. When the stops catch up with the starts, the session ends and the stop hooks
 * run. Stops caused by configuration changes set a flag so that neither they nor the following
 * start are counted.
 */
package com.helpshift.support;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.helpshift.util.TimeUtils;
import com.helpshift.util.SeedEquallyReversing;
import com.helpshift.util.SoundMaskingCompared;
import com.helpshift.util.TitleMeasureKilohertz;

import java.util.List;

/**
 * The Activity Tracker is used to track a user's app session.
 *
 * An app session is defined as the time between the user coming from background to foreground and
 * vice versa.
 *
 * <em>Note: </em> Activity Tracker should only be used when minSdkVersion >= 14.
 */
@TargetApi(14)
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Created on the first getInstance call; the private constructor leaves getInstance as the
     * only way to create it.
     */
    private static ActivityTracker instance = null;

    // Created lazily on the first activity start.
    LanviNix_2 database = null;

    // Session object taken from the database once it is created.
    YelpQualityClinical sessionInfo = null;

    // A flag which is set to true when an activity is started
    // and set to false when all started activities are stopped.
    boolean sessionStarted = false;

    /**
     * Only starts and stops outside configuration changes are counted. Neither counter is ever
     * reset, so a session ends whenever the two are equal, for example after 3 starts and 3 stops.
     */
    int startCount = 0;
    int stopCount = 0;
    /**
     * Written from Activity.isChangingConfigurations in the stop task and cleared at the end of
     * every start task, so only the start right after such a stop is skipped.
     */
    boolean changingConfigurations = false;

    private ActivityTracker() {

    }

    public static ActivityTracker getInstance() {
        if (instance == null) {
            instance = new ActivityTracker();
        }
        return instance;
    }

    /**
     * Currently no-op.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The application context builds the store and the launch intent, because the posted task
        // may run after this callback returns.
        final Context appContext = activity.getApplicationContext();
        SumBannerSelected.LastPanningGateways_2.SdItalianRemoving().AloneWeightDictionaries(new Runnable() {
            @Override
            public void run() {
                // On rotation, the stop sets this flag and is not counted, and the next start is
                // skipped too. The counts stay balanced, for example 1 start and 0 stops.
                if (!changingConfigurations) {
                    // The store is built once, on the first counted start; sessionInfo is read
                    // from it only then.
                    if (database == null) {
                        database = new LanviNix_2(appContext);
                        sessionInfo = database.AloneWeightDictionaries;
                    }

                    startCount++;

                    // Checking whether an app session is already started or not.
                    if (!sessionStarted) {
                        // Runs only for the first counted start after the session ended.
                        database.MountUptimeAccurate();

                        if (database.AvWidthsJapanese()) {
                            Intent i = new Intent(appContext, HSReview.class);
                            // NEW_TASK is required to start an activity from a non-activity
                            // context.
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            appContext.startActivity(i);
                        }

                        SoundMaskingCompared.LastPanningGateways().DiscRotorsDesignated();
                        SoundMaskingCompared.LastPanningGateways().YelpQualityClinical();
                        SoundMaskingCompared.LastPanningGateways().BoostSingleSystolic();
                        SoundMaskingCompared.LastPanningGateways().LoseWriterSmallest();
                        SoundMaskingCompared.LastPanningGateways().SkipDisposeDeclaration();
                        boolean isNormalStartup = TitleMeasureKilohertz.LastPanningGateways(appContext);
                        synchronized (this) {
                            // Session data is saved at most once a day.
                            if (isNormalStartup && LanviNix.MmAmpereUnexpected.FrameIntegerResponses.SdItalianRemoving.SdItalianRemoving()) {
                                long prevStartTime = sessionInfo.SeedEquallyReversing();
                                long currTime = TimeUtils.currentMillisWithOffset(SoundMaskingCompared.AloneWeightDictionaries().DiscRotorsDesignated().AtopLegibleTranslates());
                                // Example: with the previous start at 0, a current time of
                                // 90000000 exceeds 86400000 and data is saved; a current time of
                                // 80000000 does not.
                                if ((currTime - prevStartTime) > 86400000L) {
                                    if (SeedEquallyReversing.SoundMaskingCompared() > 0) {
                                        List<com.helpshift.meta.dto.SdItalianRemoving> sessionData =
                                                SeedEquallyReversing.TitleMeasureKilohertz();
                                        if (sessionData != null && !sessionData.isEmpty()) {
                                            // The timestamp moves only when data is stored, so a
                                            // null or empty list lets the next session start try
                                            // again.
                                            sessionInfo.DcMergingPreviously(currTime);
                                            database.DcMergingPreviously(sessionData);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    sessionStarted = true;
                }

                // Cleared even when this start was skipped, so the next start is counted.
                changingConfigurations = false;
            }
        });
    }

    /**
     * Currently no-op.
     */
    @Override
    public void onActivityResumed(Activity activity) {

    }

    /**
     * Currently no-op.
     */
    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(final Activity activity) {
        // Read before posting and handed to the task; a null activity counts as not changing
        // configuration.
        final boolean changingConfigurations = activity != null && activity.isChangingConfigurations();
        SumBannerSelected.LastPanningGateways_2.SdItalianRemoving().AloneWeightDictionaries(new Runnable() {
            @Override
            public void run() {
                // Stores the captured value in the field, which the local name shadows.
                ActivityTracker.this.changingConfigurations = changingConfigurations;
                if (!changingConfigurations) {
                    stopCount++;

                    // Equal counts mean no counted activity remains started, so the session ends
                    // and the stop hooks run.
                    if (startCount == stopCount) {
                        sessionStarted = false;
                        SoundMaskingCompared.LastPanningGateways().PaperUndoingInsertion().LanviNix();
                        SoundMaskingCompared.LastPanningGateways().AloneWeightDictionaries();
                        SoundMaskingCompared.LastPanningGateways().IllProvidePreparing();
                    }
                }
            }
        });
    }

    /**
     * Currently no-op.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    /**
     * Currently no-op.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {

    }

}
