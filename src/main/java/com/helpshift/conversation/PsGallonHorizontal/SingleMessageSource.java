/*
 * Serves exactly one message, looked up by messageId, with its seeds attached. The start key is
 * ignored, and the end key only limits which seeds selectMessages picks.
 */
package com.helpshift.conversation.PsGallonHorizontal;

import com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving;
import com.helpshift.conversation.activeconversation.message.CidEnergyQuaternion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SingleMessageSource extends MessageSource {
    private Long messageId;

    public SingleMessageSource(com.helpshift.conversation.LanviNix.SdItalianRemoving issueRepository, Long messageId) {
        super(issueRepository);
        this.messageId = messageId;
    }

    @Override
    public List<SdItalianRemoving> fetchMessages(String startKey, String endKey, long numberOfSeeds) {

        //Ignore startKey.
        SdItalianRemoving message = repository.ColsSoccerChromatic(messageId);
        // An unknown id gives an empty list, which leads markEmptyResults in the fetcher to
        // disable the source.
        if (message == null) {
            return new ArrayList<>();
        }
        List<CidEnergyQuaternion> seeds = selectMessages(endKey, numberOfSeeds, repository.DcMergingPreviously(messageId));
        message.CapsQuarterPassword(seeds);

        message.ThickPacketsMirrored();
        // The returned list is immutable and always has size one.
        return Collections.singletonList(message);

    }
}
