/*
 * Gives migrations a handle on the users database by keeping the shared helper; it declares no
 * methods here.
 */
package com.helpshift.account.dao;

/**
 * The users database as the store migrations of older data write to.
 */
public class ColsSoccerChromatic_2 implements com.helpshift.migration.LastPanningGateways_2 {

    private final YelpQualityClinical helper;

    public ColsSoccerChromatic_2(YelpQualityClinical helper) {
        this.helper = helper;
    }
}
