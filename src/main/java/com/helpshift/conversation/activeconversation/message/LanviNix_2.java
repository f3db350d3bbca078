/*
 * Agent text that carries a text-input spec and an answered flag. IronPhraseNautical sets the flag
 * when its reply's readSent runs, and StoreCarrierContinued copies it from a newer copy so a merge
 * doesn't lose it.
 */
package com.helpshift.conversation.activeconversation.message;

/**
 * An agent's message that asks for a text (AvWidthsJapanese). DcMergingPreviously tells whether
 * it has been answered.
 */
public class LanviNix_2 extends ColsSoccerChromatic_2 {

    public final MakeCommonCanonical.ColsSoccerChromatic_2 AvWidthsJapanese;
    /**
     * Left mutable so the answered flag can change after construction.
     */
    public boolean DcMergingPreviously;

    public LanviNix_2(String id, String body, String createdAtText, long createdAt, String author,
                      MakeCommonCanonical.ColsSoccerChromatic_2 input, boolean answered) {
        super(id, body, createdAtText, createdAt, author, MessageType.ADMIN_TEXT_WITH_TEXT_INPUT);
        this.AvWidthsJapanese = input;
        this.DcMergingPreviously = answered;
    }

    @Override
    public void StoreCarrierContinued(CidEnergyQuaternion in) {
        super.StoreCarrierContinued(in);
        if (in instanceof LanviNix_2) {
            DcMergingPreviously = ((LanviNix_2) in).DcMergingPreviously;
        }
    }
}
