/*
 * Declares an empty class with no members.
 */
package com.bribeza.base.LastPanningGateways;

public class CacheUtils {
}
