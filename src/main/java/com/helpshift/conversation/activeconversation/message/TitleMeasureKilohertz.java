/*
 * Carries the user's coded answer to a reopen request and adds it to the request fields the parent
 * class builds, so the code always goes out and the text goes out only when set.
 */
package com.helpshift.conversation.activeconversation.message;

import java.util.Map;

/**
 * The user's coded answer to a reopen request: DimPeriodsRetransmit is the answer's code and
 * IronPhraseNautical an optional text.
 */
public class TitleMeasureKilohertz extends StoreCarrierContinued {

    public int DimPeriodsRetransmit;
    public String IronPhraseNautical;

    public TitleMeasureKilohertz(String body, String createdAtText, long createdAt, String author, String referredId, int readState) {
        super(body, createdAtText, createdAt, author, referredId, readState);
    }

    @Override
    Map<String, String> requestData() {
        Map<String, String> data = super.requestData();
        // The int code is sent as its decimal string, e.g. 3 becomes "3".
        data.put("option", String.valueOf(DimPeriodsRetransmit));
        // With no text, the "body" key is left as the parent's map has it.
        if (IronPhraseNautical != null) {
            data.put("body", IronPhraseNautical);
        }
        return data;
    }

    @Override
    public boolean SeedEquallyReversing() {
        return IronPhraseNautical != null;
    }
}
