package LanviNix.MmAmpereUnexpected.YelpQualityClinical.SdItalianRemoving.SdItalianRemoving.LanviNix;

import java.security.GeneralSecurityException;
import java.util.Map;

/***
 * Any map encryptor able to encrypt a map of arguments.
 */
public interface MapEncryptor {
    /**
     * Crypto failures surface as the checked GeneralSecurityException, which every caller has to
     * handle.
     */
    public Map<String, String> encrypt(Map<String, String> args) throws GeneralSecurityException;
}
