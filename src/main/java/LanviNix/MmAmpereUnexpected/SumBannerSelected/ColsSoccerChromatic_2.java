/*
 * Contract for a provider that returns two string values on request.
 */
package LanviNix.MmAmpereUnexpected.SumBannerSelected;

public interface ColsSoccerChromatic_2 {
    String LastPanningGateways();
    String SdItalianRemoving();
}
