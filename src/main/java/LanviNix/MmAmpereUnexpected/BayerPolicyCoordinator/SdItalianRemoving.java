/*
 * Tracks one interval shared by all callers; both methods lock the instance.
 */
package LanviNix.MmAmpereUnexpected.BayerPolicyCoordinator;

/**
 * How often conversations are polled for updates: quickly while the user is in a conversation,
 * slower after each poll that brought nothing, up to a limit.
 */
public class SdItalianRemoving {

    static final long ACTIVE_INTERVAL = 5_000L;
    static final long MAX_INTERVAL = 60_000L;
    private long interval = ACTIVE_INTERVAL;

    /** The wait before the next poll, after one that brought changes (or not). */
    public synchronized long LastPanningGateways(boolean changed) {
        // Starting from 5000, empty polls give 10000, 20000, 40000, then 60000 instead of 80000.
        // It stays at 60000 until a poll with changes or a reset brings it back to 5000.
        interval = changed ? ACTIVE_INTERVAL : Math.min(interval * 2, MAX_INTERVAL);
        return interval;
    }

    public synchronized void SdItalianRemoving() {
        interval = ACTIVE_INTERVAL;
    }
}
