/*
 * Exercises three account jobs through the SDK core against the test server. The first sends the
 * push token to each user's server profile. The second retries a failed user setup by logging in
 * again with the token the server expects. The third refreshes the server config on demand. Every
 * server-side effect is asynchronous, so each check polls with await instead of asserting right
 * away.
 */
package com.helpshift;

import com.helpshift.account.domainmodel.UserSetupState;

import org.junit.Test;

/** The push token, a new auth token and the server's config, through ConversationController. */
public class SupportAccountTest extends SupportTestBase {

    /**
     * Reads the current user's setup state through the core's chain of getters. It is read afresh
     * on each await poll, so the condition sees state changes.
     */
    private UserSetupState setup() {
        return core.NonceStylusDistinguished().LoseWriterSmallest().ListsBiggerIntersects();
    }

    @Test
    public void pushTokenReachesTheServerForEachUserOnceTheirSetupCompletes() throws Exception {
        // The token is set before any switch. The test expects it to reach the already active
        // uid:ann profile and, later, any user switched to.
        core.ColsSoccerChromatic("token-1");
        await(() -> "token-1".equals(server.profile("uid:ann").optString("push_token")));

        // A user switched to is not set up yet when the token is sent.
        core.StoreCarrierContinued(new LanviNix.MmAmpereUnexpected.LanviNix_2("bob", "bob@example.com", "Bob", null));
        // Bob's setup is still running when the token is first handed over. The await passes only
        // once the token lands on bob's profile after his setup completes.
        await(() -> "token-1".equals(server.profile("uid:bob").optString("push_token")));
    }

    @Test
    public void loginAgainWithANewAuthTokenCompletesTheSetup() throws Exception {
        // The server accepts only "new" for cy, so the first login, which carries "old", must end
        // in FAILED.
        server.setAuthToken("uid:cy", "new");
        core.StoreCarrierContinued(new LanviNix.MmAmpereUnexpected.LanviNix_2("cy", "cy@example.com", "Cy", "old"));
        await(() -> setup() == UserSetupState.FAILED);

        // Logging in again as the same user with the accepted token has to move the state from
        // FAILED to COMPLETED.
        core.StoreCarrierContinued(new LanviNix.MmAmpereUnexpected.LanviNix_2("cy", "cy@example.com", "Cy", "new"));
        await(() -> setup() == UserSetupState.COMPLETED);
    }

    @Test
    public void aChangedServerConfigIsTaken() throws Exception {
        server.setConfig("reviewUrl", "https://example.com/a");
        // Each call fetches the config again. The second round proves that a changed value
        // replaces the cached one rather than keeping the first.
        core.DiscRotorsDesignated();
        await(() -> "https://example.com/a".equals(core.WhileEpilogRecovered().PsGallonHorizontal("reviewUrl")));

        server.setConfig("reviewUrl", "https://example.com/b");
        core.DiscRotorsDesignated();
        await(() -> "https://example.com/b".equals(core.WhileEpilogRecovered().PsGallonHorizontal("reviewUrl")));
    }
}
