/*
 * Decides whether to show a splash ad when the app comes back to the foreground. recordLeaveTime
 * stores the current time under LEAVE_APP_KEY. showSplashIfNeeded later reads that time back and
 * goes on only if more than two minutes have passed and the ad singleton reports ready. It then
 * calls MmAmpereUnexpected and asks the singleton to show the ad, passing a callback that stores a
 * per-platform timestamp and forwards two of its three events.
 */
package com.telsavio.telsavio.unit;

import android.content.Context;

import androidx.annotation.NonNull;

import com.telsavio.telsavio.ColsSoccerChromatic.ListsBiggerIntersects_2;
import com.telsavio.telsavio.ColsSoccerChromatic.PsGallonHorizontal_2;
import com.telsavio.telsavio.LastPanningGateways.AloneWeightDictionaries.SoundMaskingCompared;
import com.telsavio.telsavio.LastPanningGateways.ListsBiggerIntersects.MmAmpereUnexpected;
import com.telsavio.telsavio.TitleMeasureKilohertz.CidEnergyQuaternion;
import com.telsavio.telsavio.listener.AloneWeightDictionaries_2;

public class HotSplashHelper {

    /**
     * The key carries a shared prefix; the same prefix followed by a platform name keys the
     * per-platform timestamps written in the callback below.
     */
    public static final String LEAVE_APP_KEY = ListsBiggerIntersects_2.AloneWeightDictionaries + "leave_app_timestamp";

    private static boolean hasIntervalElapsed(){
        // Defaults to 0 when nothing has been stored, so the first check sees an elapsed time of
        // the full epoch millis and passes.
        double lastLeaveAppTime = PsGallonHorizontal_2.YelpQualityClinical(LEAVE_APP_KEY, 0L);
        // For example, leaving at 1,000,000 ms and resuming at 1,130,000 ms gives 130,000 ms,
        // which is over the 120,000 ms limit, so the ad may show.
        double elapsedTimeMillis = System.currentTimeMillis() - lastLeaveAppTime;
        CidEnergyQuaternion.SdItalianRemoving("hot splash interval", String.valueOf(elapsedTimeMillis));
        return elapsedTimeMillis > getIntervalMillis();
    }

    public static void recordLeaveTime(){
        PsGallonHorizontal_2.TitleMeasureKilohertz(LEAVE_APP_KEY, System.currentTimeMillis());
    }

    private static boolean isAdReady(@NonNull Context context){
        return SoundMaskingCompared.AvWidthsJapanese().YelpQualityClinical(context);
    }

    private static double getIntervalMillis(){
        // Two minutes
        double intervalMillis = 2 * 60 * 1000;

        return intervalMillis;
    }

    public static void showSplashIfNeeded(Context activityContext){
        // Both checks must pass; either return skips the ad for this resume only, and the next
        // resume checks again.
        if (!hasIntervalElapsed()){
            return;
        }
        if (!isAdReady(activityContext)){
            return;
        }
        MmAmpereUnexpected.LastPanningGateways();
        SoundMaskingCompared.AvWidthsJapanese().FinStylingTelephony(new AloneWeightDictionaries_2(){

            @Override
            public void ColsSoccerChromatic(String cid, String platform, String errorMsg) {
                // Stores when this callback fired, keyed by prefix plus platform, before
                // forwarding the same arguments.
                PsGallonHorizontal_2.TitleMeasureKilohertz(ListsBiggerIntersects_2.AloneWeightDictionaries + platform, System.currentTimeMillis());
                MmAmpereUnexpected.AloneWeightDictionaries(cid, platform, errorMsg);
            }

            @Override
            public void SdItalianRemoving(String cid, String platform, String pushId, int position) {
                MmAmpereUnexpected.SdItalianRemoving(cid, platform, pushId);
            }

            @Override
            public void LastPanningGateways(String cid, String platform, String pushId) {

            }
        }, activityContext);
    }
}
