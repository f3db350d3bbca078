/*
 * Aliases for SyncStatus's own constants, holding the very same Integer objects, so a status
 * stored under one name equals the other. The class cannot be instantiated.
 */
package LanviNix.MmAmpereUnexpected.SoundMaskingCompared.LoseWriterSmallest.AloneWeightDictionaries;

import com.helpshift.campaigns.network.sync.SyncStatus;

/**
 * The sync states of the device's properties: queued (SdItalianRemoving), being sent
 * (ColsSoccerChromatic), refused and to be sent again (LastPanningGateways); the same values as
 * SyncStatus.
 */
public final class AtopLegibleTranslates_2 {
    public static final Integer SdItalianRemoving = SyncStatus.PENDING;
    public static final Integer ColsSoccerChromatic = SyncStatus.SYNCING;
    public static final Integer LastPanningGateways = SyncStatus.FAILED;

    private AtopLegibleTranslates_2() {
    }
}
