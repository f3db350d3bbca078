/*
 * Declares the single call that sends a request with its method, URL, headers and parameters.
 */
package com.helpshift.common.platform.network;

import java.util.Map;

/**
 * Sends one HTTP request. A request that gets no answer gives a response with status 0.
 */
public interface LastPanningGateways_2 {

    YelpQualityClinical SdItalianRemoving(Method method, String url, Map<String, String> headers, Map<String, String> params);
}
