/*
 * Adds further key prefixes to those of CacheKeys and joins a prefix and a suffix into a full key.
 * Whether a prefix starts with "sp" or "file" decides which store DefaultCacheGateway uses for
 * keys built from it.
 */
package com.bribeza.base.LastPanningGateways;

import android.text.TextUtils;

import java.security.InvalidParameterException;

public class PrefixedCacheKeys extends CacheKeys{
    public static final String SP_KEY_APP_PREFIX = "sp_key_app_";
    public static final String SP_KEY_AUTH_PREFIX = "sp_key_auth_";
    public static final String SP_KEY_AUTH_USER = "sp_key_auth_user";
    public static final String SP_KEY_CORE_PREFIX = "sp_key_core_";
    public static final String SP_KEY_COMMON_PREFIX = "sp_key_common_";
    public static final String SP_KEY_CREDIT_PREFIX = "sp_key_credit_";
    public static final String IMG_CACHE_KEY_PREFIX = SP_COMMON_IMG_CACHE_PREFIX;
    public static final String SP_KEY_INVITE_PREFIX = "sp_key_invite_";

    public static final String FILE_KEY_INSTALL_PREFIX  = "file_key_install_";
    public static final String SP_KEY_INSTALL_PREFIX  = "sp_key_install_";
    public static final String FILE_KEY_CLOUD_PREFIX = "file_key_cloud_";
    public static final String FILE_KEY_PREFIX = "file_key_";

    public static String concatKeys(String key, String keyExt) {
        // TextUtils.isEmpty covers both null and "", so a missing part throws;
        // concatKeys(SP_KEY_AUTH_PREFIX, "token") returns "sp_key_auth_token".
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(keyExt)) {
            throw new InvalidParameterException();
        }
        return key + keyExt;
    }
}
