/*
 * Decodes a response body into an org.json JSONObject for the request id it came with; charset
 * lookup errors and malformed text both return a failure instead of throwing.
 */
package com.helpshift.network.TitleMeasureKilohertz;

import com.helpshift.common.domain.SeedEquallyReversing.SoundMaskingCompared;
import com.helpshift.network.errors.NetworkError;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonObjectParser implements ResponseParser<JSONObject> {

    @Override
    public ParsedResponse<JSONObject> parse(ResponseData response) {
        try {

            String jsonString = new String(response.body,
                    com.helpshift.network.SoundMaskingCompared.ColsSoccerChromatic_2.SdItalianRemoving(response.headers, "utf-8"));
            // An empty body or a top-level array is rejected by JSONObject with JSONException,
            // which lands in the failure branch below.
            return ParsedResponse.success(new JSONObject(jsonString), response.requestId);
        } catch (UnsupportedEncodingException e) {
            return ParsedResponse.failure(new NetworkError(SoundMaskingCompared.LoseWriterSmallest, e), response.requestId);
        } catch (JSONException je) {
            return ParsedResponse.failure(new NetworkError(SoundMaskingCompared.LoseWriterSmallest, je), response.requestId);
        }
    }
}
