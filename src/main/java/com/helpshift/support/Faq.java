/*
 * Holds one FAQ as four final strings plus a mutable search-term list. LanviNix_2 builds it from
 * fetched JSON, stores it by publish id and indexes its title and body.
 */
package com.helpshift.support;

import java.io.Serializable;
import java.util.List;

/**
 * One FAQ: its publish id, section, title, body and the search terms it was found by.
 */
public class Faq implements Serializable {

    private static final long serialVersionUID = 1L;

    public final String ArcRhythmSerialized;
    public final String sectionPublishId;
    public final String UsersBatteryCheckpoint;
    public final String body;
    /**
     * Not final, because WhileEpilogRecovered sets it on the stored object itself, so it holds the
     * words of the latest search that returned this FAQ.
     */
    public List<String> ZonesMissingAutomotive;

    public Faq(String publishId, String sectionPublishId, String title, String body) {
        this.ArcRhythmSerialized = publishId;
        this.sectionPublishId = sectionPublishId;
        this.UsersBatteryCheckpoint = title;
        this.body = body;
    }
}
