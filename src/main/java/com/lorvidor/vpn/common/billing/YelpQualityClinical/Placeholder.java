/*
 * Empty type that ResponseListener and ResultHandler pass along with result codes.
 */
package com.lorvidor.vpn.common.billing.YelpQualityClinical;

public class Placeholder {
}
