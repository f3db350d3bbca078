/*
 * Keeps one conversation's inbox data as an immutable record that only its nested builder can
 * create. A builder starts from a local id or from an existing record, chained setters change its
 * fields, and SdItalianRemoving() produces the record. Every field is final, so an update is made
 * by building a builder from the old record, changing one field and building a new record. The
 * builder's method names do not match the fields they set, so go by each method's parameter name,
 * e.g. LastPanningGateways sets the server id.
 */
package com.helpshift.conversation.dto.AtopLegibleTranslates;

import com.helpshift.conversation.dto.AloneWeightDictionaries_2;

import java.io.Serializable;

/**
 * What the inbox keeps for one conversation (by local id) apart from the conversation itself:
 * the server conversation id, the reply being written, the picked file, titles and flags.
 */
public class SdItalianRemoving implements Serializable {

    private static final long serialVersionUID = 1L;

    public final long SdItalianRemoving;
    public final String ColsSoccerChromatic;
    public final boolean MmAmpereUnexpected;
    public final AloneWeightDictionaries_2 ListsBiggerIntersects;
    public final String SeedEquallyReversing;
    public final String AtopLegibleTranslates;
    /**
     * Boxed, so null means the builder's setter was never called, unlike the primitive flag above.
     */
    public final Boolean StoreCarrierContinued;
    public final String AloneWeightDictionaries;
    /**
     * This long and the int below default to 0 when their setters are never called.
     */
    public final long LanviNix;
    public final int PsGallonHorizontal;
    public final String YelpQualityClinical;
    /**
     * Null until the builder's MmAmpereUnexpected is called.
     */
    public final Long TitleMeasureKilohertz;
    public final String LoseWriterSmallest;

    /**
     * Private, so records come only from the builder. Every field is copied as a reference, so the
     * picked-file object is shared with the builder.
     */
    private SdItalianRemoving(SdItalianRemoving_2 b) {
        SdItalianRemoving = b.localId;
        ColsSoccerChromatic = b.serverId;
        MmAmpereUnexpected = b.resolutionOnly;
        ListsBiggerIntersects = b.pickedFile;
        SeedEquallyReversing = b.localReplyId;
        AtopLegibleTranslates = b.flowTitle;
        StoreCarrierContinued = b.enabled;
        AloneWeightDictionaries = b.replyText;
        LanviNix = b.replyUpdatedAt;
        PsGallonHorizontal = b.replyCount;
        YelpQualityClinical = b.title;
        TitleMeasureKilohertz = b.createdAtMicros;
        LoseWriterSmallest = b.authToken;
    }

    public static class SdItalianRemoving_2 {
        /**
         * Fixed when the builder is created, and no setter changes it.
         */
        private final long localId;
        private String serverId;
        private boolean resolutionOnly;
        private AloneWeightDictionaries_2 pickedFile;
        private String localReplyId;
        private String flowTitle;
        private Boolean enabled;
        private String replyText;
        private long replyUpdatedAt;
        private int replyCount;
        private String title;
        private Long createdAtMicros;
        private String authToken;

        public SdItalianRemoving_2(long localId) {
            this.localId = localId;
        }

        /**
         * Copies every field of the record, so a chain such as new
         * SdItalianRemoving_2(row).ColsSoccerChromatic("hi").SdItalianRemoving() yields a record
         * equal to row except for its reply text.
         */
        public SdItalianRemoving_2(SdItalianRemoving row) {
            localId = row.SdItalianRemoving;
            serverId = row.ColsSoccerChromatic;
            resolutionOnly = row.MmAmpereUnexpected;
            pickedFile = row.ListsBiggerIntersects;
            localReplyId = row.SeedEquallyReversing;
            flowTitle = row.AtopLegibleTranslates;
            enabled = row.StoreCarrierContinued;
            replyText = row.AloneWeightDictionaries;
            replyUpdatedAt = row.LanviNix;
            replyCount = row.PsGallonHorizontal;
            title = row.YelpQualityClinical;
            createdAtMicros = row.TitleMeasureKilohertz;
            authToken = row.LoseWriterSmallest;
        }

        public SdItalianRemoving_2 LastPanningGateways(String serverId) {
            this.serverId = serverId;
            return this;
        }

        public SdItalianRemoving_2 AtopLegibleTranslates(boolean resolutionOnly) {
            this.resolutionOnly = resolutionOnly;
            return this;
        }

        public SdItalianRemoving_2 YelpQualityClinical(AloneWeightDictionaries_2 pickedFile) {
            this.pickedFile = pickedFile;
            return this;
        }

        public SdItalianRemoving_2 SeedEquallyReversing(String localReplyId) {
            this.localReplyId = localReplyId;
            return this;
        }

        public SdItalianRemoving_2 ListsBiggerIntersects(String flowTitle) {
            this.flowTitle = flowTitle;
            return this;
        }

        /**
         * The argument is autoboxed into the Boolean field, so once this is called the field can
         * no longer be null.
         */
        public SdItalianRemoving_2 StoreCarrierContinued(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public SdItalianRemoving_2 ColsSoccerChromatic(String replyText) {
            this.replyText = replyText;
            return this;
        }

        public SdItalianRemoving_2 AloneWeightDictionaries(long replyUpdatedAt) {
            this.replyUpdatedAt = replyUpdatedAt;
            return this;
        }

        public SdItalianRemoving_2 LanviNix(int replyCount) {
            this.replyCount = replyCount;
            return this;
        }

        public SdItalianRemoving_2 TitleMeasureKilohertz(String title) {
            this.title = title;
            return this;
        }

        /**
         * The argument is autoboxed into the Long field; until this is called the record's value
         * stays null.
         */
        public SdItalianRemoving_2 MmAmpereUnexpected(long createdAtMicros) {
            this.createdAtMicros = createdAtMicros;
            return this;
        }

        public SdItalianRemoving_2 PsGallonHorizontal(String authToken) {
            this.authToken = authToken;
            return this;
        }

        /**
         * Each call builds a new record from the builder's current values, so one builder can
         * produce several records.
         */
        public SdItalianRemoving SdItalianRemoving() {
            return new SdItalianRemoving(this);
        }
    }
}
