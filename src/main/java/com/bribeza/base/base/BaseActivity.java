package com.bribeza.base.base;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bribeza.base.permission.ColsSoccerChromatic_2;

import java.util.List;

import np.dcc.protect.EntryPoint;

/**
 * <p>
 * 基础Activity
 */

public class BaseActivity extends LocalizationActivity implements ColsSoccerChromatic_2.ColsSoccerChromatic_3 {

    /**
     * 本页请求权限的请求码
     */
    private static final int LOCAL_CODE = 428;

    /**
     * Set in the static block after the native binding call, so it is final but not a compile-time
     * constant.
     */
    private static final String TAG;

    static {
        // Binds the native implementations of the methods below
        EntryPoint.stub(20);
        TAG = BaseActivity.class.getCanonicalName();
    }

    /**
     * Keeps the activity and view it is given and reads them on every touch.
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
            // Uses the stored view's window token, not the touched view's, so the stored view must
            // be attached for the keyboard to hide.
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            // Returns false so the touch still reaches other handlers.
            return false;
        }
    }

    protected native void FinStylingTelephony(View view);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onPause();

    /**
     * 触发授权结果
     */
    @Override
    public native void PropsQuarterRendering(int authType, List permissions);

    @Override
    public native void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    @Override
    protected native void onResume();

    @Override
    public native void SumBannerSelected(int authType, List permissions);
}
