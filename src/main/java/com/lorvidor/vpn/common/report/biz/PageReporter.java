/*
 * Logs ud_page_report analytics events when a page is entered or left. Both methods build the same
 * bundle of page name, action code and days since first launch, and differ only in the action.
 */
package com.lorvidor.vpn.common.report.biz;

import android.content.Context;
import android.os.Bundle;

public class PageReporter {
    public static final String PAGE_WELCOME = "page_welcome";
    public static final String PAGE_HOME = "page_home";

    /**
     * Action codes: 1 marks entering and 2 marks leaving. They are private, so callers pick one by
     * calling reportEnter or reportLeave.
     */
    private static final int ACTION_ENTER = 1;
    private static final int ACTION_LEAVE = 2;

    public static final String KEY_PAGE_NAME = "ud_page_name";
    public static final String KEY_PAGE_ACTION = "ud_page_action";
    public static final String KEY_INSTALL_DAY = "ud_install_day";

    /**
     * pageName is sent as given; PAGE_WELCOME and PAGE_HOME are the names defined here, but any
     * string is accepted.
     */
    public static void reportEnter(Context context, String pageName) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PAGE_NAME, pageName);
        bundle.putInt(KEY_PAGE_ACTION, ACTION_ENTER);
        // The install day comes from AnalyticsReporter.daysSinceFirstLaunch at the moment of each
        // call.
        bundle.putInt(KEY_INSTALL_DAY, com.lorvidor.vpn.common.StoreCarrierContinued.AnalyticsReporter.daysSinceFirstLaunch());
        com.lorvidor.vpn.common.StoreCarrierContinued.AnalyticsReporter.logEvent(context, "ud_page_report", bundle);
    }

    public static void reportLeave(Context context, String pageName) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PAGE_NAME, pageName);
        bundle.putInt(KEY_PAGE_ACTION, ACTION_LEAVE);
        bundle.putInt(KEY_INSTALL_DAY, com.lorvidor.vpn.common.StoreCarrierContinued.AnalyticsReporter.daysSinceFirstLaunch());
        com.lorvidor.vpn.common.StoreCarrierContinued.AnalyticsReporter.logEvent(context, "ud_page_report", bundle);
    }
}
