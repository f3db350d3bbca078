/*
 * Checks that the campaigns network decodes a body in the charset its Content-Type header names,
 * and delivers the parsed result on the main looper. ResponseData holds status 200, the ISO-8859-1
 * bytes and the headers. JsonObjectParser turns that into a JSONObject, and ResponseDeliverer
 * posts the success through a main-looper Handler to the request's ColsSoccerChromatic callback.
 */
package com.helpshift;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.helpshift.network.TitleMeasureKilohertz.JsonObjectParser;
import com.helpshift.network.TitleMeasureKilohertz.ResponseData;
import com.helpshift.network.TitleMeasureKilohertz.ResponseDeliverer;
import com.helpshift.network.errors.NetworkError;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The older campaigns network: a response body is parsed in its charset and delivered on the main thread. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SupportNetworkResponseTest {

    @Test
    public void parsedResponseReachesTheRequestOnTheMainThread() {
        // The é is encoded as a single ISO-8859-1 byte, which is not valid UTF-8 on its own, so
        // getting Café back shows the header's charset was used.
        ResponseData data = new ResponseData(200, "{\"t\":\"Caf\u00e9\"}".getBytes(StandardCharsets.ISO_8859_1),
                Collections.singletonMap("Content-Type", "application/json; charset=ISO-8859-1"), false, 7);
        final StringBuilder delivered = new StringBuilder();
        com.helpshift.network.StoreCarrierContinued.SdItalianRemoving request =
                new com.helpshift.network.StoreCarrierContinued.SdItalianRemoving(7) {
                    @Override
                    public void ColsSoccerChromatic(Object parsed) {
                        delivered.append(((JSONObject) parsed).optString("t"));
                    }

                    @Override
                    public void LastPanningGateways(NetworkError error) {
                        // The error branch writes its own text, so a parse or delivery failure
                        // would show up in the same assertion.
                        delivered.append("error ").append(error.reason);
                    }
                };

        new ResponseDeliverer(new Handler(Looper.getMainLooper())).deliverSuccess(request, new JsonObjectParser().parse(data));
        // Nothing arrives until the main looper runs, which shows the delivery is posted rather
        // than called inline.
        assertEquals("", delivered.toString());
        // idle runs the posted delivery.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Caf\u00e9", delivered.toString());
    }
}
