/*
 * Base activity that adds soft-keyboard handling and permission-result logging on top of
 * LocalizationActivity. On every resume it attaches a touch listener to the content root, so
 * touches the children leave unhandled close the keyboard. On every pause it closes the keyboard
 * for the focused view. Permission results go to EasyPermissions, which calls back the granted and
 * denied methods; both only log.
 */
package com.bribeza.base.base;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import android.widget.EditText;

import pub.devrel.easypermissions.EasyPermissions;

import java.util.List;

/**
 * <p>
 * 基础Activity
 */

public class BaseActivity extends LocalizationActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * 本页请求权限的请求码
     */
    private static final int LOCAL_CODE = 428;

    /**
     * Static, so subclasses also log under BaseActivity's canonical name.
     */
    private static final String TAG;

    static {
        TAG = BaseActivity.class.getCanonicalName();
    }

    /**
     * Holds the activity to reach the input method service and the view to supply the window
     * token.
     */
    static class HideKeyboardOnTouchListener implements View.OnTouchListener {
        final BaseActivity activity;
        final View view;

        HideKeyboardOnTouchListener(BaseActivity activity, View view) {
            this.activity = activity;
            this.view = view;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            // Returning false leaves the touch unconsumed, so the view's normal touch handling
            // still runs.
            return false;
        }
    }

    /**
     * Hides the soft keyboard when a touch reaches this view, that is a touch that no child (a
     * text field among them) took. Text fields themselves are left alone.
     */
    protected void FinStylingTelephony(View view) {
        // findViewById can return null, so a missing view is ignored.
        if (view == null || view instanceof EditText) {
            return;
        }
        // Replaces any touch listener already on this view; each resume installs a fresh one.
        view.setOnTouchListener(new HideKeyboardOnTouchListener(this, view));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only the focused view's window token is used; with no focus the keyboard is left as it
        // is.
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * 触发授权结果
     */
    @Override
    public void onPermissionsGranted(int authType, List permissions) {
        android.util.Log.d(TAG, "permissions granted " + authType + " " + permissions);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the answer to EasyPermissions, which calls onPermissionsGranted/onPermissionsDenied
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The content is in place by now, so the keyboard listeners reach every view
        FinStylingTelephony(findViewById(android.R.id.content));
    }

    @Override
    public void onPermissionsDenied(int authType, List permissions) {
        android.util.Log.d(TAG, "permissions denied " + authType + " " + permissions);
    }
}
