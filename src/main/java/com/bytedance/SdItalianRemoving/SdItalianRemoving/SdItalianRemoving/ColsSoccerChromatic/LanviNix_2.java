/*
 * Adapts a package-level SdItalianRemoving object to the YelpQualityClinical interface.
 * SdItalianRemoving(listener) first calls d() on the config's AtopLegibleTranslates_2, then
 * registers a ListsBiggerIntersects_2 on the held object whose two events are relayed to the
 * listener's SoundMaskingCompared callback.
 */
package com.bytedance.SdItalianRemoving.SdItalianRemoving.SdItalianRemoving.ColsSoccerChromatic;

import android.content.Context;
import android.view.View;

public class LanviNix_2 implements YelpQualityClinical {

    private Context SdItalianRemoving;
    /**
     * The name is fully qualified because, inside this class, the simple name SdItalianRemoving
     * resolves to the member interface inherited from YelpQualityClinical.
     */
    private com.bytedance.SdItalianRemoving.SdItalianRemoving.SdItalianRemoving.ColsSoccerChromatic.SdItalianRemoving LastPanningGateways;
    private StoreCarrierContinued ColsSoccerChromatic;

    public LanviNix_2(Context context, StoreCarrierContinued config, com.bytedance.SdItalianRemoving.SdItalianRemoving.SdItalianRemoving.ColsSoccerChromatic.SdItalianRemoving builder) {
        this.SdItalianRemoving = context;
        this.LastPanningGateways = builder;
        this.ColsSoccerChromatic = config;
    }

    @Override
    public boolean SdItalianRemoving(final SdItalianRemoving listener) {
        ColsSoccerChromatic.ColsSoccerChromatic().d();

        this.LastPanningGateways.ColsSoccerChromatic(new ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving(View view, TitleMeasureKilohertz kilohertz) {
                // Once the listener's c() returns true, the event is dropped, so neither the
                // callback nor a(true) runs.
                if (listener.c()) {
                    return;
                }

                SoundMaskingCompared callback = listener.b();
                if (callback != null) {
                    // The callback gets the held builder object itself, not the View passed in.
                    callback.a(LanviNix_2.this.LastPanningGateways, kilohertz);

                }
                listener.a(true);
            }

            @Override
            public void a(int animationType) {

                SoundMaskingCompared callback = listener.b();
                if (callback != null) {
                    callback.a_(animationType);
                }

            }
        });

        return true;
    }

    @Override
    public void a() {

    }

    @Override
    public void b() {

    }

    @Override
    public void c() {


    }

    public void ColsSoccerChromatic(ColsSoccerChromatic_2 chromatic) {
        LastPanningGateways.SdItalianRemoving(chromatic);
    }
}
