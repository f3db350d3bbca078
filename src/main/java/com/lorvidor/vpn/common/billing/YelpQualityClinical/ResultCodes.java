/*
 * Two fixed integer result codes, 1001 and 1002, held as compile-time constants.
 */
package com.lorvidor.vpn.common.billing.YelpQualityClinical;

public class ResultCodes {
    public static final int CODE_FIRST = 1001;
    public static final int CODE_SECOND = 1002;
}
