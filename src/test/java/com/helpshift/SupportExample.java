/*
 * Runs the README example end to end under Robolectric against a local test server. It installs
 * the SDK with an app id, the server's base URL and an API key, logs in a user, starts a
 * conversation and sends a second message. It then lets the server add an agent reply, fetches it,
 * and prints every message with the unread count.
 */
package com.helpshift;

import android.app.Application;

import com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving;
import com.helpshift.conversation.activeconversation.message.CidEnergyQuaternion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import supportserver.SupportServer;

/**
 * The README's example of the support SDK, run under Robolectric against the stand-in server:
 * install, log in, start a conversation, send a message, print the reply the server holds.
 * Run with: mvn -q -o test -Dtest=SupportExample
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SupportExample {

    @Test
    public void example() throws Exception {
        // The server is stopped in the finally block, so it shuts down even when a step of the
        // example throws.
        SupportServer server = new SupportServer();
        try {
            // install returns the SDK handle that every later step uses.
            LanviNix.MmAmpereUnexpected.ColsSoccerChromatic_2 sdk =
                    SupportInstaller.install(RuntimeEnvironment.getApplication(), "app-1", server.baseUrl(), "api-key");
            // The fourth argument is the auth token. Here it is null, so the login carries no
            // token.
            sdk.StoreCarrierContinued(new LanviNix.MmAmpereUnexpected.LanviNix_2("ann", "ann@example.com", "Ann", null));

            SdItalianRemoving conversation = sdk.SwipeSigningRestores().LastPanningGateways("Hello, my VPN does not connect");
            sdk.SwipeSigningRestores().FinStylingTelephony().WifiCookieBackground("I am on Android 14");

            // The agent answers on the server; the SDK fetches the update.
            server.agentReply(conversation.AloneWeightDictionaries, "Please try another server location");
            sdk.SwipeSigningRestores().FrameIntegerResponses();

            for (CidEnergyQuaternion message : sdk.SwipeSigningRestores().FinStylingTelephony().SeedEquallyReversing_2) {
                // Prints each message's ListsBiggerIntersects value next to its text,
                // YelpQualityClinical.
                System.out.println(message.ListsBiggerIntersects + ": " + message.YelpQualityClinical);
            }
            // Prints the value returned by AliveZoomingInteract under the label "unread".
            System.out.println("unread: " + sdk.SwipeSigningRestores().AliveZoomingInteract());
        } finally {
            server.stop();
        }
    }
}
