/*
 * Finds a user's pre-issue id by looking up user.LoseWriterSmallest() in
 * platform.MakeCommonCanonical(). It returns null early when user.DiscRotorsDesignated() is true
 * or when that key fails the AloneWeightDictionaries_2 check.
 */
package com.helpshift.analytics.ColsSoccerChromatic;

import com.helpshift.account.domainmodel.ColsSoccerChromatic_2;
import com.helpshift.common.AloneWeightDictionaries_2;
import com.helpshift.common.platform.AboveRepeatVersions;

public class PreIssueIdResolver {

    private AboveRepeatVersions platform;

    public PreIssueIdResolver(AboveRepeatVersions platform) {
        this.platform = platform;
    }

    public String resolve(ColsSoccerChromatic_2 user) {
        if (user.DiscRotorsDesignated()) {
            return null;
        }

        if (AloneWeightDictionaries_2.LastPanningGateways(user.LoseWriterSmallest())) {
            return null;
        }

        // The key is read from the user a second time here, after passing the check above.
        return platform.MakeCommonCanonical().LastPanningGateways(user.LoseWriterSmallest());
    }
}
