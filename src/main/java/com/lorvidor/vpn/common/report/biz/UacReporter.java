package com.lorvidor.vpn.common.report.biz;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.QuadYellowAdvertisement;

import com.lorvidor.vpn.common.StoreCarrierContinued.ColsSoccerChromatic_2;

/**
 * Each method sends a fixed event with an empty bundle, so only the event name carries
 * information.
 */
public class UacReporter {

    public static void reportGetVipTime(@QuadYellowAdvertisement Context context) {
        Bundle b = new Bundle();
        ColsSoccerChromatic_2.PsGallonHorizontal(context, "ud_uac_get_vip_time", b);
    }

    public static void reportGetNormalTime(@QuadYellowAdvertisement Context context) {
        Bundle b = new Bundle();
        ColsSoccerChromatic_2.PsGallonHorizontal(context, "ud_uac_get_normal_time", b);
    }

    public static void reportConnectVpn(@QuadYellowAdvertisement Context context) {
        Bundle b = new Bundle();
        ColsSoccerChromatic_2.PsGallonHorizontal(context, "ud_uac_connect_vpn", b);
    }

    public static void reportAdShow(@QuadYellowAdvertisement Context context) {
        Bundle b = new Bundle();
        ColsSoccerChromatic_2.PsGallonHorizontal(context, "ud_uac_ad_show", b);
    }
}
