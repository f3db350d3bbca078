/*
 * Typed FAQ_LIST_WITH_OPTION_INPUT. The options object is fixed at construction and exposed as it
 * was given.
 */
package com.helpshift.conversation.activeconversation.message;

/**
 * An agent's list of FAQs with options to answer it (SkipDisposeDeclaration).
 */
public class SeedEquallyReversing extends ColsSoccerChromatic_2 {

    public final MakeCommonCanonical.LastPanningGateways_2 SkipDisposeDeclaration;

    public SeedEquallyReversing(String id, String body, String createdAtText, long createdAt, String author,
                                MakeCommonCanonical.LastPanningGateways_2 options) {
        super(id, body, createdAtText, createdAt, author, MessageType.FAQ_LIST_WITH_OPTION_INPUT);
        this.SkipDisposeDeclaration = options;
    }
}
