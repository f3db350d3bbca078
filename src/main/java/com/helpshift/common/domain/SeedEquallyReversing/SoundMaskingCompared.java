/*
 * Holds the status values the chain's wrappers compare against. 0 and 1001 are local markers, not
 * HTTP statuses, and 441 and 443 stand for particular 401 cases. The unmodifiable set is the one
 * the NON_RETRIABLE guard checks. 401 and 422 are left out of it, so the auth and timestamp
 * handling still sees them.
 */
package com.helpshift.common.domain.SeedEquallyReversing;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Status codes the network code acts on.
 */
public class SoundMaskingCompared {

    /** No response was received. */
    public static final int PsGallonHorizontal = 0;
    public static final Integer SeedEquallyReversing = 401;
    public static final Integer SoundMaskingCompared = 403;
    public static final int NOT_FOUND = 404;
    public static final int CONVERSATION_ARCHIVED = 410;
    public static final int PRE_CONDITION_FAILED = 412;
    public static final int TIMESTAMP_MISMATCH = 422;
    /** Reported for a 401 that says the user auth token is missing. */
    public static final int MakeCommonCanonical = 441;
    /** Reported for a 401 that says the user auth token is invalid. */
    public static final int MountUptimeAccurate = 443;
    /** A response body that can't be read. */
    public static final int LoseWriterSmallest = 1001;

    /**
     * Codes a retry can't mend.
     */
    public static final Set<Integer> SetupCatalanGenerate = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            400, 403, 404, 405, 409, 410, 412, 413, MakeCommonCanonical, MountUptimeAccurate)));
}
