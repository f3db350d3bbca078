/*
 * Abstract base for chat messages that observers can watch. It holds the name, text, creation
 * time, agent name, id, type and a per-instance metadata object; subclasses fix the type and
 * define SeedEquallyReversing. LoseWriterSmallest must supply dataStore and platformInfo before
 * the formatting methods, the agent name check or buildRequest are used, since they dereference
 * these. StoreCarrierContinued merges another message in silently, while TitleMeasureKilohertz
 * merges and then notifies observers.
 */
package com.helpshift.conversation.activeconversation.message;

import java.text.ParseException;
import java.util.Date;
import java.util.Locale;
import java.util.Observable;

public abstract class CidEnergyQuaternion extends Observable implements ChatItem {

    private static final String TAG = "Helpshift_MessageDM";

    public static final int ColsSoccerChromatic = 2;
    public static final int LastPanningGateways = 1;
    public static final int SdItalianRemoving_4 = 0;

    public String BayerPolicyCoordinator;
    public String AtopLegibleTranslates;
    public String CidEnergyQuaternion;
    public String MmAmpereUnexpected;
    public boolean AboveRepeatVersions;
    public int LoseWriterSmallest;
    public boolean WhileEpilogRecovered;
    /**
     * The type is fixed at construction, and merging another message never changes it.
     */
    public final MessageType ListsBiggerIntersects;

    public String YelpQualityClinical;
    /**
     * Text of the message.
     */
    private String text;
    private long createdAt;
    public String SeedEquallyReversing_2;
    public Long StoreCarrierContinued;
    public Long TitleMeasureKilohertz_2;
    public boolean SwipeSigningRestores;
    /**
     * Set from agentNameAllowed, this is the first of the conditions ColsSoccerChromatic() needs
     * before it returns the agent name.
     */
    public final boolean LanviNix;
    protected com.helpshift.common.domain.LanviNix_2 dataStore;
    protected com.helpshift.common.platform.AboveRepeatVersions platformInfo;
    /**
     * Metadata attached to the message.
     */
    private final FinStylingTelephony metadata;

    public String SoundMaskingCompared;

    CidEnergyQuaternion(String name, String text, long createdAt, String agentName, boolean agentNameAllowed, MessageType type) {
        this.YelpQualityClinical = name;
        this.text = text;
        this.createdAt = createdAt;
        this.SeedEquallyReversing_2 = agentName;
        this.LanviNix = agentNameAllowed;
        this.ListsBiggerIntersects = type;
        this.metadata = new FinStylingTelephony();
    }

    public void AboveRepeatVersions(long createdAt) {
        this.createdAt = createdAt;
    }

    public long AloneWeightDictionaries() {
        return createdAt;
    }

    /**
     * setChanged must come first, because java.util.Observable.notifyObservers does nothing unless
     * the changed flag is set.
     */
    void notifyChanged() {
        setChanged();
        notifyObservers();
    }

    public String LastPanningGateways() {
        return text;
    }


    /**
     * The text is replaced only when the new value fails the
     * AloneWeightDictionaries_2.LastPanningGateways check; otherwise the old text stays.
     */
    public void CidEnergyQuaternion(String text) {
        if (!com.helpshift.common.AloneWeightDictionaries_2.LastPanningGateways(text)) {
            this.text = text;
        }
    }


    public void LoseWriterSmallest(com.helpshift.common.domain.LanviNix_2 dataStore,
            com.helpshift.common.platform.AboveRepeatVersions platformInfo) {
        this.dataStore = dataStore;
        this.platformInfo = platformInfo;
    }

    /**
     * For a conversation whose SdItalianRemoving() returns "42", this gives
     * "/issues/42/messages/". getPreissuesPath builds the same shape from ColsSoccerChromatic().
     */
    String getIssuesPath(com.helpshift.conversation.AloneWeightDictionaries.ListsBiggerIntersects_2 conversation) {
        return "/issues/" + conversation.SdItalianRemoving() + "/messages/";
    }

    String getPreissuesPath(com.helpshift.conversation.AloneWeightDictionaries.ListsBiggerIntersects_2 conversation) {
        return "/preissues/" + conversation.ColsSoccerChromatic() + "/messages/";
    }

    public String ColsSoccerChromatic() {
        // Returns the agent name only when LanviNix, SwipeSigningRestores and the "showAgentName"
        // lookup are all true, and null otherwise. The && order means dataStore is not touched
        // unless both flags hold.
        if (LanviNix && SwipeSigningRestores && dataStore.SoundMaskingCompared().LastPanningGateways("showAgentName")) {
            return SeedEquallyReversing_2;
        }
        return null;
    }


    public FinStylingTelephony MmAmpereUnexpected() {
        return metadata;
    }


    public void StoreCarrierContinued(final CidEnergyQuaternion in) {
        // Name, text, creation time and agent name are
        // overwritten from in.
        this.YelpQualityClinical = in.YelpQualityClinical;
        this.text = in.LastPanningGateways();
        this.createdAt = in.AloneWeightDictionaries();
        this.SeedEquallyReversing_2 = in.SeedEquallyReversing_2;
        // The id is taken from in only while this message's id passes the
        // AloneWeightDictionaries_2.LastPanningGateways check, so an id already set is kept. Type,
        // metadata and the other fields are not copied, and no observer is told.
        if (com.helpshift.common.AloneWeightDictionaries_2.LastPanningGateways(this.AtopLegibleTranslates)) {
            this.AtopLegibleTranslates = in.AtopLegibleTranslates;
        }
    }


    public void TitleMeasureKilohertz(final CidEnergyQuaternion in) {
        StoreCarrierContinued(in);
        notifyChanged();
    }


    public abstract boolean SeedEquallyReversing();

    /**
     * Builds the timestamp shown with the message, read from the message text.
     *
     * @return the time as "H:mm" or "h:mm a" depending on the platform's clock setting,
     * prefixed with the agent name and ", " when the agent name is shown
     */
    public String YelpQualityClinical() {
        Locale locale = dataStore.SeedEquallyReversing().LastPanningGateways();
        Date date;
        try {
            // The text is parsed as a GMT timestamp. If parsing fails, the current time is used
            // instead and the error is logged, so this method never throws ParseException.
            date = com.helpshift.common.util.SdItalianRemoving.PsGallonHorizontal("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale, "GMT")
                    .ColsSoccerChromatic(LastPanningGateways());
        } catch (ParseException e) {
            date = new Date();
            com.helpshift.util.SeedEquallyReversing.LastPanningGateways(TAG, "getSubText : ParseException", e);
        }
        // When platformInfo.ListsBiggerIntersects().BayerPolicyCoordinator() is true the 24-hour
        // "H:mm" pattern is used, otherwise "h:mm a". With an agent name of "Support", the result
        // takes the form "Support, 12:55".
        String pattern = platformInfo.ListsBiggerIntersects().BayerPolicyCoordinator() ? "H:mm" : "h:mm a";
        String formattedString = com.helpshift.common.util.SdItalianRemoving.ListsBiggerIntersects(pattern, locale)
                .LastPanningGateways(date);
        String agentName = ColsSoccerChromatic();
        if (agentName != null) {
            formattedString = agentName + ", " + formattedString;
        }

        return formattedString;
    }

    /**
     * Builds the creation time of the message followed by its date.
     *
     * @return the time as "H:mm" or "h:mm a" depending on the platform's clock setting, a space,
     * and the date as "EEEE, MMMM dd, yyyy" eg. "12:55 PM Thursday, May 07, 2015"
     */
    public String SdItalianRemoving() {
        Locale locale = dataStore.SeedEquallyReversing().LastPanningGateways();
        // Unlike YelpQualityClinical(), this formats createdAt rather than parsing the text, and
        // adds no agent name.
        Date date = new Date(AloneWeightDictionaries());
        String dateFormattedString = com.helpshift.common.util.SdItalianRemoving.ListsBiggerIntersects("EEEE, MMMM dd, yyyy", locale)
                .LastPanningGateways(date);
        String timeFormatPattern = platformInfo.ListsBiggerIntersects().BayerPolicyCoordinator() ? "H:mm" : "h:mm a";
        String timeFormattedString = com.helpshift.common.util.SdItalianRemoving.ListsBiggerIntersects(timeFormatPattern, locale)
                .LastPanningGateways(date);
        return timeFormattedString + " " + dateFormattedString;
    }

    /**
     * Builds the request as nested layers, each constructor wrapping the one before. A base layer
     * gets url, dataStore and platformInfo, the next gets createInfo() and the
     * TitleMeasureKilohertz_2 value, and further wrappers follow until the outermost is returned.
     * String.valueOf on a null TitleMeasureKilohertz_2 passes the string "null".
     */
    com.helpshift.common.domain.SeedEquallyReversing.SeedEquallyReversing buildRequest(String url) {
        com.helpshift.common.domain.SeedEquallyReversing.CidEnergyQuaternion baseNetwork =
                new com.helpshift.common.domain.SeedEquallyReversing.CidEnergyQuaternion(url, dataStore, platformInfo);
        com.helpshift.common.domain.SeedEquallyReversing.YelpQualityClinical infoNetwork =
                new com.helpshift.common.domain.SeedEquallyReversing.YelpQualityClinical(baseNetwork, platformInfo, createInfo(),
                        url, String.valueOf(TitleMeasureKilohertz_2));
        com.helpshift.common.domain.SeedEquallyReversing.AboveRepeatVersions platformNetwork =
                new com.helpshift.common.domain.SeedEquallyReversing.AboveRepeatVersions(infoNetwork, platformInfo);
        com.helpshift.common.domain.SeedEquallyReversing.WhileEpilogRecovered wrappedNetwork =
                new com.helpshift.common.domain.SeedEquallyReversing.WhileEpilogRecovered(platformNetwork);
        com.helpshift.common.domain.SeedEquallyReversing.LastPanningGateways_2 interceptor =
                new com.helpshift.common.domain.SeedEquallyReversing.LastPanningGateways_2(wrappedNetwork);
        com.helpshift.common.domain.SeedEquallyReversing.PsGallonHorizontal_2 outerNetwork =
                new com.helpshift.common.domain.SeedEquallyReversing.PsGallonHorizontal_2(interceptor);
        return new com.helpshift.common.domain.SeedEquallyReversing.AtopLegibleTranslates_2(outerNetwork);

    }


    /**
     * Protected so a subclass can supply a different info object to the second layer of
     * buildRequest.
     */
    protected com.helpshift.common.domain.MmAmpereUnexpected.ColsSoccerChromatic_2 createInfo() {
        return new com.helpshift.common.domain.MmAmpereUnexpected.AloneWeightDictionaries_2();
    }

    /**
     * Satisfies ChatItem by returning the same creation time as AloneWeightDictionaries().
     */
    @Override
    public long getCreatedAt() {
        return AloneWeightDictionaries();
    }
}
