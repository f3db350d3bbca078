/*
 * A plain enum of the button action kinds that InboxMessage.getActionType returns for each button.
 */
package com.helpshift.campaigns.models;

/**
 * What an inbox message's button does, as the app sees it.
 */
public enum INBOX_MESSAGE_ACTION_TYPE {
    UNKNOWN,
    OPEN_DEEP_LINK,
    SHOW_FAQ_SECTION,
    SHOW_SINGLE_FAQ,
    SHOW_CONVERSATION,
    SHOW_FAQS,
    SHOW_ALERT_TO_RATE_APP
}
