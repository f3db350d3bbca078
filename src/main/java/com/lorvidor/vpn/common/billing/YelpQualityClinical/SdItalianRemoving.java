package com.lorvidor.vpn.common.billing.YelpQualityClinical;

import java.io.Serializable;

/**
 * Base of the beans that describe a user's paid state as the server sends it, so they can be
 * cached and handed between screens.
 */
public class SdItalianRemoving implements Serializable {
}
