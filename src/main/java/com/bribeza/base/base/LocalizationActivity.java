/*
 * Base activity that routes locale handling through SdItalianRemoving. It wraps the base context
 * when attached, records a language value in onCreate and passes that value back on each resume.
 */
package com.bribeza.base.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bribeza.base.ListsBiggerIntersects.SdItalianRemoving;

public class LocalizationActivity extends AppCompatActivity {

    private String language;

    private void loadLanguage() {
        language = SdItalianRemoving.ColsSoccerChromatic();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(SdItalianRemoving.SdItalianRemoving(newBase));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When this check is false, language stays null and AtopLegibleTranslates is skipped, yet
        // onResume still passes the null on.
        if (!SdItalianRemoving.PsGallonHorizontal()) {
            return;
        }

        loadLanguage();

        SdItalianRemoving.AtopLegibleTranslates(this);
    }

    @Override
    protected void onResume() {
        // Exceptions from the superclass resume are printed and swallowed, so the language call
        // below still runs.
        try {
            super.onResume();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        SdItalianRemoving.YelpQualityClinical(this, language);
    }
}
