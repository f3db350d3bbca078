/*
 * Adapts a three-string lambda to the ad show listener: only ColsSoccerChromatic forwards its
 * arguments, while LastPanningGateways and SdItalianRemoving, with its clickZone, do nothing.
 */
package com.lorvidor.vpn.tool

import com.telsavio.telsavio.listener.AloneWeightDictionaries_2

/**
 * An ad show listener that hands the shown ad's impression id, platform and unit to [onShown];
 * dismiss and click need nothing here.
 */
fun LanviNix(onShown: (String, String, String) -> Unit): AloneWeightDictionaries_2 =
    object : AloneWeightDictionaries_2 {
        override fun ColsSoccerChromatic(adCacheId: String, adPlatformType: String, adUnitId: String) {
            onShown(adCacheId, adPlatformType, adUnitId)
        }

        override fun LastPanningGateways(adCacheId: String, adPlatformType: String, adUnitId: String) {
        }

        override fun SdItalianRemoving(adCacheId: String, adPlatformType: String, adUnitId: String, clickZone: Int) {
        }
    }
