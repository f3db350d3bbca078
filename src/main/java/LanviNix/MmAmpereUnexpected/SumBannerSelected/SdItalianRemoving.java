/*
 * Keeps one process-wide provider and one handler in static fields. The setters replace the stored
 * object, and the getters return whatever was last set, or null if nothing has been set yet.
 */
package LanviNix.MmAmpereUnexpected.SumBannerSelected;

public class SdItalianRemoving {
    private static ColsSoccerChromatic_2 LastPanningGateways;
    private static LastPanningGateways_2 SdItalianRemoving;

    public static void AloneWeightDictionaries(ColsSoccerChromatic_2 provider) {
        LastPanningGateways = provider;
    }

    public static void ColsSoccerChromatic(LastPanningGateways_2 handler) {
        SdItalianRemoving = handler;
    }

    public static ColsSoccerChromatic_2 LastPanningGateways() {
        return LastPanningGateways;
    }

    public static LastPanningGateways_2 SdItalianRemoving() {
        return SdItalianRemoving;
    }
}
