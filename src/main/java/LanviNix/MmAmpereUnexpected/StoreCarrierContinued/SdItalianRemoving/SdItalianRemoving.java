/*
 * Asks the domain for the active user's setup object and starts setup only when it has not reached
 * COMPLETED.
 */
package LanviNix.MmAmpereUnexpected.StoreCarrierContinued.SdItalianRemoving;

import com.helpshift.common.platform.AboveRepeatVersions;

/**
 * Keeps the active user in sync with the server: its setup runs when it is not done yet.
 */
public class SdItalianRemoving {

    private final com.helpshift.common.domain.LanviNix_2 domain;
    private final AboveRepeatVersions platform;

    public SdItalianRemoving(com.helpshift.common.domain.LanviNix_2 domain, AboveRepeatVersions platform) {
        this.domain = domain;
        this.platform = platform;
    }

    /** Syncs the active user when it is not synced yet. */
    public void LastPanningGateways() {
        com.helpshift.account.domainmodel.ListsBiggerIntersects_2 setup = domain.LoseWriterSmallest().LoseWriterSmallest();
        // A completed setup is left alone, so calls after completion do nothing. Any other state
        // calls StoreCarrierContinued again on each call.
        if (setup.ListsBiggerIntersects() != com.helpshift.account.domainmodel.UserSetupState.COMPLETED) {
            setup.StoreCarrierContinued();
        }
    }
}
