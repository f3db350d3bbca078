/*
 * Turns a response body into an org.json JSONArray wrapped in a ParsedResponse that keeps the
 * request id, or into a failure result; it never throws for a bad charset or bad JSON.
 */
package com.helpshift.network.TitleMeasureKilohertz;

import com.helpshift.common.domain.SeedEquallyReversing.SoundMaskingCompared;
import com.helpshift.network.errors.NetworkError;

import java.io.UnsupportedEncodingException;

import org.json.JSONArray;
import org.json.JSONException;

public class JsonArrayParser implements ResponseParser<JSONArray> {

    @Override
    public ParsedResponse<JSONArray> parse(ResponseData response) {
        try {
            // The charset name is computed from the headers and "utf-8"; a name Java does not know
            // throws UnsupportedEncodingException.
            String jsonString = new String(response.body,
                    com.helpshift.network.SoundMaskingCompared.ColsSoccerChromatic_2.SdItalianRemoving(response.headers, "utf-8"));
            return ParsedResponse.success(new JSONArray(jsonString),response.requestId);
        } catch (UnsupportedEncodingException e) {
            return ParsedResponse.failure(new NetworkError(SoundMaskingCompared.LoseWriterSmallest,e),response.requestId);
        } catch (JSONException je) {
            return ParsedResponse.failure(new NetworkError(SoundMaskingCompared.LoseWriterSmallest,je),response.requestId);
        }
    }
}
