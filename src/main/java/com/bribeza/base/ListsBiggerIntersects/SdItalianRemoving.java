/*
 * Reads the chosen language tag from YoloCache and applies it in two ways: by wrapping a base
 * context before a screen attaches, and by rewriting an existing activity's resource
 * configuration. YelpQualityClinical compares the tag a screen loaded with against the stored one
 * and recreates the screen on change.
 */
package com.bribeza.base.ListsBiggerIntersects;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.bribeza.base.LastPanningGateways.YoloCache;

import java.util.Locale;

/**
 * The language the user chose for the app, kept in the cache as a language tag (e.g. "en",
 * "pt-BR"); when none is chosen the system language stays in force.
 */
public class SdItalianRemoving {
    public static final String KEY_LANGUAGE = "sp_key_app_language";

    /**
     * The chosen language tag, "" when none.
     */
    public static String ColsSoccerChromatic() {
        return YoloCache.getString(KEY_LANGUAGE, "");
    }

    /**
     * True when the user chose a language.
     */
    public static boolean PsGallonHorizontal() {
        return !TextUtils.isEmpty(ColsSoccerChromatic());
    }

    /**
     * The context to attach to a screen: one whose configuration carries the chosen language.
     */
    public static Context SdItalianRemoving(Context base) {
        if (base == null || !PsGallonHorizontal()) {
            return base;
        }
        // A copy is changed, so the base context's own resources keep their configuration.
        Configuration config = new Configuration(base.getResources().getConfiguration());
        // forLanguageTag parses BCP 47 tags, e.g. "pt-BR" gives language pt and country BR.
        Locale locale = Locale.forLanguageTag(ColsSoccerChromatic());
        config.setLocale(locale);
        return base.createConfigurationContext(config);
    }

    /**
     * Applies the chosen language to the activity's resources.
     */
    public static void AtopLegibleTranslates(Activity activity) {
        if (activity == null || !PsGallonHorizontal()) {
            return;
        }
        Locale locale = Locale.forLanguageTag(ColsSoccerChromatic());
        // This also sets the process default locale, which affects formatting everywhere, not only
        // in this activity.
        Locale.setDefault(locale);
        Configuration config = activity.getResources().getConfiguration();
        config.setLocale(locale);
        activity.getResources().updateConfiguration(config, activity.getResources().getDisplayMetrics());
    }

    /**
     * Recreates the activity when the chosen language changed since it loaded language.
     */
    public static void YelpQualityClinical(Activity activity, String language) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // A null loaded tag counts as "", so a screen loaded with no choice is not recreated while
        // none is chosen.
        String loaded = language == null ? "" : language;
        if (!loaded.equals(ColsSoccerChromatic())) {
            activity.recreate();
        }
    }
}
