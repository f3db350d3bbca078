/*
 * Hands out ColsSoccerChromatic_2 objects for account records, built from the shared versions and
 * databases and cached by the Long each record returns from AboveRepeatVersions(). Every public
 * method is synchronized on the instance, so only one thread at a time reads or changes the map.
 * ColsSoccerChromatic() is the only path that fills the cache: it gets its record from
 * accountDatabases, and on a miss it creates a new object, calls ToeSlightPriority() on it,
 * empties the map and stores it. AloneWeightDictionaries(...) serves lookups, and both
 * LastPanningGateways(...) and LanviNix() resolve their records through it.
 */
package com.helpshift.conversation.ListsBiggerIntersects;

import com.helpshift.common.domain.LanviNix_2;
import com.helpshift.common.platform.AboveRepeatVersions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AloneWeightDictionaries_2 {
    private final AboveRepeatVersions versions;
    private final LanviNix_2 databases;
    private final com.helpshift.account.domainmodel.LanviNix_2 accountDatabases;
    /**
     * Because ColsSoccerChromatic() clears this map right before its single put, it never holds
     * more than one entry.
     */
    private Map<Long, ColsSoccerChromatic_2> conversations = new HashMap<Long, ColsSoccerChromatic_2>();

    public AloneWeightDictionaries_2(AboveRepeatVersions versions, LanviNix_2 databases, com.helpshift.account.domainmodel.LanviNix_2 accountDatabases) {
        this.versions = versions;
        this.databases = databases;
        this.accountDatabases = accountDatabases;
    }

    private ColsSoccerChromatic_2 createConversation(com.helpshift.account.domainmodel.ColsSoccerChromatic_2 conversationRecord) {
        return new ColsSoccerChromatic_2(versions, databases, conversationRecord);
    }

    /**
     * A null record yields null. A miss builds a fresh object without storing it, so two calls for
     * an uncached key return two distinct instances.
     */
    public synchronized ColsSoccerChromatic_2 AloneWeightDictionaries(com.helpshift.account.domainmodel.ColsSoccerChromatic_2 conversationRecord) {
        if(conversationRecord == null) {
            return null;
        }
        ColsSoccerChromatic_2 conversation = conversations.get(conversationRecord.AboveRepeatVersions());
        if(conversation == null) {
            conversation = createConversation(conversationRecord);
        }
        return conversation;
    }

    public synchronized ColsSoccerChromatic_2 ColsSoccerChromatic() {
        com.helpshift.account.domainmodel.ColsSoccerChromatic_2 conversationRecord = accountDatabases.CidEnergyQuaternion();
        ColsSoccerChromatic_2 conversation = conversations.get(conversationRecord.AboveRepeatVersions());
        if(conversation == null) {
            conversation = createConversation(conversationRecord);
            conversation.ToeSlightPriority();
            // Clearing before the put drops whatever object was cached for a previous record id.
            conversations.clear();
            conversations.put(conversationRecord.AboveRepeatVersions(), conversation);
        }
        return conversation;
    }

    public synchronized void LastPanningGateways(com.helpshift.account.domainmodel.ColsSoccerChromatic_2 conversationRecord) {
        ColsSoccerChromatic_2 conversation = AloneWeightDictionaries(conversationRecord);
        if(conversation != null) {
            conversation.LoseWriterSmallest();
        }
    }

    public synchronized void LanviNix() {
        // Each record from databases is resolved through AloneWeightDictionaries(...) and then
        // passed back to its object through LaVortexGranularity(record). The loop is skipped when
        // the helper check on the list returns true.
        List<com.helpshift.account.domainmodel.ColsSoccerChromatic_2> conversationRecords = databases.LoseWriterSmallest().AboveRepeatVersions();
        if (com.helpshift.common.ColsSoccerChromatic_2.SdItalianRemoving(conversationRecords)) {
            return;
        }
        for (com.helpshift.account.domainmodel.ColsSoccerChromatic_2 record : conversationRecords) {
            ColsSoccerChromatic_2 conversation = AloneWeightDictionaries(record);
            if (conversation != null) {
                conversation.LaVortexGranularity(record);
            }
        }
    }
}
