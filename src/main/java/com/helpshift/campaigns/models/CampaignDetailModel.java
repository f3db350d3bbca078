/*
 * Holds one campaign for the inbox, built either field by field or from a campaign JSON payload,
 * and answers the InboxMessage queries the view makes. Text, colors and timing are kept as given.
 * The icon and cover image are read from local files; when a file cannot be loaded but a URL is
 * known, the file is deleted and a fresh download is requested through the core image downloader.
 * Per-button queries and performAction index into the actions list and return a neutral value for
 * an index outside it. Read and selection flags can change and take part in equality.
 */
package com.helpshift.campaigns.models;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.helpshift.R;
import com.helpshift.analytics.AloneWeightDictionaries.AnalyticsEvent;
import com.helpshift.campaigns.core.Core;
import com.helpshift.enums.ACTION_TYPE;
import com.helpshift.util.AppContext;
import com.helpshift.util.ImageUtils;
import com.helpshift.util.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * POJO definition of Campaigns
 */
public class CampaignDetailModel implements InboxMessage {

    private static final String TAG = "Helpshift_CampDetailMod";

    private String campaignId;
    public String platformId;
    private String title;
    private String message;
    public String iconUrl;
    /**
     * Local file of the downloaded icon; the JSON constructor leaves it null, and getIcon deletes
     * the file when it cannot be loaded.
     */
    public String iconPath;
    public String coverImageUrl;
    public String coverImagePath;
    private String backgroundColor;
    private String titleColor;
    private String messageColor;

    private boolean isRead;
    private boolean isSelected;

    private long startTime;
    /**
     * Seconds, as isExpired compares it with the current time divided by 1000; Long.MAX_VALUE
     * means the campaign never expires.
     */
    private long expiryTime;

    /**
     * Buttons in payload order; the index taken by every per-action method is a position in this
     * list, and the field-wise constructor may leave it null.
     */
    public List<ActionModel> actions;
    /**
     * Only the field-wise constructor sets tags; the JSON constructor leaves it null.
     */
    public List<String> tags;

    @SuppressWarnings("unused")
    public CampaignDetailModel(final String campaignId, final String platformId, final String title, final String message,
                               final String coverImageUrl, final String coverImagePath, final String iconUrl,
                               final String iconPath,
                               final String backgroundColor, final String titleColor, final String messageColor,
                               final boolean isRead, final boolean isSelected,
                               final long startTime,
                               final long expiryTime,
                               final List<ActionModel> actions, final List<String> tags) {
        this.campaignId = campaignId;
        this.platformId = platformId;
        this.title = title;
        this.message = message;
        this.coverImageUrl = coverImageUrl;
        this.coverImagePath = coverImagePath;
        this.iconUrl = iconUrl;
        this.iconPath = iconPath;
        this.backgroundColor = backgroundColor;
        this.titleColor = titleColor;
        this.messageColor = messageColor;
        this.isRead = isRead;
        this.isSelected = isSelected;
        this.actions = actions;
        this.tags = tags;
        this.startTime = startTime;
        this.expiryTime = expiryTime;

    }

    /**
     * Keys t, m and ss with bg, tc and mc are required, and a missing one throws JSONException,
     * which is logged and swallowed. The object then keeps the fields set before the failing key,
     * and the rest stay null. ci and ic default to empty strings, so the image getters treat a
     * missing URL as empty. Neither image path is set here.
     */
    public CampaignDetailModel(final String campaignId, final JSONObject jsonObject,
                               final long startTime,
                               final long expiryTime) {
        try {
            this.campaignId = campaignId;
            this.startTime  = startTime;
            this.expiryTime = expiryTime;
            // Taken from the device info in the shared core config, not from the payload.
            this.platformId = Core.getInstance().config.getDeviceInfo().platformId;
            this.title = jsonObject.getString("t");
            this.message = jsonObject.getString("m");
            this.coverImageUrl = jsonObject.optString("ci", "");
            this.iconUrl = jsonObject.optString("ic", "");

            JSONObject appearanceJson = jsonObject.getJSONObject("ss");
            this.backgroundColor = appearanceJson.getString("bg");
            this.titleColor = appearanceJson.getString("tc");
            this.messageColor = appearanceJson.getString("mc");

            List<ActionModel> actions = new ArrayList<>();
            // bs is optional: when absent the loop condition fails at once and actions becomes an
            // empty list, not null; an entry that fails to parse jumps to the catch and leaves
            // actions unset.
            JSONArray jsonActions = jsonObject.optJSONArray("bs");
            for (int index = 0; jsonActions != null && index < jsonActions.length(); index++) {
                JSONObject action = jsonActions.getJSONObject(index);
                actions.add(new ActionModel(action));
            }
            this.actions = actions;
        } catch (JSONException exception) {
            Logger.error(TAG, "Exception while creating Campaign Detail Object : ", exception);
        }
    }

    @Override
    public Bitmap getIcon() {
        // The cached file is tried first; if it cannot be loaded, the bundled default icon is
        // returned in its place, and when a URL is known the file is removed and a new download
        // requested, which this call does not wait for.
        Bitmap icon = ImageUtils.loadFromPath(iconPath, -1);
        if (icon == null) {
            icon = ImageUtils.loadFromResource(AppContext.get().getResources(), R.drawable.hs__cam_inbox_default_icon, -1);
            if (!TextUtils.isEmpty(iconUrl)) {
                if (iconPath != null) {
                    File iconFile = new File(iconPath);
                    if (iconFile.exists()) {
                        iconFile.delete();
                    }
                }
                Core.getInstance().imageDownloader.downloadIcon(iconUrl, campaignId);
            }
        }
        return icon;
    }

    @Override
    public Bitmap getCoverImage() {
        Bitmap coverImage = ImageUtils.loadFromPath(coverImagePath, -1);
        // Unlike getIcon there is no fallback: null is returned whenever the cached file cannot be
        // loaded, and a download is requested only when a cover URL exists.
        if (coverImage == null && !TextUtils.isEmpty(coverImageUrl)) {
            // The file is removed before a new download is requested, so the path no longer points
            // at the file that failed to load.
            if (coverImagePath != null) {
                File coverImageFile = new File(coverImagePath);
                if (coverImageFile.exists()) {
                    coverImageFile.delete();
                }
            }
            Core.getInstance().imageDownloader.downloadCoverImage(coverImageUrl, campaignId);
        }
        return coverImage;
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public String getBackgroundColor() {
        return backgroundColor;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public String getMessageColor() {
        return messageColor;
    }

    @Override
    public String getTitleColor() {
        return titleColor;
    }

    @Override
    public String getCampaignId() {
        return campaignId;
    }

    @Override
    public boolean isRead() {
        return isRead;
    }

    public void setRead(final boolean isRead) {
        this.isRead = isRead;
    }

    @Override
    public int getActionsCount() {
        // Null actions count as zero buttons, matching the per-index guards below.
        if (actions != null) {
            return actions.size();
        }
        return 0;
    }

    @Override
    public INBOX_MESSAGE_ACTION_TYPE getActionType(final int index) {
        // UNKNOWN is kept for an index outside the list and for any ACTION_TYPE with no case in
        // the switch.
        INBOX_MESSAGE_ACTION_TYPE actionType = INBOX_MESSAGE_ACTION_TYPE.UNKNOWN;
        if (actions != null && index >= 0 && index < actions.size()) {
            ACTION_TYPE type = actions.get(index).actionType;
            switch (type) {
                case OPEN_DEEP_LINK:
                    actionType = INBOX_MESSAGE_ACTION_TYPE.OPEN_DEEP_LINK;
                    break;
                case SHOW_FAQ_SECTION:
                    actionType = INBOX_MESSAGE_ACTION_TYPE.SHOW_FAQ_SECTION;
                    break;
                case SHOW_SINGLE_FAQ:
                    actionType = INBOX_MESSAGE_ACTION_TYPE.SHOW_SINGLE_FAQ;
                    break;
                case SHOW_CONVERSATION:
                    actionType = INBOX_MESSAGE_ACTION_TYPE.SHOW_CONVERSATION;
                    break;
                case SHOW_FAQS:
                    actionType = INBOX_MESSAGE_ACTION_TYPE.SHOW_FAQS;
                    break;
                case SHOW_ALERT_TO_RATE_APP:
                    actionType = INBOX_MESSAGE_ACTION_TYPE.SHOW_ALERT_TO_RATE_APP;
                    break;
            }
        }
        return actionType;
    }

    @Override
    public String getActionTitle(final int index) {
        if (actions != null && index >= 0 && index < actions.size()) {
            return actions.get(index).title;
        }
        // null for an index outside the list; getActionData and getTextColor follow the same rule,
        // while isGoalCompletion falls back to false.
        return null;
    }

    @Override
    public String getActionData(final int index) {
        if (actions != null && index >= 0 && index < actions.size()) {
            return actions.get(index).actionData;
        }
        return null;
    }

    @Override
    public boolean isGoalCompletion(final int index) {
        if (actions != null && index >= 0 && index < actions.size()) {
            return actions.get(index).isGoalCompletion;
        }
        return false;
    }

    @Override
    public String getTextColor(final int index) {
        if (actions != null && index >= 0 && index < actions.size()) {
            return actions.get(index).textColor;
        }
        return null;
    }

    @Override
    public long getStartTime() {
        return startTime;
    }

    @Override
    public long getExpiryTime() {
        return expiryTime;
    }

    public boolean isExpired() {
        // With expiryTime 1000, a clock of 1,000,999 ms gives 1000 seconds, which is not past it,
        // while 1,001,000 ms gives 1001 and the campaign counts as expired.
        if (expiryTime != Long.MAX_VALUE) {
            return (System.currentTimeMillis() / 1000) > expiryTime;
        }
        return false;
    }

    @Override
    public void performAction(final int index, final Activity activity) {
        // An index outside the list does nothing: no action runs and no analytics event is sent.
        if (actions != null && index >= 0 && index < actions.size()) {
            ActionModel actionModel = actions.get(index);
            actionModel.executeAction(activity);
            // The event name is picked by button position, clamped to the last entry. With three
            // names, indexes 0 to 2 map one to one and index 5 uses the third. The click is
            // tracked after the action runs, with that action's goal-completion flag.
            Core.getInstance().analytics.trackCtaClick(AnalyticsEvent.CtaEvents.ctaEventNames[Math.min(index, AnalyticsEvent.CtaEvents.ctaEventNames.length - 1)],
                    getCampaignId(), actionModel.isGoalCompletion);
        }
    }

    public void setSelected(final boolean selected) {
        isSelected = selected;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof also rejects null, so equals(null) is false.
        if (!(obj instanceof CampaignDetailModel)) {
            return false;
        } else {
            boolean result = false;
            CampaignDetailModel campaignDetailModel = (CampaignDetailModel)obj;
            // Every field is compared, including isRead and isSelected, so the same campaign in a
            // different read or selection state is not equal. A payload that lacked a required key
            // leaves the fields after it null, so these are compared null-safely too.
            if (Objects.equals(campaignId, campaignDetailModel.campaignId) &&
                    Objects.equals(platformId, campaignDetailModel.platformId) &&
                    Objects.equals(title, campaignDetailModel.title)&&
                    Objects.equals(message, campaignDetailModel.message)&&
                    Objects.equals(iconUrl, campaignDetailModel.iconUrl)&&
                    Objects.equals(backgroundColor, campaignDetailModel.backgroundColor)&&
                    Objects.equals(titleColor, campaignDetailModel.titleColor)&&
                    Objects.equals(messageColor, campaignDetailModel.messageColor)&&
                    isRead==campaignDetailModel.isRead&&
                    isSelected==campaignDetailModel.isSelected&&
                    startTime==campaignDetailModel.startTime &&
                    expiryTime==campaignDetailModel.expiryTime) {

                // Runs only when every field above matches. The icon path, cover URL, cover path,
                // actions and tags are compared with the same null-safe rule, two nulls counting
                // as equal. Actions rely on List.equals and so on ActionModel's own equals.
                result = iconPath!=null? iconPath.equals(campaignDetailModel.iconPath):campaignDetailModel.iconPath==null;
                result = result && (coverImageUrl !=null? coverImageUrl.equals(campaignDetailModel.coverImageUrl):campaignDetailModel.coverImageUrl==null);
                result = result && (coverImagePath !=null? coverImagePath.equals(campaignDetailModel.coverImagePath):campaignDetailModel.coverImagePath==null);
                result = result && (actions !=null? actions.equals(campaignDetailModel.actions):campaignDetailModel.actions==null);
                result = result && (tags !=null? tags.equals(campaignDetailModel.tags):campaignDetailModel.tags==null);
            }
            return result;
        }
    }

}
