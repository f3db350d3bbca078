/*
 * Declares the two callbacks a dialog can invoke: one positive action, one negative.
 */
package com.lorvidor.vpn.dialog;

public interface DialogActionCallback {
    void onPositiveAction();

    void onNegativeAction();
}
