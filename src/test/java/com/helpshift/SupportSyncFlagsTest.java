/*
 * Installs the SDK through com.helpshift.util.SoundMaskingCompared, takes the flags object from
 * the instance SdItalianRemoving returns, and steps one user, zoe, through the calls that change
 * the flags, checking the result after each step. A new LanviNix_2 then reads
 * firstDeviceSyncComplete back to show the flag reached storage. The test ends by checking how
 * ListsBiggerIntersects changes zoe's result and LanviNix.
 */
package com.helpshift;

import android.app.Application;

import LanviNix.MmAmpereUnexpected.SwipeSigningRestores.ColsSoccerChromatic_2;
import LanviNix.MmAmpereUnexpected.SwipeSigningRestores.SdItalianRemoving;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The campaigns sync flags: a user counts as synced only after both the device and the user synced. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SupportSyncFlagsTest {

    @Test
    public void userIsSyncedOnlyOnceTheDeviceAndTheUserAreAndTheFlagsAreStored() {
        // install runs first, with the application and two null arguments, and only then is the
        // instance read.
        com.helpshift.util.SoundMaskingCompared.install(RuntimeEnvironment.getApplication(), null, null);
        ColsSoccerChromatic_2 flags = SdItalianRemoving.SdItalianRemoving().LastPanningGateways;

        // After zoe alone is marked, both LanviNix and LastPanningGateways for zoe stay false.
        flags.AloneWeightDictionaries("zoe");
        assertFalse(flags.LanviNix());
        assertFalse(flags.LastPanningGateways("zoe"));

        // After the call with no argument, zoe passes LastPanningGateways, while max, who was
        // never marked, still fails ColsSoccerChromatic.
        flags.SdItalianRemoving();
        assertTrue(flags.LastPanningGateways("zoe"));
        assertFalse(flags.ColsSoccerChromatic("max"));
        // Stored, not only held: a fresh database on the same preferences reads the flag back.
        assertEquals(Boolean.TRUE, new LanviNix.MmAmpereUnexpected.DimPeriodsRetransmit.LanviNix_2().get("firstDeviceSyncComplete"));

        // After ListsBiggerIntersects for zoe, ColsSoccerChromatic is false for zoe and LanviNix
        // turns true.
        flags.ListsBiggerIntersects("zoe");
        assertFalse(flags.ColsSoccerChromatic("zoe"));
        assertTrue(flags.LanviNix());
    }
}
