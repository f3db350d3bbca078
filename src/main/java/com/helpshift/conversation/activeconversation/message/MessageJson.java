/*
 * Converts the conversation and message models to and from JSONObject. conversationJson and
 * messageJson write, and conversation and message read. Writer and reader must use the same key
 * names: if a key is renamed on one side only, that field drops silently on load, because the
 * readers fall back to defaults. message picks the subclass from the type value, reads nested
 * input or source messages recursively, and then fills the fields that every message has. Unknown
 * types give null, and conversation skips them.
 */
package com.helpshift.conversation.activeconversation.message;

import com.helpshift.conversation.dto.IssueState;
import com.helpshift.conversation.states.ConversationCSATState;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Conversations and messages as JSON, in the form the support server uses; the local store keeps
 * them in the same form.
 */
public class MessageJson {

    /**
     * Both a JSON null and a missing key give null, never the text "null".
     */
    private static String str(JSONObject json, String key) {
        return json.isNull(key) ? null : json.optString(key, null);
    }

    /**
     * Gives null for a missing or null key, and otherwise the value as a long.
     */
    private static Long lng(JSONObject json, String key) {
        return json.isNull(key) || !json.has(key) ? null : json.optLong(key);
    }

    public static JSONObject conversationJson(com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving c) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", c.AloneWeightDictionaries);
        json.put("preissue_id", c.LanviNix);
        json.put("publish_id", c.PsGallonHorizontal);
        json.put("uuid", c.ListsBiggerIntersects);
        json.put("issue_type", c.YelpQualityClinical);
        // A conversation without a state is written as UNKNOWN's value, which is also what the
        // reader falls back to.
        json.put("state", c.AtopLegibleTranslates == null ? IssueState.UNKNOWN.getValue() : c.AtopLegibleTranslates.getValue());
        json.put("serialize_id", c.SoundMaskingCompared());
        json.put("created_at", c.MmAmpereUnexpected);
        json.put("created_at_epoch", c.CidEnergyQuaternion());
        json.put("updated_at", c.StoreCarrierContinued);
        json.put("messages_cursor", c.SoundMaskingCompared);
        json.put("show_agent_name", c.TitleMeasureKilohertz_2);
        json.put("title", c.AliveZoomingInteract);
        json.put("csat_rating", c.SwipeSigningRestores);
        json.put("csat_feedback", c.BayerPolicyCoordinator);
        // Written as the enum constant's name so that the reader's valueOf can turn it back into
        // the constant.
        json.put("csat_state", c.AboveRepeatVersions.name());
        json.put("in_progress", c.CidEnergyQuaternion);
        json.put("redacted", c.DcMergingPreviously);
        json.put("ended_notified", c.LoseWriterSmallest);
        json.put("start_new_clicked", c.WhileEpilogRecovered);
        json.put("is_autofilled", c.NonceStylusDistinguished);
        json.put("last_user_activity", c.PaperUndoingInsertion);
        return json;
    }

    /**
     * A conversation with its messages from the server's form (or the store's).
     */
    public static com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving conversation(JSONObject json) throws JSONException {
        // The issue type is read first so that a missing one can be defaulted below.
        String issueType = str(json, "issue_type");
        com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving c = new com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving(
                str(json, "publish_id"), IssueState.fromInt(json.optInt("state", IssueState.UNKNOWN.getValue())),
                str(json, "serialize_id"), json.optLong("created_at_epoch"), str(json, "created_at"),
                str(json, "updated_at"), str(json, "messages_cursor"), json.optBoolean("show_agent_name", true));
        c.AloneWeightDictionaries = str(json, "id");
        c.LanviNix = str(json, "preissue_id");
        c.ListsBiggerIntersects = str(json, "uuid");
        // A conversation stored without an issue type loads as "issue".
        c.YelpQualityClinical = issueType == null ? "issue" : issueType;
        c.AliveZoomingInteract = str(json, "title");
        // A missing rating reads as 0.
        c.SwipeSigningRestores = json.optInt("csat_rating");
        c.BayerPolicyCoordinator = str(json, "csat_feedback");
        // valueOf throws IllegalArgumentException for a name that isn't a ConversationCSATState
        // constant; a missing key gives NONE.
        c.AboveRepeatVersions = ConversationCSATState.valueOf(json.optString("csat_state", ConversationCSATState.NONE.name()));
        c.CidEnergyQuaternion = json.optBoolean("in_progress");
        c.DcMergingPreviously = json.optBoolean("redacted");
        c.LoseWriterSmallest = json.optBoolean("ended_notified");
        c.WhileEpilogRecovered = json.optBoolean("start_new_clicked");
        c.NonceStylusDistinguished = json.optBoolean("is_autofilled");
        c.PaperUndoingInsertion = json.optLong("last_user_activity");
        // The messages array is optional; a missing array loads the conversation with no messages.
        JSONArray messages = json.optJSONArray("messages");
        for (int i = 0; messages != null && i < messages.length(); i++) {
            CidEnergyQuaternion message = message(messages.getJSONObject(i));
            // Messages of unknown types come back as null and are dropped, so a loaded list can be
            // shorter than the stored one.
            if (message != null) {
                c.SeedEquallyReversing_2.add(message);
            }
        }
        return c;
    }

    public static JSONObject messageJson(CidEnergyQuaternion m) throws JSONException {
        JSONObject json = new JSONObject();
        // The type is written as its value, which is what MessageType.fromValue reads back.
        json.put("type", m.ListsBiggerIntersects.getValue());
        json.put("id", m.AtopLegibleTranslates);
        json.put("body", m.YelpQualityClinical);
        json.put("created_at", m.LastPanningGateways());
        json.put("created_at_epoch", m.AloneWeightDictionaries());
        json.put("author", m.SeedEquallyReversing_2);
        json.put("read_at", m.SoundMaskingCompared);
        json.put("mc", m.CidEnergyQuaternion);
        json.put("read_synced", m.AboveRepeatVersions);
        json.put("seen", m.LoseWriterSmallest);
        json.put("refers", m.BayerPolicyCoordinator);
        json.put("meta", m.MmAmpereUnexpected);
        json.put("show_agent_name", m.SwipeSigningRestores);
        // The state key is written only for PsGallonHorizontal_2 messages whose state is set; the
        // reader then falls back to the id rule.
        if (m instanceof PsGallonHorizontal_2 && ((PsGallonHorizontal_2) m).DiscRotorsDesignated() != null) {
            json.put("state", ((PsGallonHorizontal_2) m).DiscRotorsDesignated().name());
        }
        // Every FrameIntegerResponses writes expired, and that includes the option and text reply
        // subclasses that also match a branch below.
        if (m instanceof FrameIntegerResponses) {
            json.put("expired", ((FrameIntegerResponses) m).ListsBiggerIntersects());
        }
        // Only the first matching branch runs, so a subclass must be tested before any class it
        // extends.
        if (m instanceof SdItalianRemoving) {
            json.put("picker_id", ((SdItalianRemoving) m).AvWidthsJapanese);
            json.put("choice", ((SdItalianRemoving) m).LastPanningGateways);
        } else if (m instanceof DimPeriodsRetransmit) {
            // The answered input is written as a complete nested message, taken from source(), and
            // read back by optionInput.
            json.put("input", messageJson(((DimPeriodsRetransmit) m).AvWidthsJapanese.source()));
            json.put("skipped", ((DimPeriodsRetransmit) m).LastPanningGateways);
        } else if (m instanceof IronPhraseNautical) {
            // Written as a nested message; the reader turns it back into a LanviNix_2 through a
            // recursive message call.
            json.put("input", messageJson(((IronPhraseNautical) m).AvWidthsJapanese));
            json.put("skipped", ((IronPhraseNautical) m).LastPanningGateways);
        } else if (m instanceof TitleMeasureKilohertz) {
            json.put("refers_to", ((TitleMeasureKilohertz) m).AvWidthsJapanese);
            json.put("option", ((TitleMeasureKilohertz) m).DimPeriodsRetransmit);
            json.put("option_body", ((TitleMeasureKilohertz) m).IronPhraseNautical);
        } else if (m instanceof StoreCarrierContinued) {
            json.put("refers_to", ((StoreCarrierContinued) m).AvWidthsJapanese);
        } else if (m instanceof SkipDisposeDeclaration) {
            SkipDisposeDeclaration skip = (SkipDisposeDeclaration) m;
            // JSONObject.put returns the same object, so the keys can be chained.
            json.put("action", skip.AvWidthsJapanese).put("reason", skip.LastPanningGateways)
                    .put("bot_info", skip.ColsSoccerChromatic).put("refers_to", skip.AloneWeightDictionaries);
        } else if (m instanceof DiscRotorsDesignated) {
            DiscRotorsDesignated sc = (DiscRotorsDesignated) m;
            // org.json's put with a null value removes the key, so an unset state or file path
            // writes no key at all; on load the missing state then becomes SENT if the message has
            // an id, or stays null.
            json.put("content_type", sc.AvWidthsJapanese).put("file_path", sc.SkipDisposeDeclaration)
                    .put("url", sc.LastPanningGateways).put("file_name", sc.ColsSoccerChromatic)
                    .put("thumbnail_url", sc.PsGallonHorizontal).put("size", sc.NonceStylusDistinguished)
                    .put("secure", sc.SdItalianRemoving).put("refers_to", sc.IronPhraseNautical())
                    .put("state", sc.MountUptimeAccurate == null ? null : sc.MountUptimeAccurate.name());
        } else if (m instanceof AdminImageAttachmentMessageDM) {
            AdminImageAttachmentMessageDM image = (AdminImageAttachmentMessageDM) m;
            // The local paths are stored so that the reader's updateState can rebuild the download
            // state from them.
            json.put("url", image.url).put("thumbnail_url", image.thumbnailUrl).put("content_type", image.contentType)
                    .put("size", image.size).put("thumbnail_path", image.thumbnailPath).put("image_path", image.imagePath);
        } else if (m instanceof SwipeSigningRestores) {
            // The picker flag tells the reader which variant to build, and the answered value
            // written here is read back negated into WhileEpilogRecovered.
            json.put("picker", true).put("answered", ((SwipeSigningRestores) m).ListsBiggerIntersects());
        } else if (m instanceof AloneWeightDictionaries_2) {
            json.put("input", optionsJson(((AloneWeightDictionaries_2) m).DcMergingPreviously));
        } else if (m instanceof SeedEquallyReversing) {
            json.put("input", optionsJson(((SeedEquallyReversing) m).SkipDisposeDeclaration));
        } else if (m instanceof AboveRepeatVersions) {
            json.put("source", messageJson(((AboveRepeatVersions) m).source()));
        } else if (m instanceof LanviNix_2) {
            MakeCommonCanonical.ColsSoccerChromatic_2 input = ((LanviNix_2) m).AvWidthsJapanese;
            // The skip flag is derived from the label: a null label writes skip false and loads
            // back as a null label, while a label such as "Later" writes skip true and loads back
            // unchanged.
            json.put("input", new JSONObject().put("hint", input.SdItalianRemoving).put("skip", input.AloneWeightDictionaries != null)
                    .put("skip_label", input.AloneWeightDictionaries)
                    .put("keyboard", input.LanviNix).put("error", input.ListsBiggerIntersects));
            json.put("answered", ((LanviNix_2) m).DcMergingPreviously);
        } else if (m instanceof LastPanningGateways_2) {
            json.put("action", ((LastPanningGateways_2) m).DcMergingPreviously).put("expired", ((LastPanningGateways_2) m).FinStylingTelephony);
        } else if (m instanceof SumBannerSelected) {
            json.put("bot_info", ((SumBannerSelected) m).AvWidthsJapanese);
        } else if (m instanceof BayerPolicyCoordinator) {
            json.put("answered", ((BayerPolicyCoordinator) m).SwipeSigningRestores());
        } else if (m instanceof WhileEpilogRecovered) {
            json.put("answered", ((WhileEpilogRecovered) m).SwipeSigningRestores());
        } else if (m instanceof ReviewRequestMessageDM) {
            // Written as the inverse of isReviewable.
            json.put("answered", !((ReviewRequestMessageDM) m).isReviewable);
        }
        return json;
    }

    /**
     * Writes each option's title and data together with the input's hint, skip and label fields;
     * the options reader below reads the same keys back.
     */
    private static JSONObject optionsJson(MakeCommonCanonical.LastPanningGateways_2 input) throws JSONException {
        JSONArray options = new JSONArray();
        for (MakeCommonCanonical.LastPanningGateways_2.SdItalianRemoving option : input.LanviNix) {
            options.put(new JSONObject().put("title", option.SdItalianRemoving).put("data", option.LastPanningGateways));
        }
        return new JSONObject().put("hint", input.SdItalianRemoving).put("skip_shown", input.LastPanningGateways)
                .put("skip_label", input.AloneWeightDictionaries).put("input_hint", input.ColsSoccerChromatic).put("options", options);
    }

    /**
     * A missing input object counts as empty, which gives no options, a null hint and skip_shown
     * false.
     */
    private static MakeCommonCanonical.LastPanningGateways_2 options(JSONObject json) throws JSONException {
        if (json == null) {
            json = new JSONObject();
        }
        List<MakeCommonCanonical.LastPanningGateways_2.SdItalianRemoving> options = new ArrayList<>();
        JSONArray array = json.optJSONArray("options");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject option = array.getJSONObject(i);
            options.add(new MakeCommonCanonical.LastPanningGateways_2.SdItalianRemoving(str(option, "title"), str(option, "data")));
        }
        return new MakeCommonCanonical.LastPanningGateways_2(str(json, "hint"), json.optBoolean("skip_shown"),
                str(json, "skip_label"), str(json, "input_hint"), options);
    }

    /**
     * The source must be either an FAQ list or an agent option message; any other kind makes the
     * cast throw ClassCastException.
     */
    private static AboveRepeatVersions optionInput(JSONObject sourceJson) throws JSONException {
        CidEnergyQuaternion source = message(sourceJson);
        return source instanceof SeedEquallyReversing ? new AboveRepeatVersions((SeedEquallyReversing) source)
                : new AboveRepeatVersions((AloneWeightDictionaries_2) source);
    }

    /**
     * A message from the server's form (or the store's); null for a type this SDK doesn't know.
     */
    public static CidEnergyQuaternion message(JSONObject json) throws JSONException {
        // An unknown or missing type value gives null, which the conversation reader skips.
        MessageType type = MessageType.fromValue(json.optString("type"));
        if (type == null) {
            return null;
        }
        String id = str(json, "id");
        String body = str(json, "body");
        String createdAtText = str(json, "created_at");
        // The epoch key is used when present; otherwise the text time is parsed, and with neither
        // the time is 0.
        long createdAt = json.has("created_at_epoch") ? json.optLong("created_at_epoch")
                : (createdAtText == null ? 0 : com.helpshift.common.util.SdItalianRemoving.ColsSoccerChromatic(createdAtText));
        String author = str(json, "author");
        CidEnergyQuaternion m;
        switch (type) {
            case USER_TEXT:
                m = new FrameIntegerResponses(body, createdAtText, createdAt, author);
                break;
            case USER_RESP_FOR_OPTION_INPUT:
                // A picker_id key marks the picker form of the reply; without it the reply needs
                // an input object, and getJSONObject throws JSONException if that is missing.
                if (json.has("picker_id")) {
                    m = new SdItalianRemoving(body, createdAtText, createdAt, author, str(json, "picker_id"), str(json, "choice"));
                } else {
                    m = new DimPeriodsRetransmit(body, createdAtText, createdAt, author, optionInput(json.getJSONObject("input")),
                            json.optBoolean("skipped"));
                }
                break;
            case USER_RESP_FOR_TEXT_INPUT:
                // The nested input must load as a LanviNix_2; any other type makes the cast throw.
                m = new IronPhraseNautical(body, createdAtText, createdAt, author, (LanviNix_2) message(json.getJSONObject("input")),
                        json.optBoolean("skipped"));
                break;
            case USER_RESP_FOR_REOPEN:
                if (json.has("option")) {
                    TitleMeasureKilohertz reply = new TitleMeasureKilohertz(body, createdAtText, createdAt, author, str(json, "refers_to"), 1);
                    reply.DimPeriodsRetransmit = json.optInt("option");
                    reply.IronPhraseNautical = str(json, "option_body");
                    m = reply;
                } else {
                    m = new StoreCarrierContinued(body, createdAtText, createdAt, author, str(json, "refers_to"), 1);
                }
                break;
            case ACCEPTED_RESOLUTION:
                m = new AtopLegibleTranslates_2(body, createdAtText, createdAt, author, 1);
                break;
            case REJECTED_RESOLUTION:
                m = new YelpQualityClinical(body, createdAtText, createdAt, author, 1);
                break;
            case BOT_CANCELLED:
                m = new SkipDisposeDeclaration(body, createdAtText, createdAt, author, str(json, "action"), str(json, "reason"),
                        str(json, "bot_info"), str(json, "refers_to"), 1);
                break;
            case SCREENSHOT: {
                DiscRotorsDesignated sc = new DiscRotorsDesignated(body, createdAtText, createdAt, author, str(json, "content_type"),
                        str(json, "url"), str(json, "file_name"), str(json, "thumbnail_url"), json.optInt("size"), json.optBoolean("secure"));
                sc.SkipDisposeDeclaration = str(json, "file_path");
                sc.DcMergingPreviously(str(json, "refers_to"));
                String state = str(json, "state");
                // A stored state wins. Without one, a screenshot with an id is taken as SENT and
                // one without an id gets null.
                sc.MountUptimeAccurate = state == null ? (id == null ? null : UserMessageState.SENT) : UserMessageState.valueOf(state);
                m = sc;
                break;
            }
            case ADMIN_IMAGE_ATTACHMENT: {
                AdminImageAttachmentMessageDM image = new AdminImageAttachmentMessageDM(id, body, createdAtText, createdAt, author,
                        str(json, "url"), str(json, "thumbnail_url"), str(json, "content_type"), json.optInt("size"));
                image.thumbnailPath = str(json, "thumbnail_path");
                image.imagePath = str(json, "image_path");
                // Must run after both paths are set, because it derives the state from them.
                image.updateState();
                m = image;
                break;
            }
            case ADMIN_TEXT_WITH_OPTION_INPUT:
                // The picker flag that messageJson writes selects which variant is built.
                if (json.optBoolean("picker")) {
                    SwipeSigningRestores picker = new SwipeSigningRestores(id, body, createdAtText, createdAt, author);
                    picker.WhileEpilogRecovered(!json.optBoolean("answered"));
                    m = picker;
                } else {
                    // optJSONObject gives null when the key is missing, and options treats that as
                    // an empty object.
                    MakeCommonCanonical.LastPanningGateways_2 input = options(json.optJSONObject("input"));
                    m = new AloneWeightDictionaries_2(id, body, createdAtText, createdAt, author, input.SdItalianRemoving,
                            input.LastPanningGateways, input.AloneWeightDictionaries, input.ColsSoccerChromatic, input.LanviNix);
                }
                break;
            case FAQ_LIST_WITH_OPTION_INPUT:
                m = new SeedEquallyReversing(id, body, createdAtText, createdAt, author, options(json.optJSONObject("input")));
                break;
            case OPTION_INPUT:
                // The message is rebuilt from its nested source; getJSONObject throws
                // JSONException if the source is missing.
                m = optionInput(json.getJSONObject("source"));
                break;
            case ADMIN_TEXT_WITH_TEXT_INPUT: {
                JSONObject input = json.optJSONObject("input");
                if (input == null) {
                    input = new JSONObject();
                }
                m = new LanviNix_2(id, body, createdAtText, createdAt, author, new MakeCommonCanonical.ColsSoccerChromatic_2(str(input, "hint"),
                        input.optBoolean("skip") ? input.optString("skip_label", "Skip") : null, input.optInt("keyboard"), str(input, "error")), json.optBoolean("answered"));
                break;
            }
            case ADMIN_BOT_CONTROL:
                m = new LastPanningGateways_2(id, body, createdAtText, createdAt, author, str(json, "action"), json.optBoolean("expired"));
                break;
            case UNSUPPORTED_ADMIN_MESSAGE_WITH_INPUT:
                m = new SumBannerSelected(id, body, createdAtText, createdAt, author, str(json, "bot_info"));
                break;
            case CONVERSATION_ACTION:
                m = new MmAmpereUnexpected(id, body, createdAtText, createdAt, author);
                break;
            case REQUEST_FOR_REOPEN: {
                BayerPolicyCoordinator reopen = new BayerPolicyCoordinator(id, body, createdAtText, createdAt, author);
                reopen.BayerPolicyCoordinator(json.optBoolean("answered"));
                m = reopen;
                break;
            }
            case REQUESTED_SCREENSHOT:
                m = new WhileEpilogRecovered(id, body, createdAtText, createdAt, author, json.optBoolean("answered"));
                break;
            case SYSTEM_CONVERSATION_REDACTED:
                // A missing count reads as 1.
                m = new AvWidthsJapanese(body, createdAt, json.optInt("count", 1));
                break;
            case SYSTEM_DIVIDER:
                m = new AliveZoomingInteract(id, createdAt, json.optBoolean("show_date"));
                break;
            case SYSTEM_PUBLISH_ID:
                m = new DcMergingPreviously(id, body, createdAt, json.optBoolean("published"));
                break;
            case SYSTEM_DATE:
                m = new PaperUndoingInsertion(createdAtText, createdAt, json.optBoolean("continuous"));
                break;
            case REQUESTED_APP_REVIEW:
                m = new ReviewRequestMessageDM(id, body, createdAtText, createdAt, author, json.optBoolean("answered"));
                break;
            case ACCEPTED_APP_REVIEW:
                m = new FrameIntegerResponses(body, createdAtText, createdAt, author, type);
                break;
            default:
                // Any other known type becomes the plain base message, with its type kept.
                m = new ColsSoccerChromatic_2(id, body, createdAtText, createdAt, author, type);
                break;
        }
        // The id is set here for every message, including the types whose constructors take no id.
        m.AtopLegibleTranslates = id;
        m.SoundMaskingCompared = str(json, "read_at");
        m.CidEnergyQuaternion = str(json, "mc");
        m.AboveRepeatVersions = json.optBoolean("read_synced");
        // A missing seen key keeps whatever value the constructor set, for example the 1 given to
        // the resolution and reopen replies.
        m.LoseWriterSmallest = json.optInt("seen", m.LoseWriterSmallest);
        m.BayerPolicyCoordinator = str(json, "refers");
        m.MmAmpereUnexpected = str(json, "meta");
        // A missing show_agent_name key reads as true, matching the conversation reader.
        m.SwipeSigningRestores = json.optBoolean("show_agent_name", true);
        if (m instanceof FrameIntegerResponses) {
            ((FrameIntegerResponses) m).AvWidthsJapanese(json.optBoolean("expired"));
        }
        // With no stored state, a message that has an id loads as SENT and one without an id loads
        // as UNSENT_RETRYABLE; valueOf throws for an unknown state name.
        if (m instanceof PsGallonHorizontal_2) {
            String state = str(json, "state");
            ((PsGallonHorizontal_2) m).setState(state == null ? (id == null ? UserMessageState.UNSENT_RETRYABLE : UserMessageState.SENT)
                    : UserMessageState.valueOf(state));
        }
        return m;
    }
}
