/*
 * Holds connection state in static fields shared across the process: a connected flag, a region
 * code and a country list, each written by one setter and read by one getter.
 */
package com.telsavio.handler;

import java.util.ArrayList;
import java.util.List;

public class ConnectState {
    private static boolean connected;
    private static String region = "";
    private static List<String> countryList;
    public static void setConnected(boolean connected) {
        ConnectState.connected = connected;
    }

    public static void AloneWeightDictionaries(List<String> specCountryList){
        // A null list is ignored and the previous list stays; an empty list is stored but read as
        // absent.
        if (specCountryList == null) return;
        ConnectState.countryList = specCountryList;
    }

    public static void setRegionCode(String regionCode) {
        ConnectState.region = regionCode;
    }

    public static String SdItalianRemoving() {
        return region;
    }

    public static List<String> LastPanningGateways(){
        // Null or empty falls back to a four-entry list newly built on each call, so edits to it
        // are lost; a stored list is returned as the same reference.
        if (countryList == null || countryList.size() == 0) {
            return new ArrayList<String>(){{add("US");add("UK");add("JP");add("CA");}};
        } else {
            return countryList;
        }
    }

    public static boolean ColsSoccerChromatic() {
        return connected;
    }
}
