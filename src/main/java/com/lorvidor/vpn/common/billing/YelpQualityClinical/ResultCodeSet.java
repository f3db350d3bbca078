/*
 * Static codes that are not final; isKnown accepts only CODE_E and CODE_B, so 0 and 82 pass while
 * 81, 3 and 2 fail.
 */
package com.lorvidor.vpn.common.billing.YelpQualityClinical;

public class ResultCodeSet {
    public static int CODE_A = 81;
    public static int CODE_B = 82;
    public static int CODE_C = 3;
    public static int CODE_D = 2;
    public static int CODE_E = 0;


    public static boolean isKnown(int resultCode) {
        return resultCode == CODE_E || resultCode == CODE_B;
    }
}
