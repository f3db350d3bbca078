package com.helpshift.conversation.activeconversation.message;

/**
 * OPTION_INPUT message built from another message. Its name is always the YelpQualityClinical
 * constant, whatever the source's name was.
 */
public class AboveRepeatVersions extends FrameIntegerResponses {
    public final com.helpshift.conversation.activeconversation.message.MakeCommonCanonical.LastPanningGateways_2 AvWidthsJapanese;
    public final MessageType FinStylingTelephony;

    /**
     * Copies text, creation time, agent name and the AtopLegibleTranslates and
     * StoreCarrierContinued values from cm.
     */
    public AboveRepeatVersions(SeedEquallyReversing cm) {
        super(com.helpshift.conversation.YelpQualityClinical.YelpQualityClinical, cm.LastPanningGateways(),
                cm.AloneWeightDictionaries(), cm.SeedEquallyReversing_2, MessageType.OPTION_INPUT);
        this.AtopLegibleTranslates = cm.AtopLegibleTranslates;
        this.AvWidthsJapanese = cm.SkipDisposeDeclaration;
        this.FinStylingTelephony = cm.ListsBiggerIntersects;
        this.StoreCarrierContinued = cm.StoreCarrierContinued;
    }

    public AboveRepeatVersions(AloneWeightDictionaries_2 adminTextWithOptionInputMessage) {
        super(com.helpshift.conversation.YelpQualityClinical.YelpQualityClinical, adminTextWithOptionInputMessage.LastPanningGateways(),
                adminTextWithOptionInputMessage.AloneWeightDictionaries(), adminTextWithOptionInputMessage.SeedEquallyReversing_2, MessageType.OPTION_INPUT);

        this.AtopLegibleTranslates = adminTextWithOptionInputMessage.AtopLegibleTranslates;
        this.AvWidthsJapanese = com.helpshift.conversation.activeconversation.message.DcMergingPreviously;
        // The source's own type is ADMIN_TEXT_WITH_OPTION_INPUT, so FinStylingTelephony records
        // that while this message's type stays OPTION_INPUT.
        this.FinStylingTelephony = adminTextWithOptionInputMessage.ListsBiggerIntersects;
        this.StoreCarrierContinued = adminTextWithOptionInputMessage.StoreCarrierContinued;
    }

}
