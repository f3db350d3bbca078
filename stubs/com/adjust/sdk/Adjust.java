// Stand-in for the Adjust SDK's Adjust entry point (com.adjust.sdk:adjust-android, not served).
// It sends nothing: it keeps the events it is given.
package com.adjust.sdk;

import java.util.ArrayList;
import java.util.List;

public class Adjust {
    private static final List<AdjustEvent> TRACKED = new ArrayList<>();

    public static void trackEvent(AdjustEvent event) {
        synchronized (TRACKED) {
            TRACKED.add(event);
        }
    }
}
