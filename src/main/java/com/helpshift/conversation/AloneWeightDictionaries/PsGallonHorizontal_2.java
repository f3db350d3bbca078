/*
 * Collects the results of one merge in three lists that start empty. The fields are final, but
 * whoever runs the merge fills the lists in place. Messages are held as CidEnergyQuaternion values
 * and ids as strings.
 */
package com.helpshift.conversation.AloneWeightDictionaries;

import com.helpshift.conversation.activeconversation.message.CidEnergyQuaternion;

import java.util.ArrayList;
import java.util.List;

/**
 * What one merge of server messages changed: the new messages (LastPanningGateways), the stored
 * ones updated (SdItalianRemoving) and the ids whose referred-message mapping can go
 * (ColsSoccerChromatic).
 */
public class PsGallonHorizontal_2 {

    public final List<CidEnergyQuaternion> LastPanningGateways = new ArrayList<>();
    public final List<CidEnergyQuaternion> SdItalianRemoving = new ArrayList<>();
    public final List<String> ColsSoccerChromatic = new ArrayList<>();
}
