/*
 * Lazily builds one shared instance. Both the LanviNix_2 and the sync tracker use the key-value
 * store taken from PsGallonHorizontal_2. The LanviNix_2 is also passed to the tracker as its
 * listener, so completion marks reach it.
 */
package LanviNix.MmAmpereUnexpected.SwipeSigningRestores;

import LanviNix.MmAmpereUnexpected.DimPeriodsRetransmit.PsGallonHorizontal_2;

import com.helpshift.util.NonceStylusDistinguished;

public class SdItalianRemoving {
    public final LanviNix_2 SdItalianRemoving_4;
    public final ColsSoccerChromatic_2 LastPanningGateways;

    SdItalianRemoving() {
        LanviNix.MmAmpereUnexpected.DimPeriodsRetransmit.LanviNix_2 mainThreadKeyValueDatabase = PsGallonHorizontal_2.LastPanningGateways().LastPanningGateways;
        // This is built first because the tracker on the next line takes it as its listener.
        SdItalianRemoving_4 = new LanviNix_2(mainThreadKeyValueDatabase, new NonceStylusDistinguished());
        LastPanningGateways = new AloneWeightDictionaries_2(mainThreadKeyValueDatabase, SdItalianRemoving_4);
    }

    public static SdItalianRemoving SdItalianRemoving() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The holder defers construction until the accessor is first called, and JVM class
     * initialization creates the instance only once.
     */
    private static class InstanceHolder {
        static final SdItalianRemoving INSTANCE = new SdItalianRemoving();
    }
}
