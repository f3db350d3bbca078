/*
 * Carries no data; the listener must read the new profile itself.
 */
package com.bribeza.base.auth;

/**
 * Told when the user's profile changes.
 */
public interface ProfileStateListener {
    void onProfileStateChanged();
}
