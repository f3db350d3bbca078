package com.lorvidor.vpn.vip;

public class PlanDefaults {
    public static final String MONTH_PRODUCT_ID = "subs_1_month";
    public static final String YEAR_PRODUCT_ID = "subs_1_year";

    public static com.lorvidor.vpn.vip.widget.SdItalianRemoving defaultPlan;

    static {
        defaultPlan = new com.lorvidor.vpn.vip.widget.SdItalianRemoving();
        defaultPlan.LastPanningGateways = null;
        defaultPlan.ColsSoccerChromatic = "VIP";
        defaultPlan.AloneWeightDictionaries = null;
        defaultPlan.LanviNix = null;
        defaultPlan.ListsBiggerIntersects = null;
        defaultPlan.PsGallonHorizontal = null;
        defaultPlan.AtopLegibleTranslates = "Enjoy it.";
    }
}
