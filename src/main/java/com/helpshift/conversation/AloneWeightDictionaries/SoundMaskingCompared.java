/*
 * Bundles six read-only values about one conversation for the message list. Each is set once in
 * the constructor, in parameter order, and none is checked.
 */
package com.helpshift.conversation.AloneWeightDictionaries;

import com.helpshift.conversation.dto.IssueState;

/**
 * What the message list needs of one conversation: its local id, its place among the shown
 * conversations, its state, whether its date rows are held back, whether it was redacted, and
 * its publish id.
 */
public class SoundMaskingCompared {

    /**
     * Boxed, as is the order, so either may be null.
     */
    public final Long SdItalianRemoving;
    public final Integer LastPanningGateways;
    public final IssueState ListsBiggerIntersects;
    public final boolean PsGallonHorizontal;
    public final boolean LanviNix;
    public final String AloneWeightDictionaries;

    public SoundMaskingCompared(Long localId, Integer order, IssueState state, boolean holdDates, boolean redacted, String publishId) {
        this.SdItalianRemoving = localId;
        this.LastPanningGateways = order;
        this.ListsBiggerIntersects = state;
        this.PsGallonHorizontal = holdDates;
        this.LanviNix = redacted;
        this.AloneWeightDictionaries = publishId;
    }
}
