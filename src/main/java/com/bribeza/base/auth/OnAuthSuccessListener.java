/*
 * Callback with no arguments, run when an authentication attempt succeeds.
 */
package com.bribeza.base.auth;

/**
 * <p>
 * 验证成功回调
 */

public interface OnAuthSuccessListener {
    void onAuthSuccess();
}
