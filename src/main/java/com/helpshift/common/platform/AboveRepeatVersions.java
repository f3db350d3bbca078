/*
 * Gives the domain code its platform services, all behind one interface. These cover storage,
 * DAOs, the downloader, the device, the network, the key-value store, migration, analytics and
 * redaction. It also has a few direct operations: a check on an alive_id, a call built from an
 * auth token and a domain, identity upload, adding a message, and a key lookup. Callers obtain
 * each service through its accessor rather than building it themselves.
 */
package com.helpshift.common.platform;

import com.helpshift.downloader.SupportDownloader;

public interface AboveRepeatVersions
{
	boolean SwipeSigningRestores();
	LanviNix.MmAmpereUnexpected.WhileEpilogRecovered.LastPanningGateways.SdItalianRemoving AtopLegibleTranslates();

	LanviNix.MmAmpereUnexpected.NonceStylusDistinguished.ColsSoccerChromatic.SdItalianRemoving FinStylingTelephony();
	/**
	 * This is the storage type that the platform's custom issue field store and conversation store
	 * take in their constructors.
	 */
	LoseWriterSmallest BayerPolicyCoordinator();
	com.helpshift.conversation.LanviNix.ColsSoccerChromatic_2 MmAmpereUnexpected();

	SupportDownloader PsGallonHorizontal();
	/**
	 * The key-value store returned here is the one YelpQualityClinical reads and writes eTags
	 * through.
	 */
	com.helpshift.common.platform.network.AloneWeightDictionaries_2 DiscRotorsDesignated();

	public boolean WhileEpilogRecovered(String alive_id);

	com.helpshift.account.dao.AtopLegibleTranslates_2 AvWidthsJapanese();

	com.helpshift.account.dao.StoreCarrierContinued SkipDisposeDeclaration();
	/**
	 * Gets domain name being used by the product.
	 */
	String getDomain();

	String SdItalianRemoving();

    String DrumWrapperManagement();

	void ColsSoccerChromatic(String keyName);

	com.helpshift.account.dao.PsGallonHorizontal_2 LastPanningGateways();

	/**
	 * returns the device interface
	 * @return
	 */
	Device ListsBiggerIntersects();

	/**
	 * Returns the converter interface that turns lists and maps into Object or String forms.
	 */
	CidEnergyQuaternion AboveRepeatVersions();

	com.helpshift.common.ListsBiggerIntersects.SdItalianRemoving FrameIntegerResponses();

	/**
	 * Takes an auth token and a domain and returns a String.
	 */
	String SeedEquallyReversing(String authToken, String domain);

	/**
	 * Takes an identity DTO and the domain it applies to.
	 */
	void LoseWriterSmallest(com.helpshift.conversation.dto.AloneWeightDictionaries_2 identityDto, String domain);

	LanviNix.MmAmpereUnexpected.SumBannerSelected.LastPanningGateways_2 MountUptimeAccurate();

	com.helpshift.migration.SdItalianRemoving MakeCommonCanonical();

	com.helpshift.migration.LastPanningGateways_2 CidEnergyQuaternion();

	com.helpshift.common.platform.network.LastPanningGateways_2 NonceStylusDistinguished();

	com.helpshift.analytics.SdItalianRemoving DcMergingPreviously();

	LanviNix.MmAmpereUnexpected.WhileEpilogRecovered.ColsSoccerChromatic.SdItalianRemoving SumBannerSelected();
	com.helpshift.conversation.LanviNix.SdItalianRemoving DimPeriodsRetransmit();
	com.helpshift.conversation.LanviNix.LastPanningGateways_2 IronPhraseNautical();

	com.helpshift.redaction.LastPanningGateways_2 PaperUndoingInsertion();
	
	LanviNix.MmAmpereUnexpected.CidEnergyQuaternion.LastPanningGateways.SdItalianRemoving LanviNix();

	boolean AloneWeightDictionaries();

	int StoreCarrierContinued();

	com.helpshift.common.domain.YelpQualityClinical SoundMaskingCompared();

	String AliveZoomingInteract(String key);

	/**
	 * Takes a conversation's local id, a message body, an int message type and a metadata string.
	 */
	void TitleMeasureKilohertz(Long selectedConversationLocalId, String body, int MessageType, String metadata);

	void YelpQualityClinical(Object keyValueErrorContainer);

	com.helpshift.common.platform.network.MmAmpereUnexpected TapsChunkyAppending();

}
