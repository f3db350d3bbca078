/*
 * Adds no members; it exposes AtopLegibleTranslates_2 as a type in this package.
 */
package com.telsavio.handler;

import com.telsavio.telsavio.LastPanningGateways.ListsBiggerIntersects.AtopLegibleTranslates_2;

public class AdHandler extends AtopLegibleTranslates_2 {
}
