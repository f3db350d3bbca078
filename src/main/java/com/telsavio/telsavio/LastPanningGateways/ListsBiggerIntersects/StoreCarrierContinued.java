/*
 * One public static switch, false until the host sets it.
 */
package com.telsavio.telsavio.LastPanningGateways.ListsBiggerIntersects;

/**
 * Switch the host sets through the settings holder.
 */
public class StoreCarrierContinued {
    public static boolean LastPanningGateways;
}
