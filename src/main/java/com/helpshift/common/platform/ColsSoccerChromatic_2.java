/*
 * Stores per-conversation fields in a table keyed by local conversation id, and push notification
 * counters as one JSON string in key-value storage. Each write loads the current row into a
 * builder through DcMergingPreviously, or starts a new one holding only the id. It then changes
 * one or a few fields and saves the built row with SlantVolumesDissolve. Getters read the row and
 * return a per-method default when there is none. Most methods are synchronized on the instance,
 * so each load-change-save runs as one step.
 */
package com.helpshift.common.platform;

import android.content.Context;

import com.helpshift.conversation.LanviNix.LastPanningGateways_2;
import com.helpshift.conversation.dto.AloneWeightDictionaries_2;
import com.helpshift.conversation.dto.AtopLegibleTranslates.SdItalianRemoving;
import com.helpshift.conversation.dto.AtopLegibleTranslates.SdItalianRemoving.SdItalianRemoving_2;

import org.json.JSONException;
import org.json.JSONObject;

public class ColsSoccerChromatic_2 implements LastPanningGateways_2
{
	/**
	 * The stored JSON has the form {flowId: {"notification_count": n, "notification_title": t}},
	 * and the whole map is kept under PUSH_NOTIFICATION_DATA_KEY.
	 */
	private static final String NOTIFICATION_TITLE_KEY = "notification_title";
	private static final String NOTIFICATION_COUNT_KEY = "notification_count";
	private static final String PUSH_NOTIFICATION_DATA_KEY = "push_notification_data";

	private LoseWriterSmallest storage;
	private com.helpshift.common.LanviNix.SdItalianRemoving store;
	public ColsSoccerChromatic_2(Context context, LoseWriterSmallest storage)
	{
		store = com.helpshift.common.LanviNix.SdItalianRemoving.SetupCatalanGenerate(context);
		this.storage = storage;
	}

	/**
	 * Seeding the builder from the existing row keeps every field a caller does not set. A fresh
	 * builder holding only the id would save a row without the earlier values.
	 */
	private synchronized SdItalianRemoving_2 DcMergingPreviously(long localConversationId) {
		SdItalianRemoving localConversationDTO = this.store.ClassBurnedNegotiate(localConversationId);
		if(localConversationDTO == null) {
			return new SdItalianRemoving_2(localConversationId);
		}
		return new SdItalianRemoving_2(localConversationDTO);
	}

	/**
	 * Start methods implementing {@link LastPanningGateways_2}
	 */
	@Override
	public void LastPanningGateways(long localConversationId) {
		// Ids of zero or below are ignored and never reach the store.
		if(localConversationId > 0)
		{
			store.FinStylingTelephony(localConversationId);
		}
	}

	@Override
	public synchronized void AloneWeightDictionaries(long localConversationId, String redactedLocalReplyId) {
		SdItalianRemoving_2 conversationTable = DcMergingPreviously(localConversationId);

        conversationTable.SeedEquallyReversing(redactedLocalReplyId);

        this.store.SlantVolumesDissolve(conversationTable.SdItalianRemoving());
	}

	@Override
	public synchronized void AtopLegibleTranslates(long localConversationId, String serverConversationId)
	{
		SdItalianRemoving_2 conversationTable = DcMergingPreviously(localConversationId);

		conversationTable.LastPanningGateways(serverConversationId);

		this.store.SlantVolumesDissolve(conversationTable.SdItalianRemoving());
	}

	@Override
	public synchronized void BayerPolicyCoordinator(long localConversationId, boolean resolutionOnly)
	{
		SdItalianRemoving_2 conversationTable = DcMergingPreviously(localConversationId);

		conversationTable.AtopLegibleTranslates(resolutionOnly);

		this.store.SlantVolumesDissolve(conversationTable.SdItalianRemoving());
	}

	@Override
	public synchronized String CidEnergyQuaternion(long localConversationId) {
		// Returns null when no row exists for the id.
		SdItalianRemoving localConversationDTO = store.ClassBurnedNegotiate(localConversationId);
		if(localConversationDTO != null) {
			return localConversationDTO.ColsSoccerChromatic;
		}
		return null;
	}

	@Override
	public synchronized void ColsSoccerChromatic(long localId, AloneWeightDictionaries_2 APIServerFailedFilterOrSortDataDTO)
	{
		SdItalianRemoving_2 conversationTable = DcMergingPreviously(localId);

		conversationTable.YelpQualityClinical(APIServerFailedFilterOrSortDataDTO);

		store.SlantVolumesDissolve(conversationTable.SdItalianRemoving());
	}

	@Override
	public synchronized String DiscRotorsDesignated(long localConversationId)
	{
		// Unlike the other string getters, this one returns "" rather than null when no row
		// exists.
		SdItalianRemoving localConversationDTO = store.ClassBurnedNegotiate(localConversationId);
		if(localConversationDTO != null) {
			return localConversationDTO.YelpQualityClinical;
		}
		return "";
	}

	@Override
	public synchronized void ListsBiggerIntersects(long localConversationId, String flowTitle)
	{
		SdItalianRemoving_2 conversationTable = DcMergingPreviously(localConversationId);

		conversationTable.ListsBiggerIntersects(flowTitle);

		this.store.SlantVolumesDissolve(conversationTable.SdItalianRemoving());
	}
	@Override
	public synchronized void LoseWriterSmallest(long localConversationId, String title)
	{
		// A null title is stored as "".
		if (title == null) {
			title = "";
		}
		SdItalianRemoving_2 conversationTable = DcMergingPreviously(localConversationId);
		conversationTable.TitleMeasureKilohertz(title);
		this.store.SlantVolumesDissolve(conversationTable.SdItalianRemoving());
	}

	@Override
	public synchronized boolean NonceStylusDistinguished(long localConversationId) {
		// Returns false when no row exists.
		SdItalianRemoving localConversationDTO = store.ClassBurnedNegotiate(localConversationId);
		if(localConversationDTO != null) {
			return localConversationDTO.MmAmpereUnexpected;
		}
		return false;
	}
	
	@Override
	public synchronized AloneWeightDictionaries_2 PaperUndoingInsertion(long localConversationId)
	{
		SdItalianRemoving localConversationDTO = this.store.ClassBurnedNegotiate(localConversationId);
		AloneWeightDictionaries_2 AFAnswerDTO = null;
		if(localConversationDTO != null) {
			AFAnswerDTO = localConversationDTO.ListsBiggerIntersects;
		}
		return AFAnswerDTO;
	}

	@Override
	public synchronized void MmAmpereUnexpected(long localId, long createdAtMicros)
	{
		SdItalianRemoving_2 conversationTable = DcMergingPreviously(localId);
		conversationTable.MmAmpereUnexpected(createdAtMicros);
		store.SlantVolumesDissolve(conversationTable.SdItalianRemoving());
	}

	@Override
	public Long WhileEpilogRecovered(long localConversationId) {
		SdItalianRemoving localConversationDTO = this.store.ClassBurnedNegotiate(localConversationId);
		Long createdAtMicros = null;
		if(localConversationDTO != null) {
			createdAtMicros = localConversationDTO.TitleMeasureKilohertz;
		}
		return createdAtMicros;
	}

	@Override
	public synchronized String StoreCarrierContinued(long localConversationId) {
		SdItalianRemoving localConversationDTO = store.ClassBurnedNegotiate(localConversationId);
		if(localConversationDTO != null) {
			return localConversationDTO.SeedEquallyReversing;
		}
		return null;
	}
	
	@Override
	public synchronized void TitleMeasureKilohertz(long localConversationId, com.helpshift.conversation.dto.SdItalianRemoving localConversationDTO)
	{
		SdItalianRemoving_2 conversationTable = DcMergingPreviously(localConversationId);

		conversationTable.ColsSoccerChromatic(localConversationDTO.SdItalianRemoving);
		conversationTable.AloneWeightDictionaries(localConversationDTO.LastPanningGateways);
		conversationTable.LanviNix(localConversationDTO.ColsSoccerChromatic);

		this.store.SlantVolumesDissolve(conversationTable.SdItalianRemoving());
	}

	@Override
	public synchronized String LanviNix(long localConversationId)
	{
		SdItalianRemoving localConversationDTO = this.store.ClassBurnedNegotiate(localConversationId);
		String issueType = null;
		if(localConversationDTO != null) {
			issueType = localConversationDTO.AtopLegibleTranslates;
		}
		return issueType;
	}

	@Override
	public boolean SoundMaskingCompared(long localConversationId)
	{
		// Not synchronized. The result is true when the row is missing or the field is null, so
		// only a stored false gives false.
		SdItalianRemoving localConversationDTO = this.store.ClassBurnedNegotiate(localConversationId);
		Boolean rejectedCSATAt = true;
		if (localConversationDTO != null) {
			Boolean currVal = localConversationDTO.StoreCarrierContinued;
			if(currVal != null) {
				rejectedCSATAt = currVal;
			}
		}
		return rejectedCSATAt;
	}

	@Override
	public synchronized void SeedEquallyReversing(long localConversationId, boolean enabled) {
		SdItalianRemoving_2 conversationTable = DcMergingPreviously(localConversationId);

		conversationTable.StoreCarrierContinued(enabled);

		this.store.SlantVolumesDissolve(conversationTable.SdItalianRemoving());
	}

    @Override
    public synchronized void SdItalianRemoving(long localConversationId) {
        SdItalianRemoving_2 conversationTable = DcMergingPreviously(localConversationId);

        conversationTable.AtopLegibleTranslates(true);
        conversationTable.SeedEquallyReversing(null);

        this.store.SlantVolumesDissolve(conversationTable.SdItalianRemoving());
    }

    @Override
    public synchronized void YelpQualityClinical(long localConversationId, final String authToken) {
        SdItalianRemoving_2 conversationTable = DcMergingPreviously(localConversationId);

        conversationTable.PsGallonHorizontal(authToken);

        this.store.SlantVolumesDissolve(conversationTable.SdItalianRemoving());
    }

    @Override
    public com.helpshift.conversation.LanviNix.AloneWeightDictionaries_2 AboveRepeatVersions(String flowId) {
        String flowMapString = storage.YelpQualityClinical(PUSH_NOTIFICATION_DATA_KEY);
        if (com.helpshift.common.AloneWeightDictionaries_2.LastPanningGateways(flowMapString)) {
            return null;
        }

        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(flowMapString);
            if(jsonObject.has(flowId)) {
                JSONObject counterDataJson = jsonObject.getJSONObject(flowId);
                int counter = counterDataJson.getInt(NOTIFICATION_COUNT_KEY);
                String title = counterDataJson.getString(NOTIFICATION_TITLE_KEY);

                return new com.helpshift.conversation.LanviNix.AloneWeightDictionaries_2(counter, title);
            }
            return null;
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public synchronized void PsGallonHorizontal(String flowId, com.helpshift.conversation.LanviNix.AloneWeightDictionaries_2 counterData) {
        String flowMapString = storage.YelpQualityClinical(PUSH_NOTIFICATION_DATA_KEY);
        if (com.helpshift.common.AloneWeightDictionaries_2.LastPanningGateways(flowMapString)) {
            flowMapString = "{}";
        }

        JSONObject flowMapJson;
        try {
            flowMapJson = new JSONObject(flowMapString);
            if(counterData == null) {
                flowMapJson.remove(flowId);
            } else {
                JSONObject flowJSON = new JSONObject();
                flowJSON.put(NOTIFICATION_COUNT_KEY, counterData.SdItalianRemoving);
                flowJSON.put(NOTIFICATION_TITLE_KEY, counterData.LastPanningGateways);
                flowMapJson.put(flowId, flowJSON);
            }

            storage.PsGallonHorizontal(PUSH_NOTIFICATION_DATA_KEY, flowMapJson.toString());
        } catch (JSONException e) {
            //Ignore flowMap update failure.
        }

    }

    @Override
	public synchronized com.helpshift.conversation.dto.SdItalianRemoving AliveZoomingInteract(long localConversationId)
	{
		SdItalianRemoving localConversationDTO = this.store.ClassBurnedNegotiate(localConversationId);
		com.helpshift.conversation.dto.SdItalianRemoving answerDTO = null;
		if(localConversationDTO != null) {
			String letter = localConversationDTO.AloneWeightDictionaries;
			long answerCreatedAt = localConversationDTO.LanviNix;
			int slaViolated = localConversationDTO.PsGallonHorizontal;
			if(!com.helpshift.common.AloneWeightDictionaries_2.LastPanningGateways(letter)) {
				answerDTO = new com.helpshift.conversation.dto.SdItalianRemoving(letter,answerCreatedAt,slaViolated);
			}
		}
		return answerDTO;
	}

	/**
	 * End methods implementing {@link LastPanningGateways_2}
	 */
}
