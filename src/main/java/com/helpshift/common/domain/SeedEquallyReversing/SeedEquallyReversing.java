/*
 * Every link of a request chain implements this one method, so wrappers can be nested around a
 * base call.
 */
package com.helpshift.common.domain.SeedEquallyReversing;

import com.helpshift.common.platform.network.AtopLegibleTranslates_2;
import com.helpshift.common.platform.network.YelpQualityClinical;

/**
 * A network call. The base calls send the request; the others wrap a call and act on its
 * response, so a chain of them is built around one base call.
 */
public interface SeedEquallyReversing {

    /**
     * Returns the response, or throws a RootAPIException where a wrapper maps the status.
     */
    YelpQualityClinical SdItalianRemoving(AtopLegibleTranslates_2 request);
}
