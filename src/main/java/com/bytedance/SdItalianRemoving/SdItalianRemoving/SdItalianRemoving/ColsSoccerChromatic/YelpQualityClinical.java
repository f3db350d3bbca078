/*
 * Declares the contract that LanviNix_2 implements: SdItalianRemoving(listener) takes a listener
 * and returns a boolean, alongside three no-argument hooks.
 */
package com.bytedance.SdItalianRemoving.SdItalianRemoving.SdItalianRemoving.ColsSoccerChromatic;

public interface YelpQualityClinical {

    boolean SdItalianRemoving(SdItalianRemoving listener);

    void a();
    void b();
    void c();

    /**
     * LanviNix_2 calls only b(), c() and a(boolean) on this listener.
     */
    interface SdItalianRemoving {
        
        boolean ColsSoccerChromatic(YelpQualityClinical loader);
        void LastPanningGateways(YelpQualityClinical loader);
        void SdItalianRemoving(SoundMaskingCompared callback);
        void a();
        SoundMaskingCompared b();
        void a(boolean finished);
        boolean c();
    }
}
