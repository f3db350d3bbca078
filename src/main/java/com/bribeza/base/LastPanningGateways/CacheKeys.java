package com.bribeza.base.LastPanningGateways;

/**
 * Cache key constants. Keys starting with "sp" are kept in SharedPreferences,
 * keys starting with "file" are kept on the file system.
 */
public class CacheKeys {
    //Prefix for base storage keys
    public static final String BASE_STORAGE_PREFIX            = "base_storage_";
    /**
     * Yields "base_storage_common". These keys start with neither "sp" nor "file", so
     * DefaultCacheGateway throws on writing them and reads them as missing.
     */
    public static final String BASE_STORAGE_COMMON            = baseStorageKey("common");
    public static final String BASE_STORAGE_COMMON_GAID       = baseStorageKey("common_gaid");

    /**
     * Keys built from this prefix, such as "sp_key_home_first_open_ts", go to SharedPreferences
     * because they start with "sp".
     */
    public static final String SP_HOME_PREFIX = "sp_key_home_";
    public static String KEY_FIRST_OPEN_TS = SP_HOME_PREFIX + "first_open_ts";
    public static String KEY_FIRST_OPEN_DATE = SP_HOME_PREFIX + "first_open_date";
    public static String KEY_OPEN_APP_COUNT = SP_HOME_PREFIX + "open_app_count";
    public static String KEY_DID_REPORT_24H_RETENTION = SP_HOME_PREFIX + "did_report_24h_retention";

    public static String SP_COMMON_IMG_CACHE_PREFIX = "sp_key_common_img_cache_";
    public static final String APP_VERSION_CODE_KEY       = SP_COMMON_IMG_CACHE_PREFIX + "app_version_code";
    // install report
    public static final String FILE_INSTALL_PREFIX        = "file_key_install_";
    /**
     * Yields "file_key_install_info", which is stored on the file system.
     */
    public static final String FILE_INSTALL_INFO          = FILE_INSTALL_PREFIX + "info";
    public static final String FILE_INSTALL_INFO_FOR_TELSAVIO= FILE_INSTALL_PREFIX + "info_for_telsavio";

    public static String KEY_REPORT_INSTALL_CALL_SUCCESSFUL = SP_HOME_PREFIX +"report_install_call_successful";
    public static String KEY_REPORT_INSTALL_INFO_SUCCESSFUL = SP_HOME_PREFIX +"report_install_info_successful";
    public static String KEY_HAS_REPORT_INSTALL_INFO = SP_HOME_PREFIX + "has_report_install_info";
    /**
     * Return the general format of a key to be tied to base storage
     */
    public static String baseStorageKey(String key){
        return (BASE_STORAGE_PREFIX + key);
    }
}
