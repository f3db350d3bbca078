/*
 * Integer billing error codes: negative values for a lost service or an unsupported feature, and
 * values from 1001 for cancellation, unavailable service or item, and an item already owned.
 */
package com.lorvidor.vpn.common.billing;

public class BillingErrorCodes {

    public static final int ERROR_SERVICE_DISCONNECTED = -1;
    public static final int ERROR_FEATURE_NOT_SUPPORTED = -2;
    public static final int ERROR_USER_CANCELLED = 1001;
    public static final int ERROR_SERVICE_UNAVAILABLE = 1002;
    public static final int ERROR_ITEM_UNAVAILABLE = 1003;
    public static final int ERROR_ITEM_ALREADY_OWNED = 1005;

}
