/*
 * Callback that receives the old copy of a user, then the new one that replaces it.
 */
package LanviNix.MmAmpereUnexpected.AtopLegibleTranslates;

import com.helpshift.account.domainmodel.ColsSoccerChromatic_2;

/**
 * Hears that a stored user was replaced by a changed copy.
 */
public interface LastPanningGateways_2 {

    void SdItalianRemoving(ColsSoccerChromatic_2 from, ColsSoccerChromatic_2 to);
}
