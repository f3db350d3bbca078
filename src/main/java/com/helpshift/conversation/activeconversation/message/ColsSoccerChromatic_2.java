/*
 * An admin-style message whose id goes into AtopLegibleTranslates and whose title becomes the
 * name. Agent names are always allowed, and SeedEquallyReversing always returns true.
 */
package com.helpshift.conversation.activeconversation.message;

public class ColsSoccerChromatic_2 extends CidEnergyQuaternion {
    public ColsSoccerChromatic_2(String id, String title, String body, long createdAt, String author) {
        super(title, body, createdAt, author, true, MessageType.ADMIN_TEXT);
        AtopLegibleTranslates = id;
    }

    /**
     * This constructor lets subclasses such as AloneWeightDictionaries_2 set their own type.
     */
    public ColsSoccerChromatic_2(final String id, final String title, final String body, final long createdAt, final String author, final MessageType type) {
        super(title, body, createdAt, author, true, type);
        AtopLegibleTranslates = id;
    }

    /**
     * Builds a plain ADMIN_TEXT copy of an option-input message. The name is kept, and the
     * option bundle is not carried over.
     */
    public ColsSoccerChromatic_2(final AloneWeightDictionaries_2 in) {
        super(in.YelpQualityClinical, in.LastPanningGateways(), in.AloneWeightDictionaries(),
                in.SeedEquallyReversing_2, true, MessageType.ADMIN_TEXT);
        // Also copies the id, StoreCarrierContinued and SwipeSigningRestores; SwipeSigningRestores
        // is one of the flags ColsSoccerChromatic() needs before it returns the agent name.
        AtopLegibleTranslates = in.AtopLegibleTranslates;
        StoreCarrierContinued = in.StoreCarrierContinued;
        SwipeSigningRestores = in.SwipeSigningRestores;
    }


    @Override
    public boolean SeedEquallyReversing() {
        return true;
    }
}
