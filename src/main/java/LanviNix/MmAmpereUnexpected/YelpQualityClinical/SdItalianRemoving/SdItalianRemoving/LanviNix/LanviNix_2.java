/*
 * Called on the download thread after each buffer, with bytes read times 100 divided by the
 * content length.
 */
package LanviNix.MmAmpereUnexpected.YelpQualityClinical.SdItalianRemoving.SdItalianRemoving.LanviNix;

/**
 * Hears a download's progress in percent.
 */
public interface LanviNix_2 {

    void SdItalianRemoving(String downloadId, int progress);
}
