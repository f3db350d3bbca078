/*
 * Declares a contract of two operations, each taking a domain string.
 */
package LanviNix.MmAmpereUnexpected.SoundMaskingCompared.YelpQualityClinical;

public interface SdItalianRemoving {
    void MakeCommonCanonical(String domain);
    void NonceStylusDistinguished(String domain);
}
