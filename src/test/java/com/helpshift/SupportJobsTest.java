/*
 * Runs JUnit tests that drive the support core and its controllers against SupportServer, then
 * check both the local state the core reports and the requests and issues the server recorded.
 * Views are dynamic proxies built by recorder, which log each call by name and arguments into a
 * list that called later searches. Much of the work finishes on other threads, so the tests poll
 * with await before asserting. Some tests first take a request count or a timestamp so that only
 * what happens afterwards is checked.
 */
package com.helpshift;


import com.helpshift.account.domainmodel.UserSetupState;
import com.helpshift.analytics.AnalyticsEventType;
import com.helpshift.common.platform.StorageDirType;
import com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving;
import com.helpshift.conversation.activeconversation.message.CidEnergyQuaternion;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import supportserver.SupportServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Paged history, the view models, analytics, redaction, custom issue fields and the attachment
 * downloader, each through ConversationController against the stand-in server.
 */
public class SupportJobsTest extends SupportTestBase {





    /** A view that records the names of the calls it gets; answers are the types' defaults. */
    @SuppressWarnings("unchecked")
    static <T> T recorder(Class<T> type, final List<String> calls) {
        // Each call is logged as its method name, followed by its arguments as Arrays.toString
        // renders them when there are any; a call with the single argument Bea logs as the name
        // plus [Bea]. Only boolean, int and long returns get a zero value, and every other return
        // type gets null.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.add(method.getName() + (args == null ? "" : java.util.Arrays.toString(args)));
            Class<?> r = method.getReturnType();
            if (r == boolean.class) {
                return false;
            }
            if (r == int.class || r == long.class) {
                return r == int.class ? (Object) 0 : (Object) 0L;
            }
            return null;
        });
    }

    /**
     * Matches a call logged without arguments by its exact name, or one with arguments by the name
     * plus the bracket that Arrays.toString adds, so a method whose name merely starts with the
     * searched one does not count.
     */
    private static boolean called(List<String> calls, String name) {
        for (String call : calls) {
            if (call.equals(name) || call.startsWith(name + "[")) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void pagedHistoryLoadsOlderConversations() throws Exception {
        // Creates 23 conversations, three more than the 20 the first fetch below is expected to
        // return, which leaves exactly one older page of three.
        for (int i = 0; i < 23; i++) {
            core.SwipeSigningRestores().LastPanningGateways("Question " + i);
        }
        // A new device: the conversations come back from the server a page at a time.
        core.SwipeSigningRestores().LoseWriterSmallest();
        assertTrue(core.SwipeSigningRestores().ListsBiggerIntersects().isEmpty());

        // On the emptied device this fetch is expected to bring back only the first page of 20.
        core.SwipeSigningRestores().FrameIntegerResponses();
        assertEquals(20, core.SwipeSigningRestores().ListsBiggerIntersects().size());

        // The remaining three arrive in this call, and false means the test expects nothing older
        // to be left.
        boolean more = core.SwipeSigningRestores().loadOlderConversations();
        assertFalse(more);
        List<SdItalianRemoving> all = core.SwipeSigningRestores().ListsBiggerIntersects();
        assertEquals(23, all.size());
        // Index 0 of the full list is expected to be the first conversation created, whose first
        // message carries the text given at creation.
        assertEquals("Question 0", all.get(0).SeedEquallyReversing_2.get(0).YelpQualityClinical);
    }

    @Test
    public void newConversationFormChecksItsFieldsAndStartsTheConversation() throws Exception {
        // A CopyOnWriteArrayList lets the view be called from whatever thread the form uses while
        // the test reads the calls.
        List<String> calls = new CopyOnWriteArrayList<>();
        com.helpshift.conversation.YelpQualityClinical.SeedEquallyReversing form =
                core.QuadYellowAdvertisement(recorder(com.helpshift.conversation.YelpQualityClinical.MmAmpereUnexpected.class, calls));
        assertTrue(called(calls, "BoostSingleSystolic")); // the description is empty

        // A description this short must be rejected: the submit below returns false and the server
        // sees no issue.
        form.ColsSoccerChromatic("short");
        assertFalse(form.AloneWeightDictionaries());
        assertTrue(called(calls, "WhileEpilogRecovered")); // too short
        assertTrue(server.issues().isEmpty());

        form.ColsSoccerChromatic("The app closes when I open settings");
        form.LanviNix("Bea");
        form.ListsBiggerIntersects("bea@example.com");
        // The screenshot is a real file in the app cache so the upload has bytes to read; its
        // content is arbitrary.
        File shot = new File(RuntimeEnvironment.getApplication().getCacheDir(), "settings.png");
        Files.write(shot.toPath(), "PNG-bytes".getBytes(StandardCharsets.UTF_8));
        form.SdItalianRemoving(new com.helpshift.conversation.dto.AloneWeightDictionaries_2("image/png", shot.getPath(), true));
        assertTrue(form.AloneWeightDictionaries());
        // Starting is asynchronous, so the test waits for the view to hear onConversationStarted
        // before reading the server's issues.
        await(() -> called(calls, "onConversationStarted"));
        assertEquals("The app closes when I open settings",
                server.issues().get(0).getJSONArray("messages").getJSONObject(0).getString("body"));
        // The name, email and attachment given in the form go with the new conversation.
        assertEquals("Bea", server.issues().get(0).getJSONArray("messages").getJSONObject(0).getString("author"));
        // Checks the email parameter on every request to the issues path, not only on the first
        // one.
        for (SupportServer.Request request : server.requests()) {
            if (request.path.equals("/issues/")) {
                assertEquals("bea@example.com", request.params.get("email"));
            }
        }
        // The attachment follows the text as a second message and counts as uploaded once that
        // message carries a url.
        await(() -> server.issues().get(0).getJSONArray("messages").length() == 2
                && server.issues().get(0).getJSONArray("messages").getJSONObject(1).has("url"));
    }

    @Test
    public void conversationViewModelShowsTheMessagesAndSendsTheDraft() throws Exception {
        // The agent reply and the fetch leave the conversation holding two messages, the question
        // and then the reply, before the view model is built.
        SdItalianRemoving started = core.SwipeSigningRestores().LastPanningGateways("Where is my refund?");
        server.agentReply(started.AloneWeightDictionaries, "It is on its way");
        core.SwipeSigningRestores().FrameIntegerResponses();

        final List<String> calls = new CopyOnWriteArrayList<>();
        final AtomicReference<List<CidEnergyQuaternion>> shown = new AtomicReference<>();
        com.helpshift.conversation.AloneWeightDictionaries.ConversationDelegate view =
                recorder(com.helpshift.conversation.AloneWeightDictionaries.ConversationDelegate.class, calls);
        // Wraps the recorder: it keeps a copy of the rows passed to EdgesBetterTerminating,
        // answers SetupCatalanGenerate with a fixed text, and forwards every other call,
        // EdgesBetterTerminating included, to the recorder.
        com.helpshift.conversation.AloneWeightDictionaries.ConversationDelegate screen = (com.helpshift.conversation.AloneWeightDictionaries.ConversationDelegate)
                Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{com.helpshift.conversation.AloneWeightDictionaries.ConversationDelegate.class},
                        (proxy, method, args) -> {
                            if (method.getName().equals("EdgesBetterTerminating")) {
                                shown.set(new ArrayList<>((List<CidEnergyQuaternion>) args[0]));
                            }
                            // This answer is returned without reaching the recorder, and it is the
                            // text that sendDraft is expected to send.
                            if (method.getName().equals("SetupCatalanGenerate")) {
                                return "Thanks, and the second item?";
                            }
                            return method.invoke(view, args);
                        });

        com.helpshift.conversation.YelpQualityClinical.ListsBiggerIntersects_2 vm = core.DrumWrapperManagement(false, null, screen, false);
        // The rows reach the screen asynchronously, so the test waits until they have been
        // captured once.
        await(() -> shown.get() != null);
        List<String> bodies = new ArrayList<>();
        for (CidEnergyQuaternion row : shown.get()) {
            // Rows without text are skipped so that only message bodies are compared by position.
            if (row.YelpQualityClinical != null && !row.YelpQualityClinical.isEmpty()) {
                bodies.add(row.YelpQualityClinical);
            }
        }
        assertTrue(bodies.toString(), bodies.indexOf("Where is my refund?") < bodies.indexOf("It is on its way"));

        vm.sendDraft();
        // The test waits for three messages: the question, the agent reply and the draft, which
        // lands at index 2.
        await(() -> server.issue(started.AloneWeightDictionaries).getJSONArray("messages").length() == 3);
        assertEquals("Thanks, and the second item?",
                server.issue(started.AloneWeightDictionaries).getJSONArray("messages").getJSONObject(2).getString("body"));
        vm.onDestroy();
    }

    @Test
    public void analyticsEventsAreSentAndRetriedWhenTheSendFails() throws Exception {
        // Records one event locally before any send is attempted.
        core.ListsBiggerIntersects().AtopLegibleTranslates(AnalyticsEventType.START_CSAT_RATING);
        // With failNext(1) set, the first send is expected to reach the server without the event
        // being stored there.
        server.failNext(1);
        core.IllProvidePreparing();
        // Passes only once a request has been made, the server holds no events and the local store
        // still holds the one event, so the failed send kept it for a retry.
        await(() -> !server.requests().isEmpty() && server.events().isEmpty()
                && com.helpshift.util.SoundMaskingCompared.AloneWeightDictionaries().DcMergingPreviously().getAll().size() == 1);

        // Triggers the retry, which is expected to deliver the kept event.
        core.FrameIntegerResponses().MmAmpereUnexpected();
        await(() -> server.events().size() == 1);
        // The event's e field is a JSON string, so the key is searched for with its quotes.
        assertTrue(server.events().get(0).optString("e").contains("\"sr\""));
    }

    @Test
    public void redactionErasesWhatCameBeforeTheMark() throws Exception {
        core.SwipeSigningRestores().LastPanningGateways("Please forget me");
        assertEquals(1, core.SwipeSigningRestores().ListsBiggerIntersects().size());
        // A conversation mark one second in the future places the conversation just created before
        // it.
        server.setEraseBefore(null, System.currentTimeMillis() + 1000);

        // The erase is applied by this call and finishes on another thread, hence the wait that
        // follows.
        core.DiscRotorsDesignated();
        await(() -> core.SwipeSigningRestores().ListsBiggerIntersects().isEmpty());
    }

    @Test
    public void userRedactionErasesTheConversationsAndTheNextSyncFetchesWhatCameAfterTheMark() throws Exception {
        core.SwipeSigningRestores().LastPanningGateways("Erase my account");
        // The 5 ms pauses put the first conversation strictly before the mark and the second
        // strictly after it, even on a coarse clock.
        Thread.sleep(5);
        long mark = System.currentTimeMillis();
        Thread.sleep(5);
        String kept = core.SwipeSigningRestores().LastPanningGateways("A new start").AloneWeightDictionaries;
        // This time the mark is the first argument, which the test treats as the user mark.
        server.setEraseBefore(mark, null);
        com.helpshift.account.domainmodel.LanviNix_2 users = core.NonceStylusDistinguished();

        core.DiscRotorsDesignated();
        // Redacted: the conversations left the device and the user is to be synced again.
        await(() -> users.LoseWriterSmallest().ListsBiggerIntersects() == UserSetupState.NON_STARTED);
        // The session start syncs the user again, which fetches what the server still holds.
        core.LoseWriterSmallest();
        // Both the user state and the conversation count must settle, and only the conversation
        // created after the mark is expected back.
        await(() -> users.LoseWriterSmallest().ListsBiggerIntersects() == UserSetupState.COMPLETED
                && core.SwipeSigningRestores().ListsBiggerIntersects().size() == 1);
        assertEquals(kept, core.SwipeSigningRestores().ListsBiggerIntersects().get(0).AloneWeightDictionaries);
    }

    @Test
    public void aConversationMarkOlderThanTheConversationsErasesNothing() throws Exception {
        core.SwipeSigningRestores().LastPanningGateways("Keep this one");
        // A mark a minute old (60,000 ms) lies before the conversation, so nothing should be
        // erased.
        server.setEraseBefore(null, System.currentTimeMillis() - 60_000);
        com.helpshift.account.domainmodel.LanviNix_2 users = core.NonceStylusDistinguished();
        // Counts the requests so far, so that only those made after DiscRotorsDesignated are
        // searched for the config fetch.
        int before = server.requests().size();

        core.DiscRotorsDesignated();
        // The config request shows that the fetch carrying the mark has happened.
        await(() -> server.requests().subList(before, server.requests().size()).stream().anyMatch(r -> r.path.equals("/config/")));
        // Nothing changes in this case, so there is no event to wait for; the test gives any erase
        // half a second before asserting that it didn't happen.
        Thread.sleep(500);
        assertEquals(UserSetupState.COMPLETED, users.LoseWriterSmallest().ListsBiggerIntersects());
        assertEquals(1, core.SwipeSigningRestores().ListsBiggerIntersects().size());
    }

    @Test
    public void customIssueFieldsGoWithTheNewConversation() throws Exception {
        Map<String, String[]> fields = new HashMap<>();
        // The field key maps to a type and a value, here number and 42.
        fields.put("order", new String[]{"number", "42"});
        core.CidEnergyQuaternion().updateFields(fields);
        // The update is stored asynchronously, and a non-null serialize() shows it has landed
        // before the conversation is started.
        await(() -> core.CidEnergyQuaternion().serialize() != null);

        core.SwipeSigningRestores().LastPanningGateways("Order question");
        String sent = null;
        // If several requests went to the issues path, the custom_fields of the last one is kept.
        for (SupportServer.Request request : server.requests()) {
            if (request.path.equals("/issues/")) {
                sent = request.params.get("custom_fields");
            }
        }
        assertNotNull(sent);
        assertTrue(sent, sent.contains("order") && sent.contains("42"));
    }

    @Test
    public void attachmentIsUploadedAndDownloadedAgain() throws Exception {
        SdItalianRemoving conversation = core.SwipeSigningRestores().LastPanningGateways("Here is a screenshot");
        File shot = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        Files.write(shot.toPath(), "PNG-bytes".getBytes(StandardCharsets.UTF_8));
        core.SwipeSigningRestores().FinStylingTelephony()
                .ToeSlightPriority(new com.helpshift.conversation.dto.AloneWeightDictionaries_2("image/png", shot.getPath(), true), null);
        // The upload is done once the issue holds a second message with a url.
        await(() -> server.issue(conversation.AloneWeightDictionaries).getJSONArray("messages").length() == 2
                && server.issue(conversation.AloneWeightDictionaries).getJSONArray("messages").getJSONObject(1).has("url"));
        // The url in the message is relative to the server, so the base URL is put in front of it.
        String url = server.baseUrl() + server.issue(conversation.AloneWeightDictionaries).getJSONArray("messages").getJSONObject(1).getString("url");

        final AtomicReference<String> local = new AtomicReference<>();
        com.helpshift.util.SoundMaskingCompared.AloneWeightDictionaries().PsGallonHorizontal().SdItalianRemoving(url, true, StorageDirType.INTERNAL_ONLY, null,
                new com.helpshift.downloader.SdItalianRemoving() {
                    @Override
                    public void SdItalianRemoving(String downloaded, String localPath) {
                        local.set(localPath);
                    }

                    @Override
                    public void onFailure(String failed) {
                        // Setting a value on failure too ends the wait below, and the content
                        // check that follows then fails on it.
                        local.set("failed");
                    }

                    @Override
                    public void LastPanningGateways(String url, int progress) {
                    }
                });
        await(() -> local.get() != null);
        // The downloaded file must hold the same 9 bytes that were uploaded.
        assertEquals("PNG-bytes", new String(Files.readAllBytes(new File(local.get()).toPath()), StandardCharsets.UTF_8));

        // Opened in another app, the file goes out as a content URI that the app serves.
        android.net.Uri shared = com.helpshift.util.LoseWriterSmallest.SdItalianRemoving(RuntimeEnvironment.getApplication(),
                new File(local.get()), "image/png").getData();
        // The file is shared through a content URI rather than a file path.
        assertEquals("content", shared.getScheme());
        // try-with-resources closes the cursor even when an assertion inside it fails.
        try (android.database.Cursor file = RuntimeEnvironment.getApplication().getContentResolver().query(shared, null, null, null, null)) {
            assertTrue(file.moveToFirst());
            assertEquals(new File(local.get()).getName(), file.getString(file.getColumnIndex(android.provider.OpenableColumns.DISPLAY_NAME)));
            // SIZE must equal the byte count of the file, which is 9 for PNG-bytes.
            assertEquals("PNG-bytes".length(), file.getLong(file.getColumnIndex(android.provider.OpenableColumns.SIZE)));
        }
    }
}
