/*
 * Base activity that tints the status bar from a theme color on Lollipop and newer, and ties a
 * hot-start splash ad to pause and resume through HotSplashHelper.
 */
package com.telsavio.telsavio.unit;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class HotSplashBaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(com.telsavio.telsavio.AtopLegibleTranslates.ThemeColors.getStatusBarColor()));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        HotSplashHelper.recordLeaveTime();
    }

    @Override
    protected void onResume() {
        // The check runs before super.onResume and compares against the leave time that the
        // previous onPause stored.
        HotSplashHelper.showSplashIfNeeded(this);
        super.onResume();
    }

}
