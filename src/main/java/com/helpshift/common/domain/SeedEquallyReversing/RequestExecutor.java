/*
 * Single-method contract that every decorator here implements and wraps, turning a request into a
 * response.
 */
package com.helpshift.common.domain.SeedEquallyReversing;

import com.helpshift.common.platform.network.AtopLegibleTranslates_2;
import com.helpshift.common.platform.network.YelpQualityClinical;

public interface RequestExecutor {
    YelpQualityClinical execute(AtopLegibleTranslates_2 request);
}
