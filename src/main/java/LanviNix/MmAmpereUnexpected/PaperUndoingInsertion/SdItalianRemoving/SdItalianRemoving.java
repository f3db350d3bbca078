/*
 * Picks the locale from the app's sdkLanguage option, read through the configuration, or else uses
 * the device default.
 */
package LanviNix.MmAmpereUnexpected.PaperUndoingInsertion.SdItalianRemoving;

import com.helpshift.common.platform.AboveRepeatVersions;

import java.util.Locale;

/**
 * The SDK's language: the one the app set ("sdkLanguage"), else the device's.
 */
public class SdItalianRemoving {

    private final LanviNix.MmAmpereUnexpected.LoseWriterSmallest.SdItalianRemoving.SdItalianRemoving config;
    private final AboveRepeatVersions platform;

    public SdItalianRemoving(LanviNix.MmAmpereUnexpected.LoseWriterSmallest.SdItalianRemoving.SdItalianRemoving config,
                             AboveRepeatVersions platform) {
        this.config = config;
        this.platform = platform;
    }

    /** The language the app set, or null. */
    public String LanviNix() {
        return config.PsGallonHorizontal("sdkLanguage");
    }

    public Locale LastPanningGateways() {
        String language = LanviNix();
        // Unset or empty text gives the device default. Otherwise underscores become hyphens, so
        // "pt_BR" is read as the tag "pt-BR", which is Portuguese for Brazil.
        return language == null || language.isEmpty() ? Locale.getDefault() : Locale.forLanguageTag(language.replace('_', '-'));
    }
}
