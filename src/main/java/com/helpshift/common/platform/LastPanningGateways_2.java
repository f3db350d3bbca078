/*
 * Adapts two conversation storage interfaces onto one delegate obtained from SetupCatalanGenerate,
 * mostly by forwarding each call. The real logic is in saving. Each message (CidEnergyQuaternion)
 * is sorted into insert or update by its TitleMeasureKilohertz_2 and AtopLegibleTranslates fields
 * and by a lookup in the delegate. An inserted record gets the key the delegate returns written
 * back, unless that key is -1. Conversations get a random UUID in ListsBiggerIntersects before
 * insertion, and their SeedEquallyReversing_2 messages are saved afterwards through
 * PaperUndoingInsertion. LastPanningGateways, TitleMeasureKilohertz and LanviNix are not
 * synchronized and take this instance's lock only when they reach PaperUndoingInsertion.
 */
package com.helpshift.common.platform;

import android.content.Context;

import com.helpshift.conversation.activeconversation.message.CidEnergyQuaternion;
import com.helpshift.support.Faq;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

class LastPanningGateways_2 implements com.helpshift.conversation.LanviNix.SdItalianRemoving,
        com.helpshift.conversation.LanviNix.ColsSoccerChromatic_2 {

    private com.helpshift.common.LanviNix.SdItalianRemoving delegate;

    LastPanningGateways_2(Context c) {
        delegate = com.helpshift.common.LanviNix.SdItalianRemoving.SetupCatalanGenerate(c);
    }

    @Override
    public String AboveRepeatVersions(long id) {
        return delegate.EdgesBetterTerminating(id);
    }

    /**
     * Saves one message, choosing insert or update. With no conversation ids the message is
     * inserted. With only AtopLegibleTranslates set, the stored record found by MindScreenSpeakers
     * decides. With TitleMeasureKilohertz_2 set, GroupDescendDispense decides. An insert writes
     * the delegate's returned key into TitleMeasureKilohertz_2 unless the key is -1, in which case
     * the field keeps its old value.
     */
    @Override
    public synchronized void AliveZoomingInteract(CidEnergyQuaternion message) {
        Long conversationServerId = message.TitleMeasureKilohertz_2;
        String conversationLocalId = message.AtopLegibleTranslates;

        if ((conversationServerId == null) && (conversationLocalId == null)) {
            long localId = delegate.UndoDerivedResources(message);
            if (localId != -1) {
                message.TitleMeasureKilohertz_2 = localId;
            }
            return;
        }

        if ((conversationServerId == null) && (conversationLocalId != null)) {
            CidEnergyQuaternion temp = delegate.MindScreenSpeakers(conversationLocalId);
            if (temp == null) {
                long localId = delegate.UndoDerivedResources(message);
                if (localId != -1) {
                    message.TitleMeasureKilohertz_2 = localId;
                }
                return;
            }

            // The found record's TitleMeasureKilohertz_2 is copied first, so the message carries
            // the stored record's value when LearnAllergyCoverage updates it.
            conversationServerId = temp.TitleMeasureKilohertz_2;
            message.TitleMeasureKilohertz_2 = conversationServerId;
            delegate.LearnAllergyCoverage(message);
            return;
        }

        // A TitleMeasureKilohertz_2 that GroupDescendDispense cannot find is treated as new, so
        // the message is inserted rather than updated.
        if (delegate.GroupDescendDispense(conversationServerId) == null) {
            long localId = delegate.UndoDerivedResources(message);
            if (localId != -1) {
                message.TitleMeasureKilohertz_2 = localId;
            }
            return;
        }

        delegate.LearnAllergyCoverage(message);
    }

    @Override
    public synchronized Map<Long, Integer> AloneWeightDictionaries(List<Long> ids, String[] statuses) {
        return delegate.IllProvidePreparing(ids, statuses);
    }

    @Override
    public synchronized Map<Long, Integer> AtopLegibleTranslates(List<Long> ids) {
        return delegate.IllProvidePreparing(ids, null);
    }

    /**
     * Returns null when no conversation has this row id. Otherwise it attaches that row's messages
     * from ImageLimitedUnreliable through CapsQuarterPassword, so callers get the conversation
     * with its messages already set.
     */
    @Override
    public synchronized com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving BayerPolicyCoordinator(long rowID) {
        com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving conversation
                = delegate.KindMethodsDisclaimer(rowID);
        if (conversation == null) {
            return null;
        }
        List<CidEnergyQuaternion> messages = delegate.ImageLimitedUnreliable(rowID);
        conversation.CapsQuarterPassword(messages);
        return conversation;
    }

    @Override
    public void CidEnergyQuaternion(String key, String value) {
        delegate.CertsAscentUnwinding(key, value);
    }

    @Override
    public com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving ColsSoccerChromatic(Long serverId) {
        return delegate.KindMethodsDisclaimer(serverId);
    }

    @Override
    public synchronized List<CidEnergyQuaternion> DcMergingPreviously(long conversationID) {
        return delegate.ImageLimitedUnreliable(conversationID);
    }

    /**
     * Inserts one conversation. A missing ListsBiggerIntersects is first filled with a random
     * UUID, and EachHuggingUnwrapping receives the returned key only when it is not -1. Unlike
     * LanviNix, it saves no messages.
     */
    @Override
    public synchronized void DiscRotorsDesignated(com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving conversationDM) {
        if (conversationDM.ListsBiggerIntersects == null) {
            conversationDM.ListsBiggerIntersects = UUID.randomUUID().toString();
        }
        long conversationPrimaryKey = delegate.MeterPoundsSupplementary(conversationDM);
        if (conversationPrimaryKey != -1) {
            conversationDM.EachHuggingUnwrapping(conversationPrimaryKey);
        }
    }

    /**
     * Inserts a batch of conversations and then their messages. ModelRequireInformation must
     * return one key per conversation in the same order, since key i is matched to
     * conversations.get(i). A key of -1 marks that conversation as not inserted, and its messages
     * are left out. An empty list returns before any work.
     */
    @Override
    public void LastPanningGateways(List<com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving> conversations) {
        if (conversations.size() == 0) return;

        // Generate Local IDs, if any conversations do not have them.
        for (com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving conversationDM : conversations) {
            if (conversationDM.ListsBiggerIntersects == null) {
                conversationDM.ListsBiggerIntersects = UUID.randomUUID().toString();
            }
        }

        List<Long> primaryKeys = delegate.ModelRequireInformation(conversations);
        // Membership is tested with the conversation type's equals and hashCode, so equal
        // conversations in one batch are all left out if any of them got -1.
        Set<com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving> skippedConversations = new HashSet<com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving>();
        for (int i = 0; i < conversations.size(); i++) {
            long pk = primaryKeys.get(i);
            com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving c = conversations.get(i);
            if (pk == -1) {
                skippedConversations.add(c);
            } else {
                c.EachHuggingUnwrapping(pk);
            }
        }

        List<CidEnergyQuaternion> newMessages = new ArrayList<CidEnergyQuaternion>();
        // Example: for three conversations with keys [5, -1, 8], the first and third get
        // EachHuggingUnwrapping(5) and EachHuggingUnwrapping(8), and only their
        // SeedEquallyReversing_2 messages reach PaperUndoingInsertion.
        for (com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving conversationDM : conversations) {
            if (!skippedConversations.contains(conversationDM)) {
                newMessages.addAll(conversationDM.SeedEquallyReversing_2);
            }
        }
        PaperUndoingInsertion(newMessages);
    }

    /**
     * Saves the conversations through AppleUpdatedQuotation, then the messages listed for them in
     * msgsToSaveToExistingConversations, keyed by each conversation's ColsSoccerChromatic. Each
     * entry's LastPanningGateways list is inserted and its SdItalianRemoving list is updated,
     * without the lookups PaperUndoingInsertion makes. Conversations with no map entry add no
     * messages.
     */
    @Override
    public void ListsBiggerIntersects(List<com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving> conversations, Map<Long, com.helpshift.conversation.AloneWeightDictionaries.PsGallonHorizontal_2> msgsToSaveToExistingConversations) {
        if (conversations.size() == 0) return;

        // Save/Update conversations.
        delegate.AppleUpdatedQuotation(conversations);

        // Add messages to messages to be saved.
        List<CidEnergyQuaternion> newMessages = new ArrayList<CidEnergyQuaternion>();
        List<CidEnergyQuaternion> existingMessages = new ArrayList<CidEnergyQuaternion>();

        for (com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving conversationDM : conversations) {
            if (msgsToSaveToExistingConversations.containsKey(conversationDM.ColsSoccerChromatic)) {
                com.helpshift.conversation.AloneWeightDictionaries.PsGallonHorizontal_2 messagesDM = msgsToSaveToExistingConversations.get(conversationDM.ColsSoccerChromatic);
                newMessages.addAll(messagesDM.LastPanningGateways);
                existingMessages.addAll(messagesDM.SdItalianRemoving);
            }
        }
        // Keys come back in the order of newMessages. Each key other than -1 is written to that
        // message's TitleMeasureKilohertz_2.
        List<Long> primaryKeys = delegate.RopeAlignedDecelerating(newMessages);
        for (int j = 0; j < newMessages.size(); j++) {
            long ppk = primaryKeys.get(j);
            if (ppk != -1) {
                newMessages.get(j).TitleMeasureKilohertz_2 = ppk;
            }
        }
        delegate.IssueRetainAdaptive(existingMessages);
    }

    /**
     * The argument must be a Faq; any other type throws ClassCastException before the delegate is
     * reached.
     */
    @Override
    public void LoseWriterSmallest(Object faq) {
        Faq f = (Faq) faq;
        delegate.StopsSliderLifetime(f);
    }

    @Override
    public void MmAmpereUnexpected(com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving conversationDM) {
        delegate.ModemBarrierDeprecation(conversationDM);
    }

    @Override
    public Object NonceStylusDistinguished(String serverID, String column) {
        return delegate.MakeCommonCanonical(serverID, column);
    }

    /**
     * Batch form of AliveZoomingInteract: the same checks sort each message into new or existing,
     * then all new ones are inserted together and all existing ones updated together. Example: A
     * has no ids; B has only an AtopLegibleTranslates matching a record whose
     * TitleMeasureKilohertz_2 is 7; C has 9, which GroupDescendDispense cannot find. B gets 7 and
     * is updated. A and C are inserted, and keys [12, -1] leave A with 12 and C still at 9.
     */
    @Override
    public synchronized void PaperUndoingInsertion(List<CidEnergyQuaternion> messages) {
        if (messages.size() == 0) return;

        List<CidEnergyQuaternion> newMessages = new ArrayList<CidEnergyQuaternion>();
        List<CidEnergyQuaternion> existingMessages = new ArrayList<CidEnergyQuaternion>();
        for (CidEnergyQuaternion m : messages) {
            Long conversationServerId = m.TitleMeasureKilohertz_2;
            String conversationLocalId = m.AtopLegibleTranslates;

            if ((conversationServerId == null) && (conversationLocalId == null)) {
                newMessages.add(m);
                continue;
            }

            if ((conversationServerId == null) && (conversationLocalId != null)) {
                CidEnergyQuaternion temp = delegate.MindScreenSpeakers(conversationLocalId);
                if (temp == null) {
                    newMessages.add(m);
                    continue;
                }

                conversationServerId = temp.TitleMeasureKilohertz_2;
                m.TitleMeasureKilohertz_2 = conversationServerId;
                existingMessages.add(m);
                continue;
            }

            if (delegate.GroupDescendDispense(conversationServerId) == null) {
                newMessages.add(m);
                continue;
            }

            existingMessages.add(m);
        }

        List<Long> primaryKeys = delegate.RopeAlignedDecelerating(newMessages);
        for (int j = 0; j < newMessages.size(); j++) {
            long pk = primaryKeys.get(j);
            if (pk == -1) {
                continue;
            }
            newMessages.get(j).TitleMeasureKilohertz_2 = pk;
        }
        delegate.IssueRetainAdaptive(existingMessages);
    }

    /**
     * A zero id returns without calling SumBannerSelected.
     */
    @Override
    public synchronized void PsGallonHorizontal(long id) {
        if (id == 0) return;
        delegate.SumBannerSelected(id);
    }

    @Override
    public synchronized com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving SdItalianRemoving(String id) {
        return delegate.MachCarrierNavigation(id);
    }

    @Override
    public void SeedEquallyReversing() {
        delegate.FrameIntegerResponses();
    }

    @Override
    public Long SoundMaskingCompared(long primaryKey) {
        return delegate.MiterStringsSubtract(primaryKey);
    }

    /**
     * Keys of zero or below return without reaching the delegate.
     */
    @Override
    public void StoreCarrierContinued(long primaryKey) {
        if(primaryKey <= 0) return;

        delegate.SkipDisposeDeclaration(primaryKey);
    }

    @Override
    public List<CidEnergyQuaternion> SwipeSigningRestores(List<Long> primaryKeys) {
        // The keys are conversations' local ids: the messages of each of them, in order.
        List<CidEnergyQuaternion> messages = new java.util.ArrayList<>();
        for (Long conversationLocalId : primaryKeys) {
            messages.addAll(delegate.ImageLimitedUnreliable(conversationLocalId));
        }
        return messages;
    }

    @Override
    public void TitleMeasureKilohertz(com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving conversation) {
        String serverID = conversation.AloneWeightDictionaries;
        String localID = conversation.LanviNix;

        // A conversation with neither AloneWeightDictionaries nor LanviNix is skipped,
        // and its messages are skipped too.
        if (serverID == null && localID == null) {
            return;
        }

        // The conversation is passed to ModemBarrierDeprecation before its messages are saved.
        delegate.ModemBarrierDeprecation(conversation);
        PaperUndoingInsertion(conversation.SeedEquallyReversing_2);
    }

    /**
     * Works like DiscRotorsDesignated, but first returns when both AloneWeightDictionaries and
     * LanviNix are null, and after the insert saves the conversation's SeedEquallyReversing_2
     * messages. The messages are saved even when the insert returned -1.
     */
    @Override
    public void LanviNix(com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving conversation) {
        String serverID = conversation.AloneWeightDictionaries;
        String localID = conversation.LanviNix;

        if (serverID == null && localID == null) {
            return;
        }

        if (conversation.ListsBiggerIntersects == null) {
            conversation.ListsBiggerIntersects = UUID.randomUUID().toString();
        }
        long conversationPrimaryKey = delegate.MeterPoundsSupplementary(conversation);
        if (conversationPrimaryKey != -1) {
            conversation.EachHuggingUnwrapping(conversationPrimaryKey);
        }

        PaperUndoingInsertion(conversation.SeedEquallyReversing_2);
    }

    @Override
    public synchronized List<com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving> WhileEpilogRecovered(long pid) {
        return delegate.MathPleaseNegotiate(pid);
    }

    @Override
    public synchronized com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving YelpQualityClinical(String cid) {
        return delegate.ToolErrorsDetaching(cid);
    }

    /**
     * Gives the same result as AloneWeightDictionaries(conversationIds, types) and takes the lock
     * through that call.
     */
    @Override
    public Map<Long, Integer> getMessageCounts(List<Long> conversationIds, String[] types) {
        return AloneWeightDictionaries(conversationIds, types);
    }
}
