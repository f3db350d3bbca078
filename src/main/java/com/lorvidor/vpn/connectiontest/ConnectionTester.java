/*
 * Runs a network connection test from an activity and reports the result in a dialog. startTest
 * shows a non-cancelable progress dialog and hands callback to NetworkTestUtils.startTest. When
 * the callback fires while the activity is still alive, the progress dialog is dismissed and
 * showResult picks the message and button for the result code. The progressDialog field is the one
 * piece of shared state: showProgress replaces it and dismissProgress clears it. A failed result
 * can restart the whole cycle through startTest, or hand control to the caller's fail listener.
 */
package com.lorvidor.vpn.connectiontest;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lorvidor.vpn.R;
import com.lorvidor.vpn.common.ui.CommonActivity;
import com.lorvidor.vpn.vip.TestResultDialog;
import com.bribeza.base.util.NetworkTestUtils;

public class ConnectionTester {

    /**
     * Passed unchanged as the first argument of NetworkTestUtils.startTest.
     */
    private static final String KEY_SEPARATOR = "=";

    private CommonActivity activity = null;

    /**
     * Used as the button listener for the success dialog; a failed result uses failListener or a
     * retry action instead.
     */
    private DialogInterface.OnClickListener successListener;

    private DialogInterface.OnClickListener failListener;

    /**
     * Checks the activity again because the result may arrive after the activity began finishing;
     * in that case nothing is dismissed or shown.
     */
    private NetworkTestUtils.TestCallback callback = new NetworkTestUtils.TestCallback() {
        @Override
        public void onTestResult(int reason, long delay) {
            if (null != activity && !activity.isFinishing()) {
                dismissProgress(activity);
                showResult(reason, delay);
            }
        }
    };

    private ProgressDialog progressDialog = null;

    public ConnectionTester(CommonActivity activity, DialogInterface.OnClickListener listener) {
        this.activity = activity;
        this.successListener = listener;
    }

    public ConnectionTester(CommonActivity activity, DialogInterface.OnClickListener listener, DialogInterface.OnClickListener failListener) {
        this.activity = activity;
        this.successListener = listener;
        this.failListener = failListener;
    }

    /**
     * Maps reason 1 to the no-connection message and reason 2 to the success message with the
     * delay inserted, e.g. a delay of 120 is formatted in as "120". Any other code leaves message
     * null, so no dialog appears.
     */
    private void showResult(int reason, long delay) {
        if (null == activity || activity.isFinishing()) {
            return;
        }
        String message = null;
        String negativeBtnName = null;
        DialogInterface.OnClickListener listener = successListener;

        boolean formatString = false;
        switch (reason) {
            // test failed
            case 1:
                message = activity.getResources().getString(R.string.vpn_connect_test_no_connect);
                negativeBtnName = "ReTry Test";
                // With a fail listener the button reads Re-Connect and calls that listener;
                // otherwise it reads ReTry Test and reruns startTest, which shows a fresh progress
                // dialog.
                if (failListener != null) {
                    negativeBtnName = "Re-Connect";
                    listener = failListener;
                } else {
                    listener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startTest();
                        }
                    };
                }
                formatString = true;
                break;

            // test succeeded
            case 2:
                message = activity.getResources().getString(R.string.vpn_connect_test_connect, String.valueOf(delay));
                break;
        }

        if (TextUtils.isEmpty(message)) {
            return;
        }

        TestResultDialog strategy = new TestResultDialog();
        strategy.show(R.string.vpn_connect_test_title, message, negativeBtnName, activity, listener, formatString);
    }

    public boolean isDialogShowing(@NonNull CommonActivity activity) {
        if (null == activity || activity.isFinishing()) {
            return false;
        }
        if (null == progressDialog) {
            return false;
        }
        return progressDialog.isShowing();
    }

    /**
     * Cancels the tracked progress dialog if it is shown, swallowing any exception from cancel,
     * then drops the reference. If the activity is null or finishing it returns early and keeps
     * the reference.
     */
    public void dismissProgress(@NonNull CommonActivity activity) {
        if (null == activity || activity.isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            return;
        }
        if (progressDialog.isShowing()) {
            try {
                progressDialog.cancel();
            } catch (Exception ignored) {

            }
        }
        progressDialog = null;
    }

    /**
     * Cancels any dialog still held before showing a new one, so the field tracks at most one.
     * cancler sets whether the user can cancel it, and null is returned when context is null or
     * finishing.
     */
    public ProgressDialog showProgress(@NonNull CommonActivity context, String msg, boolean cancler) {
        if (null == context || context.isFinishing()) {
            return null;
        }
        if (progressDialog != null) {
            progressDialog.cancel();
            progressDialog = null;
        }
        progressDialog = ProgressDialog.show(context, null, msg, true,
                cancler);
        return progressDialog;
    }

    public void startTest() {
        if (null == activity || activity.isFinishing()) {
            return;
        }
        //show process dialog
        showProgress(activity, activity.getResources().getString(R.string.vpn_connect_test_testing), false);
        //start test
        NetworkTestUtils.startTest(KEY_SEPARATOR, callback);
    }
}
