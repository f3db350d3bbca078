/*
 * Shared startup hook: initialize forwards the Application to
 * ColsSoccerChromatic_2.SumBannerSelected with null and false as the other arguments.
 */
package com.lorvidor.vpn.common.YelpQualityClinical;

import android.app.Application;

import com.bribeza.base.LanviNix.ColsSoccerChromatic_2;

public class CommonInitializer extends com.bribeza.base.LanviNix.SdItalianRemoving {

    /**
     * 通用内容初始化
     */
    public static void initialize(Application application) {
        ColsSoccerChromatic_2.SumBannerSelected(application, null, false);
    }

}
