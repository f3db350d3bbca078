/*
 * Callback with no arguments, run when an authentication attempt fails.
 */
package com.bribeza.base.auth;

public interface OnAuthFailListener {
    void onAuthFail();
}
