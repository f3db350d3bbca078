/*
 * Turns activity lifecycle callbacks into app-wide front and back events by counting activities
 * that have started and not yet stopped. The first start, which moves the count from zero, fires
 * the front event with that activity. The stop that brings the count back to zero fires the back
 * event. Each call to LanviNix registers its own separate count and listener.
 */
package com.telsavio.handler.hotsplash;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tells when the app comes to the front (its first started activity) and when it goes to the back (its last
 * activity stopped).
 */
public class SdItalianRemoving {

    public interface LastPanningGateways_2 {
        /** The app came to the front with this activity. */
        void SdItalianRemoving(Activity activity);

        /** The app went to the back. */
        void LastPanningGateways();
    }

    public static void LanviNix(Application application, final LastPanningGateways_2 listener) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // Count for this registration only; lifecycle callbacks arrive on the main thread, so
            // it needs no lock.
            private int started;

            @Override
            public void onActivityStarted(Activity activity) {
                // Post-increment: the test sees the old count, so only the step from 0 to 1 fires.
                if (started++ == 0) {
                    listener.SdItalianRemoving(activity);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // The positive check keeps the count from going below zero when an activity stops
                // whose start came before registration.
                if (started > 0 && --started == 0) {
                    listener.LastPanningGateways();
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
