/*
 * Builds the signed parameter map for a request. It copies the parameters, as returned by
 * TitleMeasureKilohertz.SdItalianRemoving, into a key-sorted map and adds the platform fields. It
 * then computes an HMAC over a text made from the method and the sorted pairs, and returns the
 * parameters plus the signature.
 */
package com.helpshift.common.domain.SeedEquallyReversing;

import com.helpshift.common.platform.AboveRepeatVersions;
import com.helpshift.common.platform.network.Method;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signs request parameters: adds the platform id and the timestamp (on the server's clock) and a
 * signature, an HMAC-SHA256 under the API key of the method and the sorted parameters.
 */
public class SdItalianRemoving {

    private final AboveRepeatVersions platform;

    public SdItalianRemoving(AboveRepeatVersions platform) {
        this.platform = platform;
    }

    public Map<String, String> SdItalianRemoving(Method method, Map<String, String> params) throws GeneralSecurityException {
        TreeMap<String, String> sorted = new TreeMap<>(TitleMeasureKilohertz.SdItalianRemoving(params));
        // These two keys are put after the copy, so they always override same-named keys from the
        // parameters.
        sorted.put("platform-id", platform.SdItalianRemoving());
        sorted.put("timestamp", TitleMeasureKilohertz.LastPanningGateways(platform.DiscRotorsDesignated()));
        // Example: for a POST whose map holds a=1 and b=2, the text is POST&a=1&b=2, then
        // &platform-id= and &timestamp= with their values, in TreeMap key order. Values go in
        // unencoded.
        StringBuilder text = new StringBuilder(method.name());
        for (Map.Entry<String, String> entry : sorted.entrySet()) {
            text.append('&').append(entry.getKey()).append('=').append(entry.getValue());
        }
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(platform.DrumWrapperManagement().getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        StringBuilder signature = new StringBuilder();
        for (byte b : mac.doFinal(text.toString().getBytes(StandardCharsets.UTF_8))) {
            // Each byte becomes two lowercase hex digits, so the 32-byte SHA-256 MAC gives a
            // 64-character signature.
            signature.append(String.format("%02x", b));
        }
        // A plain HashMap drops the key order, which the already computed signature no longer
        // needs.
        Map<String, String> signed = new HashMap<>(sorted);
        signed.put("signature", signature.toString());
        return signed;
    }
}
