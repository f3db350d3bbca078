/*
 * Keeps one process-wide FAQ store and word index in static maps shared by every instance, with
 * FAQS as the lock for both, plus launch and session values in a private SharedPreferences file.
 * LoseWriterSmallest fills the store from the server's /faqs/ response. BayerPolicyCoordinator
 * must then rebuild the index, because WhileEpilogRecovered searches only the index, so FAQs
 * fetched since the last rebuild are not found. MountUptimeAccurate and AvWidthsJapanese count
 * launches against a stored threshold.
 */
package com.helpshift.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.helpshift.common.domain.SeedEquallyReversing.AtopLegibleTranslates_2;
import com.helpshift.common.domain.SeedEquallyReversing.CidEnergyQuaternion;
import com.helpshift.common.exception.RootAPIException;
import com.helpshift.common.platform.AboveRepeatVersions;


import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The app's FAQs and session data: fetches the FAQs from the support server, keeps them and
 * searches them; counts the app's launches for the review prompt.
 */
public class LanviNix_2 {

    private static final String PREFS = "__hs_support_data";
    private static final String LAUNCH_COUNT_KEY = "launch_count";
    private static final String SESSIONS_KEY = "session_data";
    private static final String REVIEW_LAUNCHES_KEY = "review_after_launches";
    /**
     * Keyed by publish id, so a refetched FAQ replaces the old one; FAQs absent from a later
     * response are not removed by the fetch.
     */
    private static final Map<String, Faq> FAQS = new HashMap<>();
    /**
     * Maps each lower-cased word to the publish ids of the FAQs containing it, in the order the
     * FAQs were met; it is guarded by the FAQS lock.
     */
    private static final Map<String, Set<String>> INDEX = new HashMap<>();

    private final SharedPreferences prefs;
    public final YelpQualityClinical AloneWeightDictionaries;

    public LanviNix_2(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        AloneWeightDictionaries = new YelpQualityClinical(prefs);
    }

    /** Counts a launch of the app. */
    public void MountUptimeAccurate() {
        // Reads the count, which defaults to 0, and stores it plus one; apply() updates memory at
        // once and writes to disk later.
        prefs.edit().putInt(LAUNCH_COUNT_KEY, prefs.getInt(LAUNCH_COUNT_KEY, 0) + 1).apply();
    }

    /** Whether the app asks for a review now: after the configured number of launches. */
    public boolean AvWidthsJapanese() {
        int after = prefs.getInt(REVIEW_LAUNCHES_KEY, 0);
        // True on exactly one launch: with a threshold of 3 it holds on launch 3 but not on 4, and
        // a missing or zero threshold never fires.
        return after > 0 && prefs.getInt(LAUNCH_COUNT_KEY, 0) == after;
    }

    /** Keeps the session records of the last day. */
    public void DcMergingPreviously(List<?> sessions) {
        // Each call replaces the whole stored list with its JSON array text.
        prefs.edit().putString(SESSIONS_KEY, new JSONArray(sessions).toString()).apply();
    }

    private static List<String> words(String text) {
        List<String> words = new ArrayList<>();
        if (text == null) {
            return words;
        }
        // Lower-cases with the root locale and splits on runs of anything but letters and digits.
        // "Log-in, please!" gives log, in and please; the empty first token of text that starts
        // with a separator is dropped below.
        for (String word : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            if (!word.isEmpty()) {
                words.add(word);
            }
        }
        return words;
    }

    /** The stored FAQs of the section, by title. */
    public List<Faq> sectionFaqs(String sectionPublishId) {
        List<Faq> faqs = new ArrayList<>();
        synchronized (FAQS) {
            for (Faq faq : FAQS.values()) {
                if (faq.sectionPublishId != null && faq.sectionPublishId.equals(sectionPublishId)) {
                    faqs.add(faq);
                }
            }
        }
        // Sorted outside the lock, on the local copy. String.valueOf makes a null title sort as
        // the text "null" instead of throwing.
        java.util.Collections.sort(faqs, (a, b) -> String.valueOf(a.UsersBatteryCheckpoint).compareTo(String.valueOf(b.UsersBatteryCheckpoint)));
        return faqs;
    }

    /** Rebuilds the search index of the stored FAQs: each word to the FAQs it occurs in. */
    public void BayerPolicyCoordinator() {
        synchronized (FAQS) {
            // Clearing first drops words from FAQs whose text has changed, and the lock keeps a
            // search from seeing a half-built index.
            INDEX.clear();
            for (Faq faq : FAQS.values()) {
                // The space keeps the last title word and the first body word apart.
                for (String word : words(faq.UsersBatteryCheckpoint + " " + faq.body)) {
                    Set<String> ids = INDEX.get(word);
                    if (ids == null) {
                        ids = new LinkedHashSet<>();
                        INDEX.put(word, ids);
                    }
                    ids.add(faq.ArcRhythmSerialized);
                }
            }
        }
    }

    /**
     * The FAQs that match the query; each result carries the words it was found by.
     */
    public ArrayList<Faq> WhileEpilogRecovered(String query, HSSearch.HS_SEARCH_OPTIONS option) {
        ArrayList<Faq> results = new ArrayList<>();
        List<String> terms = words(query);
        // A query with no letters or digits returns nothing, not every FAQ.
        if (terms.isEmpty()) {
            return results;
        }
        synchronized (FAQS) {
            Set<String> found = null;
            for (String term : terms) {
                Set<String> ids = new LinkedHashSet<>();
                for (Map.Entry<String, Set<String>> entry : INDEX.entrySet()) {
                    // Prefix match against every indexed word, so the term "log" hits both "login"
                    // and "logout"; the whole index is scanned once per term.
                    if (entry.getKey().startsWith(term)) {
                        ids.addAll(entry.getValue());
                    }
                }
                // The first term's hits seed the set, and each later term narrows it for
                // KEYWORD_SEARCH or widens it otherwise. For example, "log pay" with hits {A,B}
                // and {B,C} gives {B} or {A,B,C}.
                if (found == null) {
                    found = ids;
                } else if (option == HSSearch.HS_SEARCH_OPTIONS.KEYWORD_SEARCH) {
                    found.retainAll(ids);
                } else {
                    found.addAll(ids);
                }
            }
            for (String id : found) {
                Faq faq = FAQS.get(id);
                // Set on the shared stored object, so every holder of this FAQ sees the latest
                // search's words.
                faq.ZonesMissingAutomotive = terms;
                results.add(faq);
            }
        }
        return results;
    }

    /**
     * Fetches the FAQs from the support server and keeps them; then tells the success handler,
     * or the failure handler on an error.
     */
    public void LoseWriterSmallest(final Handler success, final Handler failure, final String sectionFilter) {
        // Both come from util.SoundMaskingCompared; the fetch itself runs inside the task handed
        // to domain.DiscRotorsDesignated.
        final AboveRepeatVersions platform = com.helpshift.util.SoundMaskingCompared.AloneWeightDictionaries();
        final com.helpshift.common.domain.LanviNix_2 domain = com.helpshift.util.SoundMaskingCompared.LastPanningGateways().getDomain();
        domain.DiscRotorsDesignated(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                try {
                    Map<String, String> params = new HashMap<>();
                    // With no section filter the request carries no parameters.
                    if (sectionFilter != null) {
                        params.put("section", sectionFilter);
                    }
                    com.helpshift.common.platform.network.YelpQualityClinical response = new AtopLegibleTranslates_2(new CidEnergyQuaternion("/faqs/", domain, platform))
                            .SdItalianRemoving(new com.helpshift.common.platform.network.AtopLegibleTranslates_2(params));
                    // The body must be a JSON object holding a "faqs" array; otherwise the
                    // JSONException sends the failure message.
                    JSONArray faqs = new JSONObject(response.LastPanningGateways).getJSONArray("faqs");
                    synchronized (FAQS) {
                        for (int i = 0; i < faqs.length(); i++) {
                            JSONObject json = faqs.getJSONObject(i);
                            // publish_id is required: getString throws when it is absent, ending
                            // the loop with the earlier FAQs already stored. The other fields
                            // default to an empty string.
                            Faq faq = new Faq(json.getString("publish_id"), json.optString("section_publish_id"),
                                    json.optString("title"), json.optString("body"));
                            FAQS.put(faq.ArcRhythmSerialized, faq);
                            platform.MmAmpereUnexpected().LoseWriterSmallest(faq);
                        }
                    }
                    // Sent after every FAQ is stored; the index is not rebuilt here.
                    success.sendEmptyMessage(com.helpshift.support.SwipeSigningRestores.LastPanningGateways_2.SdItalianRemoving);
                } catch (RootAPIException | JSONException e) {
                    // The failure handler may be null, and an error is then dropped without
                    // notice.
                    if (failure != null) {
                        failure.sendEmptyMessage(com.helpshift.support.SwipeSigningRestores.LastPanningGateways_2.ColsSoccerChromatic);
                    }
                }
            }
        });
    }
}
