/*
 * Holder is initialised by the JVM on the first call to LastPanningGateways(), so every caller
 * gets the same instance and the same database with no locking here.
 */
package LanviNix.MmAmpereUnexpected.DimPeriodsRetransmit;

/**
 * Holds the one key-value database that the campaigns parts share.
 */
public class PsGallonHorizontal_2 {
    public final LanviNix_2 LastPanningGateways = new LanviNix_2();

    public static PsGallonHorizontal_2 LastPanningGateways() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        static final PsGallonHorizontal_2 INSTANCE = new PsGallonHorizontal_2();
    }
}
