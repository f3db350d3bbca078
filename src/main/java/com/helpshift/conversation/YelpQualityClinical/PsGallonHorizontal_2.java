/*
 * Keeps an in-memory display list of messages mixed with date markers, keyed date markers and
 * spacer entries, sets each entry's grouping flags, and reports changes to an optional listener.
 * DimPeriodsRetransmit builds the list. It first loads the items map, which sorting and marker
 * building read by each message's StoreCarrierContinued key. It then filters, sorts, collapses and
 * adds markers. Later single inserts, batch adds, updates, removals and prepends run as callbacks
 * passed to databases.WhileEpilogRecovered. They place messages by timestamp through a binary
 * search or append after the tail, repair markers with fixSeparatorsAt and recompute flags with
 * refreshRange. Most other methods read the messages list, which stays null until
 * DimPeriodsRetransmit assigns it, so that call has to come first.
 */
package com.helpshift.conversation.YelpQualityClinical;

import com.helpshift.common.platform.AboveRepeatVersions;
import com.helpshift.conversation.AloneWeightDictionaries.SoundMaskingCompared;
import com.helpshift.conversation.activeconversation.message.AliveZoomingInteract;
import com.helpshift.conversation.activeconversation.message.AvWidthsJapanese;
import com.helpshift.conversation.activeconversation.message.CidEnergyQuaternion;
import com.helpshift.conversation.activeconversation.message.DiscRotorsDesignated;
import com.helpshift.conversation.activeconversation.message.FinStylingTelephony;
import com.helpshift.conversation.activeconversation.message.FrameIntegerResponses;
import com.helpshift.conversation.activeconversation.message.MessageType;
import com.helpshift.conversation.activeconversation.message.NonceStylusDistinguished;
import com.helpshift.conversation.activeconversation.message.PaperUndoingInsertion;
import com.helpshift.conversation.activeconversation.message.UserMessageState;
import com.helpshift.conversation.dto.IssueState;
import com.helpshift.util.DcMergingPreviously;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PsGallonHorizontal_2 {
    protected final AboveRepeatVersions versions;
    protected final com.helpshift.common.domain.LanviNix_2 databases;
    /**
     * The display list of messages and marker entries. SkipDisposeDeclaration hands out this same
     * list, while LoseWriterSmallest returns a copy.
     */
    List<CidEnergyQuaternion> messages;
    /**
     * Receives every change callback. Each notify path checks it for null, so it may be unset
     * before DimPeriodsRetransmit stores it and after UsersBatteryCheckpoint clears it.
     */
    AtopLegibleTranslates_2 listener;
    /**
     * Items keyed by their SdItalianRemoving value, filled by FunkAngularActivation and read only
     * through SumBannerSelected by the comparator, status lookups and marker building.
     */
    private Map<Long, SoundMaskingCompared> itemsById;
    /**
     * Added to every timestamp before it is cut into minute or day buckets, so it shifts where
     * those boundaries fall.
     */
    private long clockOffset;

    public PsGallonHorizontal_2(AboveRepeatVersions versions, com.helpshift.common.domain.LanviNix_2 databases) {
        this.itemsById = new ConcurrentHashMap<>();
        this.clockOffset = 0L;
        this.versions = versions;
        this.databases = databases;
        // Read once here, so isDifferentMinute and crossesDay use the same offset for the life of
        // this object.
        this.clockOffset = versions.ListsBiggerIntersects().CidEnergyQuaternion();
    }

    /**
     * Keeps, in input order, only messages whose SeedEquallyReversing() is true, and turns a null
     * collection into an empty list. IronPhraseNautical applies the same test inline instead of
     * calling this.
     */
    private synchronized List<CidEnergyQuaternion> selectEligible(Collection<? extends CidEnergyQuaternion> messages) {
        List<CidEnergyQuaternion> filtered = new ArrayList<>();
        if (messages == null) {
            return filtered;
        }

        for (CidEnergyQuaternion message : messages) {
            if (message.SeedEquallyReversing()) {
                filtered.add(message);
            }
        }

        return filtered;
    }

    /**
     * The same millisecond value also drives sorting, the binary search and the minute and day
     * bucketing.
     */
    private Date dateOf(CidEnergyQuaternion message) {
        return new Date(message.AloneWeightDictionaries());
    }

    /**
     * Sets the message's two grouping flags from its place in a group and reports whether they
     * changed, which is how refreshRange finds rows to redraw. The first flag always equals tail.
     * The second is false for a lone entry, isRegularItem for a group's first entry, isFlagged for
     * its last and true for a middle one.
     */
    private boolean applyFlags(CidEnergyQuaternion message, boolean head, boolean tail) {
        FinStylingTelephony positionFlags = message.MmAmpereUnexpected();
        FinStylingTelephony nextFlags;
        if (head) {
            if (tail) {
                nextFlags = new FinStylingTelephony(true, false);
            } else {
                nextFlags = new FinStylingTelephony(false, isRegularItem(message));
            }
        } else if (tail) {
            nextFlags = new FinStylingTelephony(true, isFlagged(message));
        } else {
            nextFlags = new FinStylingTelephony(false, true);
        }
        if (positionFlags.equals(nextFlags)) {
            return false;
        }

        // Updates the existing flag object in place rather than replacing it on the message.
        positionFlags.ColsSoccerChromatic(nextFlags);
        return true;
    }

    /**
     * Fast path for a batch that goes after the current tail. Markers are computed against the old
     * tail with isNewState true, so isVisiblePosition stays false. Flags are refreshed from the
     * old tail on, because it may now group with the first new entry.
     */
    private void appendNewMessages(List<CidEnergyQuaternion> messages) {
        int oldSize = this.messages.size();
        int tailIndex = oldSize - 1;
        // Null on an empty list, and then buildMarkersBetween adds no marker at all above the
        // first appended message.
        CidEnergyQuaternion top = getMessageAt(tailIndex);
        List<CidEnergyQuaternion> extended = insertDateMarkers(messages, top, true);
        this.messages.addAll(extended);
        DcMergingPreviously<Integer, Integer> refreshedRange = refreshRange(this.messages, tailIndex, this.messages.size() - 1);

        if (this.listener != null) {
            this.listener.PaperUndoingInsertion(oldSize, extended.size());
            if (refreshedRange != null) {
                // Only refreshed rows below oldSize are reported as changed, since rows from
                // oldSize on were just announced as inserted. For example, oldSize 5 and a
                // refreshed range of 4..7 report one changed row at index 4.
                int refreshedStartIndex = refreshedRange.SdItalianRemoving;
                if (refreshedStartIndex < oldSize) {
                    this.listener.AloneWeightDictionaries(refreshedStartIndex, oldSize - refreshedStartIndex);
                }
            }
        }
    }

    /**
     * Returns the add() position that keeps timestamp order, 0 for an empty list. The clamp keeps
     * the search result inside 0..size.
     */
    private int findInsertIndex(CidEnergyQuaternion message) {
        int size = this.messages.size();
        if (size == 0) {
            return 0;
        }

        int index = searchInsertIndex(message.AloneWeightDictionaries(), 0, size - 1);
        if (index < 0) {
            index = 0;
        } else if (index > size) {
            index = size;
        }

        return index;
    }

    private boolean anyFlagged(List<CidEnergyQuaternion> messages) {
        for (CidEnergyQuaternion message : messages) {
            if (isFlagged(message)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Bounds-checked lookup that returns null for any out-of-range index, including -1 from size-1
     * on an empty list, so neighbour checks at either end need no extra tests.
     */
    private CidEnergyQuaternion getMessageAt(int index) {
        if (index >= 0 && index < this.messages.size()) {
            return this.messages.get(index);
        }

        return null;
    }

    /**
     * Builds a date marker for the day of date. It works on a copy, so the caller's Date is
     * unchanged, with hours, minutes and seconds zeroed through the java.util.Date local-time
     * setters. The text is formatted and then parsed back, so the marker's time matches its text.
     * ownerKey becomes the marker's StoreCarrierContinued.
     */
    private PaperUndoingInsertion newDateMarker(Date date, boolean isContinuous, Long ownerKey) {
        Date dateCopy = new Date(date.getTime());
        dateCopy.setHours(0);
        dateCopy.setMinutes(0);
        dateCopy.setSeconds(0);

        String markerDate = com.helpshift.common.util.SdItalianRemoving.LanviNix.LastPanningGateways(dateCopy);
        long markerTime = com.helpshift.common.util.SdItalianRemoving.ColsSoccerChromatic(markerDate);
        PaperUndoingInsertion message = new PaperUndoingInsertion(markerDate, markerTime, isContinuous);

        message.LoseWriterSmallest(this.databases, this.versions);
        message.StoreCarrierContinued = ownerKey;
        return message;
    }

    /**
     * Inserts each message at its timestamp position. One structure-change call covers the whole
     * batch, since every insert shifts later indices.
     */
    private void addEachAndNotify(List<CidEnergyQuaternion> messages) {
        for (CidEnergyQuaternion message : messages) {
            insertMessage(message);
        }

        notifyStructureChanged();
    }

    /**
     * Two times in the same minute bucket count as the same minute. With offset 0, 59_999 and
     * 60_000 fall in buckets 0 and 1, so they differ though only 1 ms apart.
     */
    private boolean isDifferentMinute(long leftTimestamp, long rightTimestamp) {
        long leftMinute = (leftTimestamp + this.clockOffset) / (60 * 1000);
        long rightMinute = (rightTimestamp + this.clockOffset) / (60 * 1000);
        return leftMinute != rightMinute;
    }

    /**
     * Orders by the looked-up item's LastPanningGateways value first, then by message timestamp.
     */
    private Comparator<CidEnergyQuaternion> messageComparator() {
        return new Comparator<CidEnergyQuaternion>() {
            @Override
            public int compare(CidEnergyQuaternion left, CidEnergyQuaternion right) {
                SoundMaskingCompared leftItem = SumBannerSelected(left.StoreCarrierContinued);
                SoundMaskingCompared rightItem = SumBannerSelected(right.StoreCarrierContinued);
                // A message whose key has no loaded item compares as equal to any other message.
                if (leftItem == null || rightItem == null) {
                    return 0;
                }

                Integer leftOrder = leftItem.LastPanningGateways;
                Integer rightOrder = rightItem.LastPanningGateways;
                // Item order decides before time: every message of an item with order 1 sorts
                // before those of order 2, even if it is newer.
                if (leftOrder < rightOrder) {
                    return -1;
                } else if (leftOrder > rightOrder) {
                    return 1;
                }

                long leftEpoch = left.AloneWeightDictionaries();
                long rightEpoch = right.AloneWeightDictionaries();
                if (leftEpoch > rightEpoch) {
                    return 1;
                } else if (leftEpoch < rightEpoch) {
                    return -1;
                }

                return 0;
            }
        };
    }

    /**
     * Replaces each run of adjacent AvWidthsJapanese entries with the last entry of the run. That
     * entry's DcMergingPreviously holds the run length, so [a1, a2, a3, m] becomes [a3 with 3, m].
     * Other entries keep their order.
     */
    private synchronized List<CidEnergyQuaternion> collapseGroupedItems(List<CidEnergyQuaternion> messages) {
        List<CidEnergyQuaternion> filtered = new ArrayList<>();
        if (com.helpshift.common.ColsSoccerChromatic_2.SdItalianRemoving(messages)) {
            return filtered;
        }

        AvWidthsJapanese leader = null;
        int collapsed = 0;
        for (CidEnergyQuaternion message : messages) {
            if (message instanceof AvWidthsJapanese) {
                collapsed += 1;
                leader = (AvWidthsJapanese) message;
                continue;
            }

            // A run has just ended: its last entry goes out, with the count, where the run stood.
            if (leader != null) {
                leader.DcMergingPreviously = collapsed;
                filtered.add(leader);
                leader = null;
                collapsed = 0;
            }

            filtered.add(message);
        }

        // Emits a run that reaches the end of the input.
        if (leader != null) {
            leader.DcMergingPreviously = collapsed;
            filtered.add(leader);
        }

        return filtered;
    }

    private boolean isDateMarker(CidEnergyQuaternion message) {
        return message instanceof PaperUndoingInsertion;
    }

    private boolean isDifferentDay(CidEnergyQuaternion left, CidEnergyQuaternion right) {
        if (left == null || right == null) {
            return false;
        }

        return crossesDay(left.AloneWeightDictionaries(), right.AloneWeightDictionaries());
    }

    /**
     * Puts the markers for each gap directly above its message, comparing every message with the
     * one before it. The boolean read with key showConversationInfoScreen is fetched once and used
     * for every gap.
     */
    private synchronized List<CidEnergyQuaternion> insertDateMarkers(List<CidEnergyQuaternion> messages, CidEnergyQuaternion ahead, boolean isNewState) {
        List<CidEnergyQuaternion> withMarkers = new ArrayList<>();
        boolean isPrivacyEnabled = this.databases.SoundMaskingCompared().LastPanningGateways("showConversationInfoScreen");
        // True only for the first message when isNewState is false and nothing lies above it. It
        // is passed as buildMarkersBetween's isNewState for that message and then cleared.
        boolean isVisiblePosition = !isNewState && ahead == null;
        for (CidEnergyQuaternion message : messages) {
            withMarkers.addAll(buildMarkersBetween(ahead, message, isVisiblePosition, isPrivacyEnabled));
            withMarkers.add(message);
            ahead = message;
            isVisiblePosition = false;
        }

        return withMarkers;
    }

    private boolean isStatusItem(CidEnergyQuaternion message) {
        // The element type of buildMarkersBetween's list requires every spacer, date marker and
        // keyed marker to be a NonceStylusDistinguished, so this is true for all of them.
        return message instanceof NonceStylusDistinguished;
    }

    /**
     * Returns the entries to place directly above below, in this order: a spacer on a key change,
     * then maybe a keyed marker, then a date marker. When below's item has PsGallonHorizontal set,
     * only the spacer can appear. A date marker is added on a key change or when isNewState is
     * set. Otherwise it is added only when the day changes and below is not itself a date marker.
     * For example, top on day 1 and below on day 2 with the same key give one date marker.
     */
    private List<NonceStylusDistinguished> buildMarkersBetween(CidEnergyQuaternion top, CidEnergyQuaternion below, boolean isNewState, boolean isPrivacyEnabled) {
        if (below == null) {
            return new ArrayList<>();
        }

        List<NonceStylusDistinguished> flat = new ArrayList<>();
        AliveZoomingInteract spacer = buildDateInfoBetween(top, below);
        if (spacer != null) {
            flat.add(spacer);
        }

        boolean isStarting = hasDifferentKey(top, below);
        Date marker = dateOf(below);
        SoundMaskingCompared time = SumBannerSelected(below.StoreCarrierContinued);
        boolean isHoldMarker = time != null && time.PsGallonHorizontal;
        if (!isHoldMarker) {
            if (isStarting || isNewState) {
                if (time != null) {
                    // A keyed marker is added only when the privacy flag is on, the owner's
                    // LanviNix is false and its AloneWeightDictionaries value is not
                    // empty.
                    boolean isFallbackShowSdkPrivacy = isPrivacyEnabled && !time.LanviNix && !com.helpshift.common.AloneWeightDictionaries_2.LastPanningGateways(time.AloneWeightDictionaries);
                    if (isFallbackShowSdkPrivacy) {
                        com.helpshift.conversation.activeconversation.message.DcMergingPreviously privacy = newKeyedDateMarker(time.AloneWeightDictionaries, marker, isNewState, below.StoreCarrierContinued);
                        privacy.StoreCarrierContinued = below.StoreCarrierContinued;
                        flat.add(privacy);
                        // The keyed marker takes the isNewState value, so the plain date marker
                        // after it is built with false.
                        isNewState = false;
                    }
                }

                PaperUndoingInsertion fresh = newDateMarker(marker, isNewState, below.StoreCarrierContinued);
                fresh.StoreCarrierContinued = below.StoreCarrierContinued;
                flat.add(fresh);
            } else if (isDifferentDay(top, below) && !isDateMarker(below)) {
                PaperUndoingInsertion live = newDateMarker(marker, isNewState, below.StoreCarrierContinued);
                live.StoreCarrierContinued = below.StoreCarrierContinued;
                flat.add(live);
            }
        }

        return flat;
    }

    private boolean isRegularItem(CidEnergyQuaternion message) {
        return !isFlagged(message) && !isStatusItem(message);
    }

    /**
     * Gives UNKNOWN for a null message or one whose key has no loaded item.
     */
    private IssueState statusOf(CidEnergyQuaternion message) {
        if (message == null) {
            return IssueState.UNKNOWN;
        }

        SoundMaskingCompared time = SumBannerSelected(message.StoreCarrierContinued);
        if (time != null) {
            return time.ListsBiggerIntersects;
        } else {
            return IssueState.UNKNOWN;
        }
    }

    /**
     * Uses the same day truncation and text round trip as newDateMarker, but builds the keyed
     * marker type with key as its first argument.
     */
    private com.helpshift.conversation.activeconversation.message.DcMergingPreviously newKeyedDateMarker(String key, Date date, boolean isContinuous, Long ownerKey) {
        Date dateCopy = new Date(date.getTime());
        dateCopy.setHours(0);
        dateCopy.setMinutes(0);
        dateCopy.setSeconds(0);

        String markerDate = com.helpshift.common.util.SdItalianRemoving.LanviNix.LastPanningGateways(dateCopy);
        long markerTime = com.helpshift.common.util.SdItalianRemoving.ColsSoccerChromatic(markerDate);
        com.helpshift.conversation.activeconversation.message.DcMergingPreviously message =
                new com.helpshift.conversation.activeconversation.message.DcMergingPreviously(key, markerDate, markerTime, isContinuous);
        message.LoseWriterSmallest(this.databases, this.versions);
        message.StoreCarrierContinued = ownerKey;
        return message;
    }

    /**
     * A missing entry on either side counts as no change, so the list ends never get a spacer or a
     * key-change marker. Keys are compared with equals, not identity.
     */
    private boolean hasDifferentKey(CidEnergyQuaternion top, CidEnergyQuaternion below) {
        if (top == null || below == null) {
            return false;
        }

        return !top.StoreCarrierContinued.equals(below.StoreCarrierContinued);
    }

    /**
     * Decides whether two adjacent entries share one visual group. Both must be regular or both
     * flagged, and both must fall in the same minute bucket. Regular pairs must then both be sent
     * user messages. Flagged pairs must have equal ColsSoccerChromatic() values, where null
     * matches only null. A marker is never regular, so it can join a group only through the
     * flagged branch.
     */
    private boolean areGrouped(CidEnergyQuaternion first, CidEnergyQuaternion second) {
        if (first == null || second == null) {
            return false;
        }

        // An empty value on the second message ends any group.
        if (com.helpshift.common.AloneWeightDictionaries_2.LastPanningGateways(second.YelpQualityClinical)) {
            return false;
        }

        boolean areUserMessages = isRegularItem(first) && isRegularItem(second);
        boolean areFlaggedItems = isFlagged(first) && isFlagged(second);
        if (areUserMessages || areFlaggedItems) {
            if (isDifferentMinute(first.AloneWeightDictionaries(), second.AloneWeightDictionaries())) {
                return false;
            }

            if (isRegularItem(first)) {
                return isSentUserMessage(first) && isSentUserMessage(second);
            } else {
                String key1 = first.ColsSoccerChromatic();
                String key2 = second.ColsSoccerChromatic();
                // Both should be null
                if (key1 == null) {
                    return key2 == null;
                } else if (key2 == null) {
                    return false;
                }

                return key1.equals(key2);
            }
        } else {
            return false;
        }
    }

    /**
     * Day buckets are 86_400_000 ms after adding clockOffset. With offset 0, 86_399_999 and
     * 86_400_000 lie on different days. An offset of 3_600_000 moves that boundary one hour
     * earlier.
     */
    private boolean crossesDay(long startEpoch, long endEpoch) {
        long leftDay = (startEpoch + this.clockOffset) / (24 * 60 * 60 * 1000);
        long rightDay = (endEpoch + this.clockOffset) / (24 * 60 * 60 * 1000);
        return leftDay != rightDay;
    }

    /**
     * Recursive binary search over indices headIdx..tailIdx, assuming the list is in timestamp
     * order. With timestamps [10, 20, 30] and epoch 20, it narrows to 1..2 and returns 2, after
     * the existing 20.
     */
    private int searchInsertIndex(long epoch, int headIdx, int tailIdx) {
        int middle = ((tailIdx - headIdx) / 2) + headIdx;
        // Only one or two entries are left, so the position is read directly from the two ends.
        if (headIdx == middle) {
            long leftEpoch = this.messages.get(headIdx).AloneWeightDictionaries();
            long rightEpoch = this.messages.get(tailIdx).AloneWeightDictionaries();
            if (epoch < leftEpoch) {
                return headIdx;
            } else if (epoch >= rightEpoch) {
                return tailIdx + 1;
            }

            return tailIdx;
        }

        long matchEpoch = this.messages.get(middle).AloneWeightDictionaries();
        // Equal timestamps go right, so a new message lands after existing ones with the same
        // time.
        if (matchEpoch <= epoch) {
            return searchInsertIndex(epoch, middle, tailIdx);
        }

        return searchInsertIndex(epoch, headIdx, middle);
    }

    private boolean isFlagged(CidEnergyQuaternion message) {
        return message.LanviNix;
    }

    /**
     * Calls one of two listener callbacks depending on whether any message in the batch is
     * flagged. It runs after inserts only, not after updates or removals.
     */
    private void notifyVisibility(List<CidEnergyQuaternion> messages) {
        boolean isAnyFlagged = anyFlagged(messages);
        if (this.listener != null) {
            if (isAnyFlagged) {
                this.listener.SwipeSigningRestores();
            } else {
                this.listener.AboveRepeatVersions();
            }
        }
    }

    /**
     * The casts depend on the MessageType tag matching the runtime class. Any type not listed here
     * counts as not sent.
     */
    private boolean isSentUserMessage(CidEnergyQuaternion message) {
        if (message == null) {
            return false;
        }

        MessageType type = message.ListsBiggerIntersects;
        if (type == MessageType.USER_TEXT || type == MessageType.USER_RESP_FOR_TEXT_INPUT ||
                type == MessageType.USER_RESP_FOR_OPTION_INPUT) {
            FrameIntegerResponses response = (FrameIntegerResponses) message;
            return response.DiscRotorsDesignated() == UserMessageState.SENT;
        } else if (type == MessageType.SCREENSHOT) {
            DiscRotorsDesignated screenshot = (DiscRotorsDesignated) message;
            return screenshot.MountUptimeAccurate == UserMessageState.SENT;
        } else {
            return false;
        }
    }

    /**
     * Builds the spacer with the same day truncation and text round trip as the markers. Unlike
     * them it sets no owner key, which buildDateInfoBetween then assigns.
     */
    private AliveZoomingInteract newDateInfo(Date date, boolean isRejected) {
        Date dateCopy = new Date(date.getTime());
        dateCopy.setHours(0);
        dateCopy.setMinutes(0);
        dateCopy.setSeconds(0);
        String body = com.helpshift.common.util.SdItalianRemoving.LanviNix.LastPanningGateways(dateCopy);
        long time = com.helpshift.common.util.SdItalianRemoving.ColsSoccerChromatic(body);
        AliveZoomingInteract info = new AliveZoomingInteract(body, time, isRejected);
        info.LoseWriterSmallest(this.databases, this.versions);
        return info;
    }

    /**
     * Gives a spacer only when the two neighbours have different keys. It is marked rejected when
     * the upper entry's item lacks PsGallonHorizontal and its status is REJECTED. The date and
     * owner key come from the lower entry.
     */
    private AliveZoomingInteract buildDateInfoBetween(CidEnergyQuaternion top, CidEnergyQuaternion below) {
        if (top == null || below == null) {
            return null;
        }

        if (!hasDifferentKey(top, below)) {
            return null;
        }

        SoundMaskingCompared time = SumBannerSelected(top.StoreCarrierContinued);
        boolean isAgentResponded = time != null && time.PsGallonHorizontal;
        boolean isRejected = !isAgentResponded && statusOf(top) == IssueState.REJECTED;
        AliveZoomingInteract info = newDateInfo(dateOf(below), isRejected);
        info.StoreCarrierContinued = below.StoreCarrierContinued;
        return info;
    }

    /**
     * The last entry of any type, or null when the list is empty.
     */
    public CidEnergyQuaternion AvWidthsJapanese() {
        int size = this.messages.size();
        CidEnergyQuaternion tail = null;
        if (size > 0) {
            tail = this.messages.get(size - 1);
        }

        return tail;
    }

    /**
     * True when the entry's timestamp is not below its predecessor's and not above its
     * successor's. A missing index or missing neighbour counts as in order. updateMessage uses
     * this to choose between fixing in place and reinserting.
     */
    boolean isInOrderAt(int index) {
        CidEnergyQuaternion item = getMessageAt(index);
        if (item == null) {
            return true;
        }

        CidEnergyQuaternion previous = getMessageAt(index - 1);
        if (previous != null && item.AloneWeightDictionaries() < previous.AloneWeightDictionaries()) {
            return false;
        }

        CidEnergyQuaternion next = getMessageAt(index + 1);
        if (next != null && item.AloneWeightDictionaries() > next.AloneWeightDictionaries()) {
            return false;
        }

        return true;
    }

    /**
     * Builds the list from scratch, loading items first because the comparator and markers look
     * them up. With isNewState false the first message gets leading markers, and with true it gets
     * none. refreshRange sets every flag without any notification. The listener is stored last, so
     * nothing about this build is reported.
     */
    public void DimPeriodsRetransmit(List<SoundMaskingCompared> items, List<CidEnergyQuaternion> messages, boolean isNewState, AtopLegibleTranslates_2 listener) {
        FunkAngularActivation(items);

        List<CidEnergyQuaternion> filtered = selectSorted(messages);
        filtered = collapseGroupedItems(filtered);
        filtered = insertDateMarkers(filtered, null, isNewState);
        this.messages = filtered;
        refreshRange(this.messages, 0, this.messages.size() - 1);
        this.listener = listener;
    }

    /**
     * Rebuilds the key map from items, so of two items with the same key the later one stays.
     * Input that passes the ColsSoccerChromatic_2.SdItalianRemoving check leaves the current map
     * as it is. Markers already in the list are not rebuilt.
     */
    public synchronized void FunkAngularActivation(List<SoundMaskingCompared> items) {
        if (com.helpshift.common.ColsSoccerChromatic_2.SdItalianRemoving(items)) {
            return;
        }

        this.itemsById.clear();
        for (SoundMaskingCompared item : items) {
            this.itemsById.put(item.SdItalianRemoving, item);
        }
    }

    /**
     * Protected, so a subclass can change the selection or order used by DimPeriodsRetransmit and
     * PsGallonHorizontal. RateOutdoorPictures sorts on its own.
     */
    protected List<CidEnergyQuaternion> selectSorted(Collection<? extends CidEnergyQuaternion> messages) {
        List<CidEnergyQuaternion> filtered = selectEligible(messages);
        Collections.sort(filtered, messageComparator());
        return filtered;
    }

    /**
     * Adds or updates one message inside a WhileEpilogRecovered callback. A message already in the
     * list, by equals, goes through updateMessage. A new one is inserted by timestamp and reported
     * as a structure change. Both paths end with a data-change call.
     */
    public void IronPhraseNautical(CidEnergyQuaternion message) {
        if (message == null || !message.SeedEquallyReversing()) {
            return;
        }

        this.databases.WhileEpilogRecovered(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                if (PsGallonHorizontal_2.this.messages.contains(message)) {
                    updateMessage(message);
                } else {
                    insertMessage(message);

                    List<CidEnergyQuaternion> inserted = new ArrayList<>(Collections.singletonList(message));
                    notifyVisibility(inserted);
                    notifyStructureChanged();
                }
                notifyDataChanged();
            }
        });
    }

    /**
     * Returns a copy, so callers can keep or change it without touching this state. Before
     * DimPeriodsRetransmit the copy is empty.
     */
    public List<CidEnergyQuaternion> LoseWriterSmallest() {
        if (this.messages != null) {
            return new ArrayList<>(this.messages);
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Reapplies layout after a message changed. Nothing happens if the message is not in the list.
     */
    void updateMessage(CidEnergyQuaternion message) {
        int index = this.messages.indexOf(message);
        if (index == -1) {
            return;
        }

        // Switch to sorted insertion if list is no longer sorted.
        if (isInOrderAt(index)) {
            // The timestamp still fits here, so only the markers at this index and the flags of it
            // and its two neighbours need repair.
            boolean isStructureChanged = fixSeparatorsAt(index);
            DcMergingPreviously<Integer, Integer> refreshedRange = refreshRange(this.messages, index - 1, index + 1);
            if (isStructureChanged) {
                notifyStructureChanged();
            } else {
                // Reports one span covering the message and any neighbour whose flags changed. For
                // example, index 4 with a refreshed range of 3..4 reports two rows from 3.
                int startIndex = index;
                int endIndex = index;
                if (refreshedRange != null) {
                    startIndex = Math.min(index, refreshedRange.SdItalianRemoving);
                    endIndex = Math.max(index, refreshedRange.LastPanningGateways);
                }

                if (this.listener != null && startIndex <= endIndex && endIndex < this.messages.size()) {
                    this.listener.AloneWeightDictionaries(startIndex, endIndex - startIndex + 1);
                }
            }
        } else {
            // Out of order: remove the message, repair the gap it leaves, then reinsert it by
            // timestamp. A structure change is reported because indices moved.
            this.messages.remove(index);
            fixSeparatorsAt(index - 1);
            refreshRange(this.messages, index - 1, index + 1);
            insertMessage(message);
            notifyStructureChanged();
        }
    }

    /**
     * Index 0 always starts a group, and a negative index never does. Any other entry starts one
     * when it does not group with its predecessor in this.messages.
     */
    boolean startsNewGroup(int index) {
        if (index < 0) {
            return false;
        } else if (index == 0) {
            return true;
        }

        CidEnergyQuaternion item = this.messages.get(index);
        CidEnergyQuaternion previous = this.messages.get(index - 1);
        return !areGrouped(previous, item);
    }

    /**
     * Inserts at the timestamp position and repairs markers there. If fixSeparatorsAt adds a
     * marker at index, the message moves to index+1, which the refresh span index-1..index+1 still
     * covers. No listener call is made here, so callers must notify.
     */
    void insertMessage(CidEnergyQuaternion message) {
        int index = findInsertIndex(message);
        this.messages.add(index, message);

        fixSeparatorsAt(index);
        refreshRange(this.messages, index - 1, index + 1);
    }

    /**
     * Removes the eligible messages found in the list inside a WhileEpilogRecovered callback,
     * skipping ones not present. The two notifications are sent only if something was removed.
     */
    public void OffSuspendAttribution(List<CidEnergyQuaternion> messages) {
        List<CidEnergyQuaternion> selected = selectEligible(messages);
        if (com.helpshift.common.ColsSoccerChromatic_2.SdItalianRemoving(selected)) {
            return;
        }

        this.databases.WhileEpilogRecovered(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                boolean isAnyRemoved = false;

                for (CidEnergyQuaternion message : selected) {
                    int index = PsGallonHorizontal_2.this.messages.indexOf(message);
                    if (index == -1) {
                        continue;
                    }

                    PsGallonHorizontal_2.this.messages.remove(index);

                    // The entry now at index-1 may be a date marker whose day just lost its last
                    // message. fixSeparatorsAt drops it when another marker or nothing follows.
                    fixSeparatorsAt(index - 1);
                    PsGallonHorizontal_2.this.refreshRange(PsGallonHorizontal_2.this.messages, index - 1, index + 1);

                    isAnyRemoved = true;
                }

                if (isAnyRemoved) {
                    notifyStructureChanged();
                    notifyDataChanged();
                }
            }
        });
    }

    /**
     * Adds a batch of eligible messages in comparator order, inside a WhileEpilogRecovered
     * callback. An empty selection does nothing.
     */
    public void PsGallonHorizontal(Collection<? extends CidEnergyQuaternion> messages) {
        final List<CidEnergyQuaternion> selected = selectSorted(messages);
        if (selected.size() > 0) {
            this.databases.WhileEpilogRecovered(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
                @Override
                public void SdItalianRemoving() {
                    CidEnergyQuaternion tail = getMessageAt(PsGallonHorizontal_2.this.messages.size() - 1);
                    // When the current tail is newer than the first selected message, the batch
                    // cannot simply be appended, so each message is inserted by timestamp. For
                    // example, a tail at 500 ms and a first new message at 300 ms take the insert
                    // path.
                    if (tail != null && tail.AloneWeightDictionaries() > selected.get(0).AloneWeightDictionaries()) {
                        addEachAndNotify(selected);
                    } else {
                        appendNewMessages(selected);
                    }

                    notifyVisibility(selected);
                    notifyDataChanged();
                }
            });
        }
    }

    /**
     * Puts a batch of messages above the current list after the same filter, sort, collapse and
     * marker steps as DimPeriodsRetransmit.
     */
    public void RateOutdoorPictures(List<CidEnergyQuaternion> messages, boolean isNewState) {
        if (com.helpshift.common.ColsSoccerChromatic_2.SdItalianRemoving(messages)) {
            // A batch that passes the ColsSoccerChromatic_2.SdItalianRemoving check only adds
            // leading markers, and only when isNewState is false.
            if (!isNewState) {
                prependDateMarkers();
            }

            return;
        }

        List<CidEnergyQuaternion> filtered = selectEligible(messages);
        Collections.sort(filtered, messageComparator());
        filtered = collapseGroupedItems(filtered);
        filtered = insertDateMarkers(filtered, null, isNewState);
        // Flags are set on the batch on its own, and the seam with the existing list is refreshed
        // later in prependMessages.
        refreshRange(filtered, 0, filtered.size() - 1);
        prependMessages(filtered);
    }

    void notifyDataChanged() {
        if (this.listener != null) {
            this.listener.BayerPolicyCoordinator();
        }
    }

    /**
     * Turns an inclusive start..end range into a start and a count, so 2..4 gives 3 rows from 2.
     * Nothing is reported for a range that starts at 0, is empty or runs past the list.
     */
    void notifyRangeChanged(DcMergingPreviously<Integer, Integer> range) {
        if (range == null) {
            return;
        }

        int startIndex = range.SdItalianRemoving;
        int tailIndex = range.LastPanningGateways;
        int rangeSize = tailIndex - startIndex + 1;
        if (this.listener != null && startIndex > 0 && rangeSize > 0 && tailIndex < this.messages.size()) {
            this.listener.AloneWeightDictionaries(startIndex, rangeSize);
        }
    }

    /**
     * Returns the live list, so changes made through it skip marker repair, flag refresh and all
     * notifications.
     */
    public List<CidEnergyQuaternion> SkipDisposeDeclaration() {
        return this.messages;
    }

    /**
     * Recomputes grouping flags for startIndex..endIndex after clamping to the list. It returns
     * the smallest span of indices whose flags changed, or null if none changed or the clamped
     * range is empty. For [a, b, c] with a grouped with b and b not with c, a becomes head-only, b
     * tail-only and c a lone entry.
     */
    synchronized DcMergingPreviously<Integer, Integer> refreshRange(List<CidEnergyQuaternion> currentList, int startIndex, int endIndex) {
        int size = currentList.size();
        startIndex = Math.max(startIndex, 0);
        endIndex = Math.min(endIndex, size - 1);
        if (endIndex < startIndex) {
            return null;
        }

        int visibleStartIndex = -1;
        int visibleEndIndex = -1;
        boolean prevHead = true;
        CidEnergyQuaternion refreshedItem;
        // The entry just before the range is included, because whether it ends a group depends on
        // the first entry inside the range.
        if (startIndex > 0) {
            int index = startIndex - 1;

            CidEnergyQuaternion prevItem = currentList.get(index);
            boolean beforePrevHead = startsNewGroup(index);
            boolean beforePrevTail = areGrouped(prevItem, currentList.get(startIndex));
            boolean prevUpdated = applyFlags(prevItem, beforePrevHead, !beforePrevTail);
            if (prevUpdated) {
                visibleStartIndex = index;
                visibleEndIndex = index;
            }

            prevHead = !beforePrevTail;
        }

        for (int i = startIndex; i <= endIndex; i++) {
            refreshedItem = currentList.get(i);
            // prevHead carries whether this entry starts a group, which is true after an entry
            // that does not group with its successor. The list's last entry is always a group
            // tail.
            boolean isHead = prevHead;
            boolean isUpdated;
            if (i == size - 1) {
                isUpdated = applyFlags(refreshedItem, isHead, true);
                prevHead = true;
            } else {
                CidEnergyQuaternion nextItem = currentList.get(i + 1);
                if (areGrouped(refreshedItem, nextItem)) {
                    isUpdated = applyFlags(refreshedItem, isHead, false);
                    prevHead = false;
                } else {
                    isUpdated = applyFlags(refreshedItem, isHead, true);
                    prevHead = true;
                }
            }

            if (isUpdated) {
                if (visibleStartIndex == -1) {
                    visibleStartIndex = i;
                }
                visibleEndIndex = i;
            }
        }

        DcMergingPreviously<Integer, Integer> visibleRange = null;
        if (visibleStartIndex != -1) {
            visibleRange = new DcMergingPreviously<>(visibleStartIndex, visibleEndIndex);
        }

        return visibleRange;
    }

    void notifyStructureChanged() {
        if (this.listener != null) {
            this.listener.StoreCarrierContinued();
        }
    }

    /**
     * Adds leading markers above the first entry, with nothing above it and isNewState true, then
     * reports them as inserted at 0. It does nothing when the list is empty or already starts with
     * a marker-type entry, so repeated calls do not stack markers. Flags are not refreshed here.
     */
    void prependDateMarkers() {
        this.databases.WhileEpilogRecovered(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                if (PsGallonHorizontal_2.this.messages.size() == 0) {
                    return;
                }

                CidEnergyQuaternion head = PsGallonHorizontal_2.this.messages.get(0);
                if (isStatusItem(head)) {
                    return;
                }

                boolean isPrivacyEnabled = PsGallonHorizontal_2.this.databases.SoundMaskingCompared().LastPanningGateways("showConversationInfoScreen");
                List<NonceStylusDistinguished> flat = PsGallonHorizontal_2.this.buildMarkersBetween(null, head, true, isPrivacyEnabled);
                if (com.helpshift.common.ColsSoccerChromatic_2.SdItalianRemoving(flat)) {
                    return;
                }

                PsGallonHorizontal_2.this.messages.addAll(0, flat);
                if (PsGallonHorizontal_2.this.listener != null) {
                    PsGallonHorizontal_2.this.listener.PaperUndoingInsertion(0, flat.size());
                }
            }
        });
    }

    /**
     * Null when no item has this key. The comparator, statusOf and the marker builders each handle
     * null.
     */
    public synchronized SoundMaskingCompared SumBannerSelected(long key) {
        return this.itemsById.get(key);
    }

    /**
     * Repairs date markers at index in two steps and reports whether the list changed. First, a
     * date marker at index with nothing or another date marker after it is removed, and index
     * moves back one. Second, if the entry now at index is not a date marker and its predecessor
     * is on another day, a new date marker is inserted above it. For example, [m on day 1, D for
     * day 2] fixed at 1 removes D.
     */
    boolean fixSeparatorsAt(int index) {
        boolean isStructureChanged = false;
        CidEnergyQuaternion item = getMessageAt(index);
        CidEnergyQuaternion next = getMessageAt(index + 1);
        if (isDateMarker(item)) {
            if (next == null || isDateMarker(next)) {
                this.messages.remove(index);
                index -= 1;
                isStructureChanged = true;
            }
        }

        item = getMessageAt(index);
        CidEnergyQuaternion previous = getMessageAt(index - 1);
        if (previous != null && item != null && !isDateMarker(item)) {
            if (isDifferentDay(previous, item)) {
                PaperUndoingInsertion marker = newDateMarker(new Date(item.AloneWeightDictionaries()), item.AloneWeightDictionaries() == -1, item.StoreCarrierContinued);
                this.messages.add(index, marker);
                isStructureChanged = true;
            }
        }

        return isStructureChanged;
    }

    /**
     * Detaches the listener. The list stays, and later changes are applied without callbacks.
     */
    public void UsersBatteryCheckpoint() {
        this.listener = null;
    }

    /**
     * Puts an already processed batch at the top of the list inside a WhileEpilogRecovered
     * callback. Nothing is done when the batch passes the ColsSoccerChromatic_2.SdItalianRemoving
     * check.
     */
    void prependMessages(final List<CidEnergyQuaternion> messages) {
        if (com.helpshift.common.ColsSoccerChromatic_2.SdItalianRemoving(messages)) {
            return;
        }

        this.databases.WhileEpilogRecovered(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                // top is the last entry of the batch and below is the current first entry. Markers
                // between them are appended to the caller's list in place, so they sit just above
                // the old first entry.
                CidEnergyQuaternion top = messages.get(messages.size() - 1);
                CidEnergyQuaternion below = null;
                if (!com.helpshift.common.ColsSoccerChromatic_2.SdItalianRemoving(PsGallonHorizontal_2.this.messages)) {
                    below = PsGallonHorizontal_2.this.messages.get(0);
                }

                boolean isPrivacyEnabled = PsGallonHorizontal_2.this.databases.SoundMaskingCompared().LastPanningGateways("showConversationInfoScreen");
                List<NonceStylusDistinguished> flat = PsGallonHorizontal_2.this.buildMarkersBetween(top, below, false, isPrivacyEnabled);

                messages.addAll(flat);
                int prependedCount = messages.size();
                PsGallonHorizontal_2.this.messages.addAll(0, messages);
                if (PsGallonHorizontal_2.this.listener != null) {
                    PsGallonHorizontal_2.this.listener.PaperUndoingInsertion(0, prependedCount);
                }

                // lastHead is the last prepended index, at the seam with the old list. A date
                // marker there with another date marker right after it is dropped, and flags are
                // refreshed across the seam.
                int lastHead = prependedCount - 1;
                boolean isStructureChanged = fixSeparatorsAt(lastHead);
                DcMergingPreviously<Integer, Integer> refreshedRange = PsGallonHorizontal_2.this.refreshRange(PsGallonHorizontal_2.this.messages, lastHead, prependedCount + 1);
                if (isStructureChanged) {
                    notifyStructureChanged();
                } else if (refreshedRange != null) {
                    notifyRangeChanged(refreshedRange);
                }
            }
        });
    }
}
