/*
 * Adds nothing to CifDataManager: the constructor only forwards the domain and platform, so all
 * behaviour is the parent's.
 */
package LanviNix.MmAmpereUnexpected.CidEnergyQuaternion;

import com.helpshift.common.domain.LanviNix_2;
import com.helpshift.common.platform.AboveRepeatVersions;

/**
 * The domain's custom issue fields: set by the app, sent with a new conversation.
 */
public class SdItalianRemoving extends CifDataManager {

    public SdItalianRemoving(LanviNix_2 domain, AboveRepeatVersions platform) {
        super(domain, platform);
    }
}
