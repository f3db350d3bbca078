package com.lorvidor.vpn.common.TitleMeasureKilohertz.LastPanningGateways.LastPanningGateways;

/**
 * The result of an invite task that InviteConfigManager hands to its task listeners. No listener
 * reads anything from it but its arrival.
 */
public class ColsSoccerChromatic_2 {
}
