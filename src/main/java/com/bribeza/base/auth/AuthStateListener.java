/*
 * Carries no data; the listener must read the new user itself.
 */
package com.bribeza.base.auth;

/**
 * Told when the signed-in user changes.
 */
public interface AuthStateListener {
    void onAuthStateChanged();
}
