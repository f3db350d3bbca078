/*
 * Implements LastPanningGateways_2 with debug logs only, tagged Helpshift_UserSync.
 * AloneWeightDictionaries logs a switched user's sync with its identifier, and SdItalianRemoving
 * logs the first device sync.
 */
package LanviNix.MmAmpereUnexpected.SwipeSigningRestores;

import com.helpshift.util.LogFacade;
import com.helpshift.util.NonceStylusDistinguished;

/**
 * Told by the sync-flag store after a flag has been stored as true; it logs each completed sync.
 */
public class LanviNix_2 implements LastPanningGateways_2 {
    private final LanviNix.MmAmpereUnexpected.DimPeriodsRetransmit.LanviNix_2 database;
    private final NonceStylusDistinguished util;

    /**
     * Package-private, so only classes in this package can create it; no stored state is read or
     * changed.
     */
    LanviNix_2(LanviNix.MmAmpereUnexpected.DimPeriodsRetransmit.LanviNix_2 database, NonceStylusDistinguished util) {
        this.database = database;
        this.util = util;
    }

    @Override
    public void AloneWeightDictionaries(String userIdentifier) {
        LogFacade.debug("Helpshift_UserSync", "Switch user sync complete for " + userIdentifier);
    }

    @Override
    public void SdItalianRemoving() {
        LogFacade.debug("Helpshift_UserSync", "First device sync complete");
    }
}
