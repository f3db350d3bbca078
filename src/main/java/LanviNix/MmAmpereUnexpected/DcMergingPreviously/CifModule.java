/*
 * Provides one shared CifModule whose data manager and service are both built on the same
 * databases object, taken from PsGallonHorizontal_2.
 */
package LanviNix.MmAmpereUnexpected.DcMergingPreviously;

import LanviNix.MmAmpereUnexpected.DimPeriodsRetransmit.PsGallonHorizontal_2;
import LanviNix.MmAmpereUnexpected.DimPeriodsRetransmit.LanviNix_2;

import com.helpshift.util.SoundMaskingCompared;

public class CifModule {

    public final ColsSoccerChromatic_2 service;
    public final LanviNix.MmAmpereUnexpected.DcMergingPreviously.SdItalianRemoving dataManager;

    /**
     * Lazy holder: INSTANCE is created on the first getInstance call, and JVM class initialization
     * makes that happen only once.
     */
    private static final class Holder {
        static final CifModule INSTANCE = new CifModule();
    }

    public static CifModule getInstance() {
        return CifModule.Holder.INSTANCE;
    }

    CifModule() {
        LanviNix_2 databases = PsGallonHorizontal_2.LastPanningGateways().LastPanningGateways;
        dataManager = new LanviNix.MmAmpereUnexpected.DcMergingPreviously.SdItalianRemoving(databases);
        service = new ColsSoccerChromatic_2(databases, SoundMaskingCompared.AloneWeightDictionaries());
    }
}
