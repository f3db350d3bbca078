package com.telsavio.handler;

import android.app.Activity;

public interface LastPanningGateways_2 {
    /**
     * Has a single method, so a lambda can implement this callback.
     */
    void SdItalianRemoving(boolean shown, long startShowTime, long showTime, Activity activity);
}
