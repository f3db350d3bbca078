/*
 * A pure time check with no stored state. The caller keeps the last send time and passes it in.
 */
package com.lorvidor.vpn.common.more.feedback;

import androidx.annotation.Nullable;

import com.lorvidor.vpn.common.ListsBiggerIntersects.AppConstants;

/**
 * The feedback screen's send limit: one feedback a minute.
 */
public class FeedbackSendLimit {

    /**
     * Whether feedback may be sent now, given when the last one was sent (null: none yet).
     */
    public static boolean canSend(@Nullable Long lastSubmitTime) {
        // Because the comparison is >=, a send exactly ONE_MINUTE_MS after the last one is
        // allowed, while one a millisecond earlier is refused.
        return lastSubmitTime == null
                || System.currentTimeMillis() - lastSubmitTime >= AppConstants.ONE_MINUTE_MS;
    }
}
