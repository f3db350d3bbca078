/*
 * Holds two product-id constants and the fallback PlanInfo that PlanAdapter binds when given null.
 */
package com.lorvidor.vpn.vip;

public class PlanDefaults {
    public static final String MONTH_PRODUCT_ID = "subs_1_month";
    public static final String YEAR_PRODUCT_ID = "subs_1_year";

    /**
     * Built once at class load: only the badge text and the last subtitle are set, so a fallback
     * row shows those two and leaves everything else empty.
     */
    public static com.lorvidor.vpn.vip.widget.PlanInfo defaultPlan;

    static {
        defaultPlan = new com.lorvidor.vpn.vip.widget.PlanInfo();
        defaultPlan.title = null;
        defaultPlan.subscript = "VIP";
        defaultPlan.subTitle = null;
        defaultPlan.subTitle2 = null;
        defaultPlan.subTitle2_2 = null;
        defaultPlan.subTitle2_3 = null;
        defaultPlan.subTitle3 = "Enjoy it.";
    }
}
