package com.helpshift.conversation.PsGallonHorizontal;

import com.helpshift.common.AloneWeightDictionaries_2;
import com.helpshift.common.ColsSoccerChromatic_2;
import com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving;
import com.helpshift.conversation.activeconversation.message.CidEnergyQuaternion;
import com.helpshift.conversation.dto.IssueState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds pages of account messages with their seeds, applying hidden, rejected-preissue and
 * selected-message filtering, plus a seed budget per page.
 */
public class RepositoryMessageSource extends MessageSource {

    private com.helpshift.account.domainmodel.ColsSoccerChromatic_2 account;

    public RepositoryMessageSource(com.helpshift.account.domainmodel.ColsSoccerChromatic_2 account,
                                   com.helpshift.conversation.LanviNix.SdItalianRemoving repository) {
        super(repository);
        this.account = account;
    }

    /**
     * Always returns a new list and never modifies the input. This matters because the caller
     * passes a subList view.
     */
    private List<SdItalianRemoving> excludeHidden(List<SdItalianRemoving> messages) {

        List<SdItalianRemoving> filteredMessages = new ArrayList<>();
        if (messages.isEmpty()) return filteredMessages;

        for (int i = 0, size = messages.size(); i < size; i++) {
            SdItalianRemoving message = messages.get(i);
            if (!message.NonceStylusDistinguished) {
                filteredMessages.add(message);
            }
        }
        return filteredMessages;
    }

    /**
     * This method returns list of messages which have timestamp less than or equal to the timestamp of startKey
     */
    private List<SdItalianRemoving> takeUntilTimestamp(String startKey, List<SdItalianRemoving> messages) {
        // In this case the input list itself is returned, not a copy.
        if (ColsSoccerChromatic_2.SdItalianRemoving(messages) || AloneWeightDictionaries_2.LastPanningGateways(startKey)) {
            return messages;
        }

        long startKeyTs = com.helpshift.common.util.SdItalianRemoving.ColsSoccerChromatic(startKey);
        List<SdItalianRemoving> result = new ArrayList<>();
        for (SdItalianRemoving msg : messages) {
            // Relies on messages being sorted by ascending timestamp, so the loop stops at the
            // first later entry.
            if (compareTimestamps(msg.CidEnergyQuaternion(), startKeyTs) <= 0) {
                result.add(msg);
            } else {
                break;
            }
        }
        return result;
    }

    /**
     * Removes rejected preissues that the repository reports with a status of 0.
     *
     * @param messages - list of messages from which you want filter out the rejected ones.
     * @return - new list without those rejected preissues.
     */
    private List<SdItalianRemoving> excludeRejectedPreissues(List<SdItalianRemoving> messages) {
        // The repository is queried only if at least one rejected preissue exists. A message with
        // no status entry is kept.
        List<SdItalianRemoving> filteredMessages = new ArrayList<>();
        if (messages.isEmpty()) {
            return filteredMessages;
        }
        List<Long> rejectedSuggestionMessageIds = new ArrayList<>();
        for (SdItalianRemoving msg : messages) {
            if (msg.AtopLegibleTranslates == IssueState.REJECTED && "preissue".equals(msg.YelpQualityClinical)) {
                rejectedSuggestionMessageIds.add(msg.ColsSoccerChromatic);
            }
        }

        if (rejectedSuggestionMessageIds.isEmpty()) {
            filteredMessages.addAll(messages);
            return filteredMessages;
        }
        Map<Long, Integer> deletedMsgStatus = com.helpshift.conversation.SdItalianRemoving.ListsBiggerIntersects(repository, rejectedSuggestionMessageIds);
        for (SdItalianRemoving msg : messages) {
            Integer msgDeleted = deletedMsgStatus.get(msg.ColsSoccerChromatic);
            // The null check guards the unboxing in the comparison.
            if (msgDeleted != null && msgDeleted == 0) {
                continue;
            }
            filteredMessages.add(msg);
        }
        return filteredMessages;
    }

    /**
     * This function accumulates messages, starting from the last one, till sum of seeds count is greater or equals
     * to count and returns those messages in their original order
     */

    private List<SdItalianRemoving> takeWithinBudget(long count, List<SdItalianRemoving> messages) {
        List<Long> messageIdList = new ArrayList();
        for (SdItalianRemoving msg : messages) {
            messageIdList.add(msg.ColsSoccerChromatic);
        }
        // seeds count per message id
        Map<Long, Integer> msgStateMap = repository.AtopLegibleTranslates(messageIdList);
        int accumCount = 0;
        List<SdItalianRemoving> eligibleMessages = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            SdItalianRemoving msg = messages.get(i);
            int seedsCount = msgStateMap.get(msg.ColsSoccerChromatic);
            eligibleMessages.add(msg);
            accumCount += seedsCount;
            if (accumCount >= count) {
                break;
            }
        }
        // The backward walk collected newest first, so the order is reversed back.
        Collections.reverse(eligibleMessages);
        return eligibleMessages;
    }

    /**
     * Returns the last selected message in list order, or null if there is none.
     */
    private SdItalianRemoving findSelectedMessage(List<SdItalianRemoving> messages) {
        if (ColsSoccerChromatic_2.SdItalianRemoving(messages)) {
            return null;
        }

        SdItalianRemoving selectedMessage = null;
        for (SdItalianRemoving msg : messages) {
            if (msg.SumBannerSelected()) {
                selectedMessage = msg;
            }
        }
        return selectedMessage;
    }

    private List<SdItalianRemoving> excludeSelected(List<SdItalianRemoving> messages) {
        List<SdItalianRemoving> filteredMessages = new ArrayList<>();
        if (messages.isEmpty()) {
            return filteredMessages;
        }
        for (SdItalianRemoving msg : messages) {
            if (!msg.SumBannerSelected()) {
                filteredMessages.add(msg);
            }
        }
        return filteredMessages;
    }

    /**
     * This function
     * -> fetches messages required for pagination and  filters accordingly
     * -> fetches the seeds associated with the messages fetched in the previous step
     * -> filters the messages and their seeds
     * -> returns the final set of message to be displayed
     * <p/>
     * How it works :
     * -> fetch all messages of the account and sort them
     * -> if startKey is present, keep the messages with timestamp less than or equal to startKey's
     * -> if the last of them matches startKey, attach its seeds older than endKey, add it to the result
     * and take it out of the remaining messages
     * -> return the result once numberOfSeeds is used up
     * -> skip hidden messages; if startKey is not present the last message is always kept
     * -> skip rejected preissues
     * -> skip selected messages; if startKey is not present the last selected message is appended at the end
     * -> accumulate messages from the end until their seeds count reaches numberOfSeeds
     * -> attach the stored seeds to these messages and keep only the newest seeds of messages exceeding numberOfSeeds
     * -> return result list
     *
     * @param startKey  A message id starting which pagination has to be done.
     * @param endKey    Key whose timestamp limits the seeds attached to the startKey message
     * @param numberOfSeeds Count of seeds to be fetched
     */
    @Override
    public List<SdItalianRemoving> fetchMessages(String startKey, String endKey, long numberOfSeeds) {
        boolean isPaginatedView = !AloneWeightDictionaries_2.LastPanningGateways(startKey);
        // get all the account's messages from repository
        List<SdItalianRemoving> messages = repository.WhileEpilogRecovered(account.AboveRepeatVersions());
        if (messages.isEmpty()) {
            return new ArrayList<>();
        }

        // sort the messages
        com.helpshift.conversation.SdItalianRemoving.PsGallonHorizontal(messages);

        List<SdItalianRemoving> result = new ArrayList<>();

        // generate messages required for pagination
        /*
         * precondition :-
         *  1. all messages are sorted based on timestamp
         */
        List<SdItalianRemoving> eligibleMessages = messages;
        if (isPaginatedView) {
            // return messages whose timestamp is <= startKey's timestamp
            eligibleMessages = takeUntilTimestamp(startKey, messages);

            // find and append followups for this message
            if (!ColsSoccerChromatic_2.SdItalianRemoving(eligibleMessages)) {
                // After the cut, the last element is the newest message not later than startKey.
                SdItalianRemoving msg = eligibleMessages.get(eligibleMessages.size() - 1);
                if (msg.SoundMaskingCompared().equals(startKey)) {
                    // endKey bounds these seeds, so only seeds older than endKey's timestamp are
                    // attached.
                    List<CidEnergyQuaternion> startKeyFollowups = selectMessages(endKey, numberOfSeeds, repository.DcMergingPreviously(msg.ColsSoccerChromatic));
                    if (!ColsSoccerChromatic_2.SdItalianRemoving(startKeyFollowups)) {
                        msg.CapsQuarterPassword(startKeyFollowups);
                        result.add(msg);
                        // Seeds attached here are taken out of the budget for the remaining
                        // messages.
                        numberOfSeeds -= startKeyFollowups.size();
                    }

                    // remove the message that matched startKey
                    eligibleMessages.remove(msg);
                }
            }
        }
        // The budget is already spent, so the page holds only the startKey message.
        if (numberOfSeeds < 1) {
            return result;
        }

        // skip hidden messages
        if (!isPaginatedView) {
            // keep the last message even if it is hidden
            int currentSize = eligibleMessages.size();
            // A single message is kept as is, even if hidden.
            if (currentSize > 1) {
                int lastIndex = currentSize - 1;
                SdItalianRemoving lastMessage = eligibleMessages.get(lastIndex);
                // excludeHidden copies the subList view, so appending lastMessage does not touch
                // the sorted list.
                eligibleMessages = excludeHidden(eligibleMessages.subList(0, lastIndex));
                eligibleMessages.add(lastMessage);
            }
        } else {
            eligibleMessages = excludeHidden(eligibleMessages);
        }

        List<SdItalianRemoving> filteredMessages = excludeRejectedPreissues(eligibleMessages);

        // find selected msg and add it later, after skipping selected messages
        if (!isPaginatedView) {
            List<SdItalianRemoving> messagesToBeDisplayed;
            // The selected message is looked up before excludeSelected drops it, then re-added
            // last so it ends the page.
            SdItalianRemoving selectedMsg = findSelectedMessage(filteredMessages);
            messagesToBeDisplayed = excludeSelected(filteredMessages);
            if (selectedMsg != null) {
                messagesToBeDisplayed.add(selectedMsg);
            }
            filteredMessages = messagesToBeDisplayed;
        } else {
            // In a paginated view, selected messages are dropped entirely.
            filteredMessages = excludeSelected(filteredMessages);
        }

        // take messages within the seeds count
        List<SdItalianRemoving> budgetedMessages = takeWithinBudget(numberOfSeeds, filteredMessages);

        // merge seeds corresponding to messages in previous step and filter them
        List<Long> messageIds = new ArrayList<>();
        Map<Long, SdItalianRemoving> messageMap = new HashMap<>();
        for (SdItalianRemoving msg : budgetedMessages) {
            messageIds.add(msg.ColsSoccerChromatic);
            messageMap.put(msg.ColsSoccerChromatic, msg);
        }
        // Seeds are appended to each message's existing list. Seeds whose owner id is not in this
        // page are ignored.
        List<CidEnergyQuaternion> messageSeeds = repository.SwipeSigningRestores(messageIds);
        for (CidEnergyQuaternion cached : messageSeeds) {
            if (messageMap.containsKey(cached.StoreCarrierContinued)) {
                SdItalianRemoving msg = messageMap.get(cached.StoreCarrierContinued);
                msg.SeedEquallyReversing_2.add(cached);
            }
        }

        // Trims from newest to oldest. For example, with budget 5 and seed counts [4, 3], the
        // newest message keeps 3, and the older one keeps only its last 5 - 3 = 2 seeds.
        int seedsCount = 0;
        int index = budgetedMessages.size() - 1;
        // keep only the newest seeds of messages exceeding the seeds count
        while (index >= 0) {
            SdItalianRemoving msg = budgetedMessages.get(index);
            int seedSize = msg.SeedEquallyReversing_2.size();
            if (seedSize + seedsCount > numberOfSeeds) {
                // Despite its name, this is the number of seeds kept, which is the budget still
                // left.
                int excessSeeds = (int) (numberOfSeeds - seedsCount);

                //erase unwanted seeds and add to new containing wanted
                msg.ThickPacketsMirrored();
                List<CidEnergyQuaternion> seedsCopy = new ArrayList<>(msg.SeedEquallyReversing_2);
                msg.SeedEquallyReversing_2.clear();
                List<CidEnergyQuaternion> appendSeedList = seedsCopy.subList(seedsCopy.size() - excessSeeds, seedsCopy.size());
                msg.SeedEquallyReversing_2.addAll(appendSeedList);
            } else {
                seedsCount += seedSize;
            }
            index--;
        }

        // Budgeted messages are older than the startKey message, so they go in front of it.
        result.addAll(0, budgetedMessages);

        for (SdItalianRemoving msg : result) {
            msg.ThickPacketsMirrored();
        }

        return result;
    }
}
