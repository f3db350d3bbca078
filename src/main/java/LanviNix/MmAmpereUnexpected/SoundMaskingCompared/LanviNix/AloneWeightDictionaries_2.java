package LanviNix.MmAmpereUnexpected.SoundMaskingCompared.LanviNix;

/**
 * A campaigns data source that produces its next network request.
 */
public interface AloneWeightDictionaries_2 {

    /**
     * The next request to send, or null when there is nothing to send.
     */
    com.helpshift.network.StoreCarrierContinued.SdItalianRemoving SdItalianRemoving();
}
