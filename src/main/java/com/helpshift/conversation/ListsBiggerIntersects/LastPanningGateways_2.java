/*
 * Merges a list of incoming messages for one conversation (history) with the messages already
 * stored for it. SdItalianRemoving(history) indexes the stored messages and matches each incoming
 * one to a stored copy. A matched pair is merged into the stored copy, and a PsGallonHorizontal_2
 * state record is collected for each ColsSoccerChromatic key. Unmatched messages count as new
 * after their AtopLegibleTranslates is adjusted, and repeated new messages are folded together.
 * applyChanges(...) then activates every message with this instance's versions, databases and
 * conversation and hands the update and create sets to versions.DimPeriodsRetransmit().
 */
package com.helpshift.conversation.ListsBiggerIntersects;

import com.helpshift.common.domain.LanviNix_2;
import com.helpshift.common.platform.AboveRepeatVersions;
import com.helpshift.conversation.AloneWeightDictionaries.PsGallonHorizontal_2;
import com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving;
import com.helpshift.conversation.dto.IssueState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LastPanningGateways_2 {
    private AboveRepeatVersions versions;
    private LanviNix_2 databases;
    private com.helpshift.account.domainmodel.ColsSoccerChromatic_2 conversation;

    public LastPanningGateways_2(AboveRepeatVersions versions, LanviNix_2 databases, com.helpshift.account.domainmodel.ColsSoccerChromatic_2 conversation) {
        this.versions = versions;
        this.databases = databases;
        this.conversation = conversation;
    }

    /**
     * Every message in both sets is activated before either DimPeriodsRetransmit call runs. The
     * sets are copied into lists, so the order passed on is hash-set iteration order, not history
     * order.
     */
    void applyChanges(
            Set<SdItalianRemoving> messagesToUpdate,
            Set<SdItalianRemoving> messagesToCreate,
            Map<Long, PsGallonHorizontal_2> scMessagesToStatesMap) {
        for(SdItalianRemoving message: messagesToUpdate) {
            message.FunkAngularActivation(versions, databases, conversation);
        }
        for(SdItalianRemoving message: messagesToCreate) {
            message.FunkAngularActivation(versions, databases, conversation);
        }
        versions.DimPeriodsRetransmit().ListsBiggerIntersects(new ArrayList<SdItalianRemoving>(messagesToUpdate), scMessagesToStatesMap);
        versions.DimPeriodsRetransmit().LastPanningGateways(new ArrayList<SdItalianRemoving>(messagesToCreate));
    }

    public void SdItalianRemoving(List<SdItalianRemoving> history) {
        // Returns without any lookup or write when the helper check on history returns true.
        if (com.helpshift.common.ColsSoccerChromatic_2.SdItalianRemoving(history)) {
            return;
        }
        Set<SdItalianRemoving> messagesToUpdate = new HashSet<SdItalianRemoving>();
        Map<Long, PsGallonHorizontal_2> scMessagesToStatesMap = new HashMap<Long, PsGallonHorizontal_2>();
        Set<SdItalianRemoving> messagesToCreate = new HashSet<SdItalianRemoving>();
        // The helper from com.helpshift.conversation.SdItalianRemoving runs on history only when
        // it holds two or more entries, and always before any matching.
        if(history.size() > 1) {
            com.helpshift.conversation.SdItalianRemoving.PsGallonHorizontal(history);
        }
        // Stored messages are fetched by the id the conversation returns from
        // AboveRepeatVersions().
        List<SdItalianRemoving> serverMessages = versions.DimPeriodsRetransmit().WhileEpilogRecovered(conversation.AboveRepeatVersions());

        List<SdItalianRemoving> newMessages = new ArrayList<SdItalianRemoving>();
        Map<String, SdItalianRemoving> serverMessagesUIDMap = new HashMap<String, SdItalianRemoving>();
        Map<String, SdItalianRemoving> serverMessagesServerIDMap = new HashMap<String, SdItalianRemoving>();
        // Stored messages are indexed in one of two maps. Those failing the LastPanningGateways
        // check on AloneWeightDictionaries are keyed by that field. The rest are keyed by
        // LanviNix, but only when that field fails the same check. A message that
        // passes both checks lands in neither map and cannot be matched. Duplicate keys keep the
        // last message.
        for(SdItalianRemoving serverMessage: serverMessages) {
            if(com.helpshift.common.AloneWeightDictionaries_2.LastPanningGateways(serverMessage.AloneWeightDictionaries)) {
                if(!com.helpshift.common.AloneWeightDictionaries_2.LastPanningGateways((serverMessage.LanviNix))) {
                    serverMessagesServerIDMap.put(serverMessage.LanviNix, serverMessage);
                }
            } else {
                serverMessagesUIDMap.put(serverMessage.AloneWeightDictionaries, serverMessage);
            }
        }


        for(SdItalianRemoving apiMessage : history) {
            String uid = apiMessage.AloneWeightDictionaries;
            String serverId = apiMessage.LanviNix;

            SdItalianRemoving serverMessage = null;
            // A match by AloneWeightDictionaries takes precedence over one by LanviNix.
            // With neither, the message counts as new.
            if(serverMessagesUIDMap.containsKey(uid)) {
                serverMessage = serverMessagesUIDMap.get(uid);
            } else if(serverMessagesServerIDMap.containsKey(serverId)) {
                serverMessage = serverMessagesServerIDMap.get(serverId);
            }

            if (serverMessage != null) {
                // The matched stored copy is activated before any merge call. That copy, not
                // apiMessage, is the one that goes into messagesToUpdate.
                serverMessage.FunkAngularActivation(versions, databases, conversation);
                PsGallonHorizontal_2 scMessageStateRecord;
                // Incoming messages whose stored matches share a ColsSoccerChromatic key reuse one
                // PsGallonHorizontal_2, so their merges collect into a single record, which is
                // written back after each merge.
                if (scMessagesToStatesMap.containsKey(serverMessage.ColsSoccerChromatic)) {
                    scMessageStateRecord = scMessagesToStatesMap.get(serverMessage.ColsSoccerChromatic);
                } else {
                    scMessageStateRecord = new PsGallonHorizontal_2();
                }
                // The merge call depends on LastPanningGateways() of both sides. If both are true,
                // DrumWrapperManagement runs. If only apiMessage is true, just its
                // SeedEquallyReversing_2 goes to MountUptimeAccurate. If apiMessage is false,
                // MakeCommonCanonical runs.
                if(apiMessage.LastPanningGateways()) {
                    if(serverMessage.LastPanningGateways()) {
                        serverMessage.DrumWrapperManagement(apiMessage, false, scMessageStateRecord);
                    } else {
                        serverMessage.MountUptimeAccurate(apiMessage.SeedEquallyReversing_2, scMessageStateRecord);
                    }
                } else {
                    serverMessage.MakeCommonCanonical(apiMessage, false, scMessageStateRecord);
                }
                messagesToUpdate.add(serverMessage);
                scMessagesToStatesMap.put(serverMessage.ColsSoccerChromatic, scMessageStateRecord);
            } else {
                // An unmatched message that passes LastPanningGateways() is stamped with the
                // current time in milliseconds, and RESOLUTION_REQUESTED becomes
                // RESOLUTION_ACCEPTED, so the next check also sets its WhileEpilogRecovered.
                if(apiMessage.LastPanningGateways()) {
                    apiMessage.PaperUndoingInsertion = System.currentTimeMillis();
                    if(apiMessage.AtopLegibleTranslates == IssueState.RESOLUTION_REQUESTED) {
                        apiMessage.AtopLegibleTranslates = IssueState.RESOLUTION_ACCEPTED;
                    }
                }
                IssueState state = apiMessage.AtopLegibleTranslates;
                if(state != null && (
                    state == IssueState.RESOLUTION_ACCEPTED ||
                    state == IssueState.RESOLUTION_REJECTED ||
                    state == IssueState.REJECTED ||
                    state == IssueState.ARCHIVED
                )) {
                    apiMessage.WhileEpilogRecovered = true;
                }
                // state is read after that promotion, so this branch only catches messages failing
                // LastPanningGateways() that have DcMergingPreviously set and are still
                // RESOLUTION_REQUESTED.
                if(state != null && apiMessage.DcMergingPreviously && state == IssueState.RESOLUTION_REQUESTED) {
                    apiMessage.WhileEpilogRecovered = true;
                    apiMessage.AtopLegibleTranslates = IssueState.RESOLUTION_ACCEPTED;
                }
                newMessages.add(apiMessage);
            }
        }

        // Zero or one new message cannot hold a repeat, so consolidation is skipped. applyChanges
        // still runs, even when both sets are empty.
        if(newMessages.size() <= 1) {
            messagesToCreate.addAll(newMessages);
            applyChanges(messagesToUpdate, messagesToCreate, scMessagesToStatesMap);
            return;
        }
        // Fold an earlier copy of the same message into the later one and drop the earlier copy.
        List<SdItalianRemoving> consolidatedMessagesList = new ArrayList<SdItalianRemoving>(newMessages);
        // Walks from the end, so each later message absorbs the nearest earlier one with equal
        // LanviNix and AloneWeightDictionaries. Removal happens on newMessages, not on
        // this copy, so the indexes stay valid. Example: for A1, B, A2 with A1 and A2 sharing both
        // ids, at i = 2 A2 gains A1's SeedEquallyReversing_2 entries and A1 leaves newMessages,
        // while B stays.
        for(int i = consolidatedMessagesList.size() - 1; i >= 0; i--) {
            SdItalianRemoving message = consolidatedMessagesList.get(i);
            // A message passing LastPanningGateways() never absorbs another one, but it can still
            // be found and removed as an earlier copy.
            if (!message.LastPanningGateways()) {
                SdItalianRemoving parentMessage = null;
                for(int j = i - 1; j >= 0; j--) {
                    SdItalianRemoving lookupMessage = consolidatedMessagesList.get(j);
                    // The later message's LanviNix must fail the LastPanningGateways check before
                    // equals is called on it and on its AloneWeightDictionaries.
                    if(!com.helpshift.common.AloneWeightDictionaries_2.LastPanningGateways(message.LanviNix) && message.LanviNix.equals(lookupMessage.LanviNix) && message.AloneWeightDictionaries.equals(lookupMessage.AloneWeightDictionaries)) {
                        parentMessage = lookupMessage;
                        break;
                    }
                }
                if (parentMessage != null) {
                    message.SeedEquallyReversing_2.addAll(parentMessage.SeedEquallyReversing_2);
                    // remove uses equals and drops the first equal entry from newMessages.
                    newMessages.remove(parentMessage);
                }
            }
        }
        messagesToCreate.addAll(newMessages);
        applyChanges(messagesToUpdate, messagesToCreate, scMessagesToStatesMap);
    }
}
