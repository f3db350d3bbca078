/*
 * String constants for the invite feature: "sp_key_invite_" keys naming stored values such as
 * cached config and info responses, credit and user counts, request and display timestamps and
 * install flags, plus three plain names for the 3, 5 and 10 friend tiers.
 */
package com.lorvidor.vpn.common.MmAmpereUnexpected;

public class InviteKeys {
    public static final String CURRENT_CONFIG_RESPONSE_KEY = "sp_key_invite_current_config_response";
    public static final String CURRENT_COUNT_CREDITS_KEY = "sp_key_invite_current_count_credits";
    public static final String CURRENT_COUNT_USERS_KEY = "sp_key_invite_current_count_users";
    public static final String CURRENT_INFO_RESPONSE_KEY = "sp_key_invite_current_info_response";
    public static final String LAST_REQUEST_CONFIG_TS_KEY = "sp_key_invite_last_request_config_ts";
    public static final String INSTALL_BY_INVITE_CODE_KEY = "sp_key_invite_install_by_invite_code";
    public static final String INVITE_PAGE_LAST_SHOW_TS_KEY = "sp_key_invite_invite_page_last_show_ts";
    public static final String INVITE_REMAIN_LAST_SHOW_TS_KEY = "sp_key_invite_invite_remain_last_show_ts";
    public static final String INSTALL_REWARD_INVITED_FINISH_KEY = "sp_key_invite_install_reward_invited_finish";

    /**
     * Each friend tier has a prefixed key here and an unprefixed name below, and the two differ
     * only by the "sp_key_invite_" prefix.
     */
    public static final String INVITE_3_FRIENDS_KEY = "sp_key_invite_invite_3_friends";
    public static final String INVITE_5_FRIENDS_KEY = "sp_key_invite_invite_5_friends";
    public static final String INVITE_10_FRIENDS_KEY = "sp_key_invite_invite_10_friends";

    public static final String INVITE_3_FRIENDS_NAME = "invite_3_friends";
    public static final String INVITE_5_FRIENDS_NAME = "invite_5_friends";
    public static final String INVITE_10_FRIENDS_NAME = "invite_10_friends";
}
