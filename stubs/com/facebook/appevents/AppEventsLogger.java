// Stand-in for the Facebook SDK's AppEventsLogger (com.facebook.android:facebook-core).
// It sends nothing: it keeps the events it is given.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class AppEventsLogger {

    /** One logged event: its name, its value to sum (null when none) and its parameters. */
    public static final class LoggedEvent {
        public final String name;
        public final Double valueToSum;
        public final Bundle parameters;

        LoggedEvent(String name, Double valueToSum, Bundle parameters) {
            this.name = name;
            this.valueToSum = valueToSum;
            this.parameters = parameters;
        }
    }

    private static final List<LoggedEvent> LOGGED = new ArrayList<>();

    private AppEventsLogger() {
    }

    /**
     * The context is ignored and every logger shares one static event list, while the SDK's logger
     * uses the context to find the app.
     */
    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName) {
        keep(eventName, null, null);
    }

    public void logEvent(String eventName, Bundle parameters) {
        keep(eventName, null, parameters);
    }

    public void logEvent(String eventName, double valueToSum, Bundle parameters) {
        keep(eventName, valueToSum, parameters);
    }

    private static void keep(String eventName, Double valueToSum, Bundle parameters) {
        synchronized (LOGGED) {
            LOGGED.add(new LoggedEvent(eventName, valueToSum,
                    parameters == null ? new Bundle() : new Bundle(parameters)));
        }
    }

    /** The events kept so far, oldest first. */
    public static List<LoggedEvent> getLoggedEvents() {
        synchronized (LOGGED) {
            return new ArrayList<>(LOGGED);
        }
    }
}
