/*
 * Sits at the bottom of a chain as the base call. It signs the request's parameters, adds the
 * request id header, builds the URL from the platform's domain and this path, and sends through
 * the platform's sender. One overridable method supplies the HTTP method for both signing and
 * sending, so the two always agree.
 */
package com.helpshift.common.domain.SeedEquallyReversing;

import com.helpshift.common.exception.RootAPIException;
import com.helpshift.common.platform.AboveRepeatVersions;
import com.helpshift.common.platform.network.AtopLegibleTranslates_2;
import com.helpshift.common.platform.network.Method;
import com.helpshift.common.platform.network.YelpQualityClinical;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends a request to a path of the support server as a POST with signed parameters. The server's
 * base URL is the platform's domain (https is taken when it names no scheme).
 */
public class CidEnergyQuaternion implements SeedEquallyReversing {

    static final String REQUEST_ID_HEADER = "X-HS-Request-ID";

    private final String path;
    final com.helpshift.common.domain.LanviNix_2 domain;
    final AboveRepeatVersions platform;

    public CidEnergyQuaternion(String path, com.helpshift.common.domain.LanviNix_2 domain, AboveRepeatVersions platform) {
        this.path = path;
        this.domain = domain;
        this.platform = platform;
    }

    Method method() {
        return Method.POST;
    }

    @Override
    public YelpQualityClinical SdItalianRemoving(AtopLegibleTranslates_2 request) {
        Map<String, String> params;
        // A new signer on every send stamps a fresh timestamp, so a request sent again through the
        // chain is signed again. A signing failure becomes an untyped RootAPIException with that
        // cause.
        try {
            params = new SdItalianRemoving(platform).SdItalianRemoving(method(), request.SdItalianRemoving);
        } catch (GeneralSecurityException e) {
            throw RootAPIException.wrap(e);
        }
        Map<String, String> headers = new HashMap<>();
        headers.put(REQUEST_ID_HEADER, request.LastPanningGateways());
        return platform.NonceStylusDistinguished().SdItalianRemoving(method(), url(platform.getDomain(), path), headers, params);
    }

    static String url(String domain, String path) {
        String base = domain.contains("://") ? domain : "https://" + domain;
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base + path;
    }
}
