/*
 * Typed BOT_CANCELLED. It carries an action, a reason, optional bot info and the id it refers to,
 * plus a read state set at construction.
 */
package com.helpshift.conversation.activeconversation.message;

import java.util.HashMap;
import java.util.Map;

/**
 * Tells the server the SDK left a bot's input unanswered, with the action and the reason.
 */
public class SkipDisposeDeclaration extends PsGallonHorizontal_2 {

    public final String AvWidthsJapanese;
    public final String LastPanningGateways;
    public final String ColsSoccerChromatic;
    public final String AloneWeightDictionaries;

    public SkipDisposeDeclaration(String body, String createdAtText, long createdAt, String author, String actionType,
                                  String reason, String botInfo, String referredId, int readState) {
        super(body, createdAtText, createdAt, author, MessageType.BOT_CANCELLED);
        this.AvWidthsJapanese = actionType;
        this.LastPanningGateways = reason;
        this.ColsSoccerChromatic = botInfo;
        this.AloneWeightDictionaries = referredId;
        // The read state is taken as given rather than defaulted, since a message rebuilt from
        // storage may already carry one.
        this.LoseWriterSmallest = readState;
    }

    @Override
    public boolean SeedEquallyReversing() {
        return false;
    }

    @Override
    Map<String, String> requestData() {
        Map<String, String> data = new HashMap<>();
        data.put("body", YelpQualityClinical);
        data.put("type", ListsBiggerIntersects.getValue());
        data.put("action", AvWidthsJapanese);
        data.put("reason", LastPanningGateways);
        // Only bot_info is left out when null. Action, reason and refers are always put, even when
        // null, which a HashMap accepts.
        if (ColsSoccerChromatic != null) {
            data.put("bot_info", ColsSoccerChromatic);
        }
        data.put("refers", AloneWeightDictionaries);
        return data;
    }
}
