/*
 * Pairs each message kind with the short code that stands for it, and turns a code back into its
 * kind. The codes are all distinct, so fromValue(t.getValue()) returns t for every constant.
 */
package com.helpshift.conversation.activeconversation.message;

/**
 * Kinds of messages; the value is the type's name on the server and in the local store.
 */
public enum MessageType {
    USER_TEXT("txt"),
    ADMIN_TEXT("txt_adm"),
    ADMIN_TEXT_WITH_OPTION_INPUT("txt_adm_opt"),
    ADMIN_TEXT_WITH_TEXT_INPUT("txt_adm_txt"),
    ADMIN_ATTACHMENT("att_adm"),
    ADMIN_IMAGE_ATTACHMENT("img_adm"),
    FAQ_LIST("faq"),
    FAQ_LIST_WITH_OPTION_INPUT("faq_opt"),
    OPTION_INPUT("opt"),
    USER_RESP_FOR_OPTION_INPUT("rsp_opt"),
    USER_RESP_FOR_TEXT_INPUT("rsp_txt"),
    ADMIN_BOT_CONTROL("bot_ctl"),
    REQUESTED_SCREENSHOT("rsc"),
    REQUESTED_APP_REVIEW("rar"),
    UNSUPPORTED_ADMIN_MESSAGE_WITH_INPUT("unsup_adm"),
    BOT_CANCELLED("bot_cnc"),
    SCREENSHOT("sc"),
    REQUEST_FOR_REOPEN("rfr"),
    USER_RESP_FOR_REOPEN("rsp_rfr"),
    ACCEPTED_RESOLUTION("ra"),
    REJECTED_RESOLUTION("rj"),
    CONVERSATION_ACTION("act"),
    ACCEPTED_APP_REVIEW("ar"),
    SYSTEM_CONVERSATION_REDACTED("sys_red"),
    SYSTEM_DIVIDER("sys_div"),
    SYSTEM_DATE("sys_date"),
    SYSTEM_PUBLISH_ID("sys_pid");

    private final String value;

    MessageType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Scans every constant in declaration order and compares codes with equals; an unknown code or
     * null matches nothing and yields null, so callers must check the result before using it.
     */
    public static MessageType fromValue(String value) {
        for (MessageType type : values()) {
            if (type.value.equals(value)) {
                return type;
            }
        }
        return null;
    }
}
