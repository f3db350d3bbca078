/*
 * Contract for a handler with two string getters and one no-argument action.
 */
package LanviNix.MmAmpereUnexpected.SumBannerSelected;

public interface LastPanningGateways_2 {
    String ColsSoccerChromatic();
    String LastPanningGateways();
    void SdItalianRemoving();
}
