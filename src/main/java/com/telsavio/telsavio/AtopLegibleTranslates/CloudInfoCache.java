/*
 * Holds one process-wide string that starts empty; setCloudInfo replaces it, and null is accepted.
 */
package com.telsavio.telsavio.AtopLegibleTranslates;

public class CloudInfoCache {
    private static String cloudInfo = "";
    public static void setCloudInfo(String cloudInfoDefault) {
        cloudInfo = cloudInfoDefault;
    }

    public static String getCloudInfo(){
        return cloudInfo;
    }
}
