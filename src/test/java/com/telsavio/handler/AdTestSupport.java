/*
 * Shared setup for the ad tests. startSdk initialises the SDK on Robolectric's application with
 * two empty strings, sets MmAmpereUnexpected_2 to true, and passes a config with the given minimum
 * show delay to StoreCarrierContinued under "pub-test". idle drains the main looper so posted load
 * and show work runs before a test continues. Tests call startSdk before anything else and idle
 * after each preload.
 */
package com.telsavio.handler;

import android.app.Application;
import android.os.Looper;

import com.telsavio.telsavio.AtopLegibleTranslates.YelpQualityClinical;
import com.telsavio.telsavio.LanviNix.SdItalianRemoving.LastPanningGateways_2;
import com.telsavio.telsavio.LanviNix.SdItalianRemoving.SdItalianRemoving;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Starts the SDK on the test's application with a config whose every ad place has one unit. */
final class AdTestSupport {
    private AdTestSupport() {
    }

    static Application startSdk(int showMinDelaySeconds) {
        Application application = RuntimeEnvironment.getApplication();
        com.telsavio.telsavio.LastPanningGateways.SdItalianRemoving.SdItalianRemoving.SdItalianRemoving(application, "", "");
        com.telsavio.handler.ListsBiggerIntersects.ColsSoccerChromatic_2.MmAmpereUnexpected_2 = true;
        SdItalianRemoving config = new SdItalianRemoving();
        config.AvWidthsJapanese(units("cot_adb_i_h"));
        config.NonceStylusDistinguished(units("reward_is_h"));
        config.AliveZoomingInteract(units("special_reward_adb_h"));
        config.MakeCommonCanonical(units("nat_ad_n_h"));
        config.FrameIntegerResponses(units("extra_nat_ad_n_h"));
        config.FinStylingTelephony(units("bottom_ydx_n"));
        // The delay is passed straight through; InterstitialTest gives 3600 to make a second show
        // fall inside the interval, and 0 to let shows follow one another.
        config.WhileEpilogRecovered(showMinDelaySeconds);
        YelpQualityClinical.StoreCarrierContinued(config, "pub-test");
        return application;
    }

    private static List<LastPanningGateways_2> units(String name) {
        // Each call returns a fresh, mutable ArrayList rather than the fixed-size singletonList.
        // Its one unit has the id "UNIT_" plus the place name, e.g. "UNIT_cot_adb_i_h"; 100001 and
        // 1 are passed as given.
        return new ArrayList<>(Collections.singletonList(new LastPanningGateways_2(name, 100001, 1, "UNIT_" + name)));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
