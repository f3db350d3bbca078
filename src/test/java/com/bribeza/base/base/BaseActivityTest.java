/*
 * Robolectric tests of com.bribeza.base.base.BaseActivity through Screen, a minimal subclass that
 * records which permissions reach each callback. The first test feeds a mixed result straight into
 * onRequestPermissionsResult and expects each permission sorted by the result at the same index.
 * The second stores a language code in YoloCache before the activity is built and expects the
 * screen's resources to use that locale, with SdItalianRemoving.PsGallonHorizontal reporting true.
 */
package com.bribeza.base.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.bribeza.base.LastPanningGateways.YoloCache;
import com.bribeza.base.ListsBiggerIntersects.SdItalianRemoving;
import com.bribeza.base.app.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs under BaseApplication so the app-level setup, including YoloCache, exists before the
 * activity is built.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BaseActivityTest {

    public static class Screen extends BaseActivity {
        final List<String> granted = new ArrayList<>();
        final List<String> denied = new ArrayList<>();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate so it is already in place when the base
            // class's creation code runs.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat);
            super.onCreate(savedInstanceState);
        }

        @Override
        public void onPermissionsGranted(int authType, List permissions) {
            granted.addAll(permissions);
        }

        @Override
        public void onPermissionsDenied(int authType, List permissions) {
            denied.addAll(permissions);
        }
    }

    @Test
    public void permissionResultsReachTheGrantedAndDeniedCallbacks() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();

        // Index i of the results applies to index i of the permissions: CAMERA is granted and
        // READ_CONTACTS is denied.
        screen.onRequestPermissionsResult(7,
                new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});

        // Exactly one permission was granted, so the denied one did not leak into the granted
        // list.
        assertEquals(1, screen.granted.size());
        assertEquals(Manifest.permission.CAMERA, screen.granted.get(0));
        assertEquals(Manifest.permission.READ_CONTACTS, screen.denied.get(0));
    }

    @Test
    public void chosenLanguageIsAppliedToTheScreen() {
        // Written before the activity is built, since the screen must already show this language
        // once setup finishes.
        YoloCache.put(SdItalianRemoving.KEY_LANGUAGE, "fr");

        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();

        assertEquals("fr", screen.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertTrue(SdItalianRemoving.PsGallonHorizontal());
    }
}
