/*
 * Reuses the whole POST base call, with its signing, header and URL, and changes only the method.
 */
package com.helpshift.common.domain.SeedEquallyReversing;

import com.helpshift.common.platform.AboveRepeatVersions;
import com.helpshift.common.platform.network.Method;

/**
 * Sends a request to a path of the support server as a PUT, for changes to what the server
 * already holds.
 */
public class LoseWriterSmallest extends CidEnergyQuaternion {

    public LoseWriterSmallest(String path, com.helpshift.common.domain.LanviNix_2 domain, AboveRepeatVersions platform) {
        super(path, domain, platform);
    }

    /**
     * The override changes both the signed text, which then begins with PUT, and the request that
     * is sent.
     */
    @Override
    Method method() {
        return Method.PUT;
    }
}
