/*
 * Gives the SDK's screens a hook for the host app: whenever a screen built on this class resumes,
 * it hands itself to the injector kept in SplashInjectorHolder, if one is set.
 */
package com.telsavio.telsavio.activity;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.telsavio.telsavio.AtopLegibleTranslates.SplashInjectorHolder;

/**
 * The SDK's base screen: on each resume it hands itself to the hot splash injector the host set, if any.
 */
public class BaseActivity extends AppCompatActivity {

    /** Lets the host put its hot splash in front of an SDK screen. */
    public interface SdItalianRemoving {
        void SdItalianRemoving(Activity activity);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every resume rather than cached, so an injector set or cleared later
        // applies from the next resume on.
        SdItalianRemoving injector = SplashInjectorHolder.getSplashInjector();
        if (injector != null) {
            injector.SdItalianRemoving(this);
        }
    }
}
