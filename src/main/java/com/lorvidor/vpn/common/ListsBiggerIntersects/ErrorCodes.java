/*
 * Holds numeric status and error codes and a check, isKnownErrorCode, that reports whether a given
 * code is in a fixed set. Not every constant declared here is in that set.
 */
package com.lorvidor.vpn.common.ListsBiggerIntersects;

/**
 * 错误码常量定义
 */
public class ErrorCodes {
    
    // 通用状态码
    public static final int CODE_0 = 0;
    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;
    public static final int CODE_4 = 4;
    public static final int CODE_5 = 5;
    public static final int CODE_6 = 6;
    public static final int CODE_7 = 7;
    public static final int CODE_8 = 8;
    public static final int CODE_9 = 9;
    
    // 错误码
    public static final int CODE_21 = 21;
    public static final int CODE_22 = 22;
    public static final int CODE_23 = 23;
    public static final int CODE_24 = 24;
    public static final int CODE_26 = 26;
    public static final int CODE_27 = 27;
    public static final int CODE_29 = 29;
    public static final int CODE_31 = 31;
    public static final int CODE_32 = 32;
    public static final int CODE_33 = 33;
    public static final int CODE_34 = 34;
    public static final int CODE_35 = 35;
    
    public static final int CODE_42 = 42;
    public static final int CODE_61 = 61;
    public static final int CODE_62 = 62;
    public static final int CODE_71 = 71;
    public static final int CODE_72 = 72;
    public static final int CODE_87 = 87;
    
    // 负数错误码
    public static final int CODE_MINUS_1 = -1;
    public static final int CODE_MINUS_9999 = -9999;
    public static final int CODE_MINUS_11 = -11;
    public static final int CODE_MINUS_14 = -14;
    public static final int CODE_MINUS_16 = -16;
    public static final int CODE_MINUS_18 = -18;

    /**
     * Returns true only for the listed labels: -1, -9999, 0, -11 to -17, 1 to 9, 21 to 24, 26, 27,
     * 29, 31 to 35, 42 and 72. For example, isKnownErrorCode(-12) is true, while 61, 62, 71, 87
     * and -18 are declared but return false, as does any unlisted value.
     */
    public static boolean isKnownErrorCode(int errCode) {
        switch (errCode) {
            case CODE_MINUS_1:
            case CODE_MINUS_9999:
            case CODE_0:
            case CODE_MINUS_11:
            case CODE_MINUS_12:
            case CODE_MINUS_13:
            case CODE_MINUS_14:
            case CODE_MINUS_15:
            case CODE_MINUS_16:
            case CODE_MINUS_17:
            case CODE_1:
            case CODE_2:
            case CODE_3:
            case CODE_4:
            case CODE_5:
            case CODE_6:
            case CODE_7:
            case CODE_8:
            case CODE_9:
            case CODE_21:
            case CODE_22:
            case CODE_27:
            case CODE_23:
            case CODE_24:
            case CODE_26:
            case CODE_29:
            case CODE_31:
            case CODE_32:
            case CODE_33:
            case CODE_34:
            case CODE_35:
            case CODE_42:
            case CODE_72:
                return true;
        }
        return false;
    }

    /**
     * These are used as case labels above; that works because switch labels need compile-time
     * constants, not earlier declarations, so they must stay static final and distinct from the
     * other codes.
     */
    public static final int CODE_MINUS_12 = -12;
    public static final int CODE_MINUS_13 = -13;
    public static final int CODE_MINUS_15 = -15;
    public static final int CODE_MINUS_17 = -17;
}
