package com.lorvidor.vpn.common.TitleMeasureKilohertz.LastPanningGateways.SdItalianRemoving;

/**
 * The server's answer to a Google Play subscription it was sent (POST vip/gp_subs): the user's VIP
 * state after the check.
 */
public class ColsSoccerChromatic extends VipInfo {
}
