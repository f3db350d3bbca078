/*
 * Defines the string key for the connect-failure ad scene, alongside any constants inherited from
 * its parent class.
 */
package com.lorvidor.vpn.common.report.biz;

public class AdSceneKeys extends com.telsavio.telsavio.LastPanningGateways.ListsBiggerIntersects.AtopLegibleTranslates_2 {
    public static final String AD_SCENES_CONNECT_FAIL = "ad_scenes_connect_fail";
}
