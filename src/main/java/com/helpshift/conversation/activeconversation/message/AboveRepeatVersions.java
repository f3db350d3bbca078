/*
 * Builds an OPTION_INPUT message from one of two source kinds. It copies the name, text, creation
 * time, agent name, id and StoreCarrierContinued from the source and keeps a reference to it. The
 * two constructors differ only in which source field supplies the option bundle AvWidthsJapanese.
 */
package com.helpshift.conversation.activeconversation.message;

/**
 * OPTION_INPUT message built from another message, with the source's name.
 */
public class AboveRepeatVersions extends FrameIntegerResponses {
    public final com.helpshift.conversation.activeconversation.message.MakeCommonCanonical.LastPanningGateways_2 AvWidthsJapanese;
    public final MessageType FinStylingTelephony;
    /** The message this input was built from. */
    private final ColsSoccerChromatic_2 source;

    public AboveRepeatVersions(SeedEquallyReversing cm) {
        super(cm.YelpQualityClinical, cm.LastPanningGateways(),
                cm.AloneWeightDictionaries(), cm.SeedEquallyReversing_2, MessageType.OPTION_INPUT);
        this.AtopLegibleTranslates = cm.AtopLegibleTranslates;
        this.AvWidthsJapanese = cm.SkipDisposeDeclaration;
        // FinStylingTelephony keeps the source's own message type, while this message's type is
        // always OPTION_INPUT.
        this.FinStylingTelephony = cm.ListsBiggerIntersects;
        this.StoreCarrierContinued = cm.StoreCarrierContinued;
        this.source = cm;
    }

    public AboveRepeatVersions(AloneWeightDictionaries_2 adminTextWithOptionInputMessage) {
        super(adminTextWithOptionInputMessage.YelpQualityClinical, adminTextWithOptionInputMessage.LastPanningGateways(),
                adminTextWithOptionInputMessage.AloneWeightDictionaries(), adminTextWithOptionInputMessage.SeedEquallyReversing_2, MessageType.OPTION_INPUT);

        this.AtopLegibleTranslates = adminTextWithOptionInputMessage.AtopLegibleTranslates;
        this.AvWidthsJapanese = adminTextWithOptionInputMessage.DcMergingPreviously;
        this.FinStylingTelephony = adminTextWithOptionInputMessage.ListsBiggerIntersects;
        this.StoreCarrierContinued = adminTextWithOptionInputMessage.StoreCarrierContinued;
        this.source = adminTextWithOptionInputMessage;
    }


    /**
     * Returns the same source object given to the constructor, not a copy, so later changes to it
     * show through.
     */
    public ColsSoccerChromatic_2 source() {
        return source;
    }
}
