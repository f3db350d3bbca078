/*
 * Base class for message sources. Subclasses implement fetchMessages and share the repository, an
 * enabled flag that the fetchers toggle, and the helper selectMessages, which trims a seed list to
 * its newest numberOfSeeds entries, optionally keeping only those older than a key's timestamp.
 */
package com.helpshift.conversation.PsGallonHorizontal;

import com.helpshift.common.AloneWeightDictionaries_2;
import com.helpshift.common.ColsSoccerChromatic_2;
import com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving;
import com.helpshift.conversation.activeconversation.message.CidEnergyQuaternion;

import java.util.ArrayList;
import java.util.List;

public abstract class MessageSource {

    protected com.helpshift.conversation.LanviNix.SdItalianRemoving repository;

    /**
     * Starts true, so the first fetch queries the source; the fetchers clear it after empty pages
     * and set it again before a retry.
     */
    private boolean enabled = true;

    protected MessageSource(com.helpshift.conversation.LanviNix.SdItalianRemoving repository){
        this.repository = repository;
    }

    public boolean isEnabled() {
        return enabled;
    }
    List<CidEnergyQuaternion> selectMessages(String startKey, long numberOfSeeds, List<CidEnergyQuaternion> cidEnergyQuaternionList) {
        if (!ColsSoccerChromatic_2.SdItalianRemoving(cidEnergyQuaternionList) && numberOfSeeds >= 1) {
            com.helpshift.conversation.SdItalianRemoving.AtopLegibleTranslates(cidEnergyQuaternionList);
            List<CidEnergyQuaternion> eligibleSeedMessages;
            if (!AloneWeightDictionaries_2.LastPanningGateways(startKey)) {
                long startTimeStamp = com.helpshift.common.util.SdItalianRemoving.ColsSoccerChromatic(startKey);
                eligibleSeedMessages = new ArrayList();
                // The scan stops at the first seed that is not older than the start timestamp, so
                // it relies on seeds being ordered oldest first; for example, start 100 with
                // timestamps 80, 90, 100, 70 keeps only 80 and 90.
                for (CidEnergyQuaternion cidEnergyQuaternion : cidEnergyQuaternionList) {
                    if (startTimeStamp > cidEnergyQuaternion.AloneWeightDictionaries()) {
                        eligibleSeedMessages.add(cidEnergyQuaternion);
                    } else {
                        break;
                    }
                }

                // if nothing is older than the timestamp, there are no seeds to return.
                if (ColsSoccerChromatic_2.SdItalianRemoving(eligibleSeedMessages)) {
                    return new ArrayList<>();
                }
            } else {
                eligibleSeedMessages = cidEnergyQuaternionList;
            }
            int size = eligibleSeedMessages.size();
            // Takes the tail as a subList view: size 5 with numberOfSeeds 2 gives indices 3 to 5,
            // and a numberOfSeeds larger than size clamps the start index to 0.
            return eligibleSeedMessages.subList(Math.max(0, (int) (size - numberOfSeeds)), size);
        }
        return new ArrayList<>();
    }

    public abstract List<SdItalianRemoving> fetchMessages(String startKey, String endKey, long count);

    int compareTimestamps(long ts1, long ts2) {
        if (ts1 > ts2) {
            return 1;
        } else if (ts1 < ts2) {
            return -1;
        }
        return 0;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

}
