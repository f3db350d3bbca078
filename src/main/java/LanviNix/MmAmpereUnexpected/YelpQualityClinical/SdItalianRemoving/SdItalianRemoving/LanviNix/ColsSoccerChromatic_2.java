/*
 * Adapts the downloader's parameter source to MapEncryptor: the default encrypt just forwards to
 * SdItalianRemoving, so implementers supply only that method.
 */
package LanviNix.MmAmpereUnexpected.YelpQualityClinical.SdItalianRemoving.SdItalianRemoving.LanviNix;

import java.security.GeneralSecurityException;
import java.util.Map;

/**
 * Gives the signed parameters a download request is sent with.
 */
public interface ColsSoccerChromatic_2 extends MapEncryptor {

    /**
     * LastPanningGateways_2 calls this through encrypt with an empty map and appends every
     * returned entry as a query parameter.
     */
    Map<String, String> SdItalianRemoving(Map<String, String> params) throws GeneralSecurityException;

    @Override
    default Map<String, String> encrypt(Map<String, String> args) throws GeneralSecurityException {
        return SdItalianRemoving(args);
    }
}
