/*
 * Process-wide switch, on by default; it is volatile, so a change made on one thread is seen by
 * reads on any other.
 */
package LanviNix.MmAmpereUnexpected.FrameIntegerResponses;

/**
 * Whether the SDK keeps the error logs of a session for reporting; the app may switch it off.
 */
public final class SdItalianRemoving {

    private static volatile boolean enabled = true;

    private SdItalianRemoving() {
    }

    public static void LastPanningGateways(boolean enable) {
        enabled = enable;
    }

    public static boolean SdItalianRemoving() {
        return enabled;
    }
}
