/*
 * A thin Dialog subclass that records its activity as owner, so getOwnerActivity returns that
 * activity.
 */
package com.lorvidor.vpn.common.ui;

import android.app.Activity;
import android.app.Dialog;

import androidx.annotation.NonNull;

/**
 * The app's base dialog: a Dialog owned by an activity, in the given theme.
 */
public class LastPanningGateways_2 extends Dialog {

    public LastPanningGateways_2(@NonNull Activity activity, int themeResId) {
        super(activity, themeResId);
        setOwnerActivity(activity);
    }
}
