/*
 * Turns a JSON body from the server into one page of conversations. Each entry of "issues" becomes
 * a conversation through MessageJson, and the "has_older_messages" flag and the "cursor" travel
 * with them in one result object.
 */
package com.helpshift.common.platform;

import com.helpshift.common.exception.RootAPIException;
import com.helpshift.conversation.activeconversation.message.MessageJson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the support server's answers.
 */
public class TitleMeasureKilohertz implements com.helpshift.common.platform.network.MmAmpereUnexpected {

    @Override
    public com.helpshift.conversation.dto.LastPanningGateways_2 SoundMaskingCompared(String body) {
        try {
            JSONObject json = new JSONObject(body);
            // A missing or non-array "issues" gives null, which the loop condition treats as an
            // empty list.
            JSONArray issues = json.optJSONArray("issues");
            List<com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving> conversations = new ArrayList<>();
            for (int i = 0; issues != null && i < issues.length(); i++) {
                conversations.add(MessageJson.conversation(issues.getJSONObject(i)));
            }
            // A missing "has_older_messages" reads as false and a missing "cursor" as null.
            return new com.helpshift.conversation.dto.LastPanningGateways_2(conversations,
                    json.optBoolean("has_older_messages", false), json.optString("cursor", null));
        } catch (JSONException e) {
            // Text that is not JSON, or an "issues" entry that is not an object, ends here as a
            // RootAPIException.
            throw RootAPIException.wrap(e);
        }
    }
}
