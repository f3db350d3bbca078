package com.lorvidor.vpn;

import android.view.View;

/**
 * Holds a strong reference to the activity, which stays reachable while this object is.
 */
public final class HomeActivityRulesInvoker implements kotlin.jvm.DiscRotorsDesignated.StoreCarrierContinued {
    public final HomeActivity activity;

        public HomeActivityRulesInvoker(HomeActivity homeActivity) {
            this.activity = homeActivity;
        }

        @Override
        public final Object invoke(Object view) {
            // Casts without checking, so a non-View argument throws ClassCastException; the result
            // is always null.
            this.activity.RulesLegacyInternal((View) view);
            return null;
        }
    }
