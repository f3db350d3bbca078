/*
 * Base for SDK dialogs whose show() does nothing once the owning activity is finishing or
 * destroyed, because adding a window to such an activity fails.
 */
package com.telsavio.telsavio.ad.ui;

import android.app.Activity;
import android.app.Dialog;

/**
 * Base dialog that keeps the activity it belongs to and shows only while that activity is alive.
 */
public class LastPanningGateways_2 extends Dialog {
    /**
     * The activity passed to the constructor; show() checks its state on every call.
     */
    protected Activity FunkAngularActivation;

    public LastPanningGateways_2(Activity activity, int themeResId) {
        super(activity, themeResId);
        FunkAngularActivation = activity;
    }

    @Override
    public void show() {
        if (FunkAngularActivation.isFinishing() || FunkAngularActivation.isDestroyed()) {
            return;
        }
        super.show();
    }
}
