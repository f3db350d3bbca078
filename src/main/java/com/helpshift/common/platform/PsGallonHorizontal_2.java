/*
 * Records whether each FAQ, by publish id, was marked helpful, as one HashMap<String, Boolean>
 * stored under a single key. Every change reads the map, edits it and writes the whole map back.
 */
package com.helpshift.common.platform;

import java.util.HashMap;
import java.util.Map;

public class PsGallonHorizontal_2 implements LanviNix.MmAmpereUnexpected.WhileEpilogRecovered.LastPanningGateways.SdItalianRemoving {
    private final static String FAQ_MARK_KEY = "key_faq_mark_event";
    private LoseWriterSmallest store;

    public PsGallonHorizontal_2(LoseWriterSmallest store) {
        this.store = store;
    }

    /**
     * Anything under the key that is not a HashMap, including nothing at all, reads as a new empty
     * map, so callers never get null.
     */
    private synchronized HashMap<String, Boolean> readMarks() {
        Object faqMarks = store.SeedEquallyReversing(FAQ_MARK_KEY);

        if (!(faqMarks instanceof HashMap<?, ?>)) {
            return new HashMap<String, Boolean>();
        }

        HashMap<String, Boolean> marks = (HashMap<String, Boolean>) faqMarks;
        return marks;
    }

    /**
     * Writes back only when the id was present; an unknown id leaves the store untouched.
     */
    @Override
    public void ColsSoccerChromatic(String faqPublishId) {
        HashMap<String, Boolean> marks = readMarks();
        if (marks.containsKey(faqPublishId)) {
            marks.remove(faqPublishId);
            store.LanviNix(FAQ_MARK_KEY, marks);
        }
    }

    /**
     * An existing mark for the id is overwritten: with {"a": true}, marking "a" as false stores
     * {"a": false}.
     */
    @Override
    public void LastPanningGateways(String faqPublishId, boolean isHelpful) {
        HashMap<String, Boolean> marks = readMarks();
        marks.put(faqPublishId, isHelpful);
        store.LanviNix(FAQ_MARK_KEY, marks);
    }

    @Override
    public Map<String, Boolean> SdItalianRemoving() {
        return readMarks();
    }

}
