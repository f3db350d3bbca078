/*
 * Checks the storage helpers of PsGallonHorizontal_2: an int under an "sp_key_" name and a
 * SdItalianRemoving config under a "file_key_" name both read back unchanged.
 * SoundMaskingCompared, called with true, returns false and leaves nothing readable under its key.
 * startSdk(0) runs first so the SDK has the test application.
 */
package com.telsavio.handler;

import com.telsavio.telsavio.ColsSoccerChromatic.PsGallonHorizontal_2;
import com.telsavio.telsavio.LanviNix.SdItalianRemoving.SdItalianRemoving;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdStorageTest {

    @Test
    public void valuesComeBackFromPreferencesAndFiles() {
        AdTestSupport.startSdk(0);
        PsGallonHorizontal_2.TitleMeasureKilohertz("sp_key_test_count", 7);
        // The default 0 would come back if nothing had been stored, so reading 7 proves the write.
        assertEquals(7, PsGallonHorizontal_2.AtopLegibleTranslates("sp_key_test_count", 0));

        SdItalianRemoving config = new SdItalianRemoving();
        config.WhileEpilogRecovered(42);
        PsGallonHorizontal_2.TitleMeasureKilohertz("file_key_test_config", config);
        SdItalianRemoving read = PsGallonHorizontal_2.LanviNix("file_key_test_config", null, SdItalianRemoving.class);
        assertEquals(42, read.getShowMinDelaySeconds());

        assertFalse("no key resource, so nothing is written encrypted",
                PsGallonHorizontal_2.SoundMaskingCompared("file_key_test_secret", config, true));
        // LanviNix returns its null default here, showing that the refused write stored nothing
        // under that key.
        assertNull(PsGallonHorizontal_2.LanviNix("file_key_test_secret", null, SdItalianRemoving.class));
    }
}
