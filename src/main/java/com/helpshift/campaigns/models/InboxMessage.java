/*
 * The app-facing view of a campaign: its images, colours, text, read state, start and expiry
 * times, and its buttons. The per-button methods take an index alongside getActionsCount, and
 * performAction runs the button at that index from the given activity.
 */
package com.helpshift.campaigns.models;

import android.app.Activity;
import android.graphics.Bitmap;

/**
 * A campaign in the app's inbox: its look, its text, its buttons and whether it was read.
 */
public interface InboxMessage {
    Bitmap getIcon();

    Bitmap getCoverImage();

    boolean isSelected();

    String getBackgroundColor();

    String getTitle();

    String getMessage();

    String getMessageColor();

    String getTitleColor();

    String getCampaignId();

    boolean isRead();

    int getActionsCount();

    INBOX_MESSAGE_ACTION_TYPE getActionType(int index);

    String getActionTitle(int index);

    String getActionData(int index);

    boolean isGoalCompletion(int index);

    String getTextColor(int index);

    long getStartTime();

    long getExpiryTime();

    void performAction(int index, Activity activity);
}
