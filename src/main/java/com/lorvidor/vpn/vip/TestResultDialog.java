/*
 * Holds at most one AlertDialog. Each show closes the previous dialog if it is still showing,
 * builds a new one and keeps it. The message is parsed as HTML only when formatString is true.
 */
package com.lorvidor.vpn.vip;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.Html;
import android.text.TextUtils;

import com.lorvidor.vpn.common.ui.CommonActivity;

/**
 * The connectivity-test result. Without a negative button the listener goes on OK; with one, the
 * listener goes on that button and OK only closes the dialog.
 */
public class TestResultDialog {

    private AlertDialog dialog;

    public void show(int titleRes, String message, String negativeBtnName, CommonActivity activity,
                     DialogInterface.OnClickListener listener, boolean formatString) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(titleRes)
                .setMessage(formatString ? Html.fromHtml(message) : message);
        // TextUtils.isEmpty treats null and "" alike, so either one puts the listener on OK.
        if (TextUtils.isEmpty(negativeBtnName)) {
            builder.setPositiveButton(android.R.string.ok, listener);
        } else {
            builder.setNegativeButton(negativeBtnName, listener);
            // OK gets a null listener and still closes the dialog, because AlertDialog buttons
            // dismiss after running their listener.
            builder.setPositiveButton(android.R.string.ok, null);
        }
        dialog = builder.show();
    }
}
