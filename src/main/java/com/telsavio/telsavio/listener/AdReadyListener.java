/*
 * Adds a no-argument onAdReady to the two callbacks inherited from AdEventListener.
 */
package com.telsavio.telsavio.listener;

public interface AdReadyListener extends AdEventListener {
    void onAdReady();
}
