/*
 * Called once per download on the executor thread; result holds the saved path, or the exception's
 * message on failure.
 */
package LanviNix.MmAmpereUnexpected.YelpQualityClinical.SdItalianRemoving.SdItalianRemoving.LanviNix;

/**
 * Hears the end of a download: its success, the download's id and the local path.
 */
public interface AloneWeightDictionaries_2 {

    void SdItalianRemoving(boolean isSuccess, String downloadId, Object result);
}
