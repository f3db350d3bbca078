/*
 * Checks the hot splash path. After startSdk(0), a listener is registered through
 * SdItalianRemoving.LanviNix; its two callbacks record "front" and "back" and forward to
 * LastPanningGateways_2. HotSplashManager.startHotSplash then arms the page. A host activity is
 * set up, sent to the background and brought back. The test expects the recorded order and that
 * only the return, not the first start, launched HotSplashPageActivity.
 */
package com.telsavio.handler;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.telsavio.handler.hotsplash.HotSplashPageActivity;
import com.telsavio.handler.hotsplash.LastPanningGateways_2;
import com.telsavio.handler.hotsplash.SdItalianRemoving;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HotSplashTest {

    public static class HostActivity extends AppCompatActivity {
        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            // setTheme has to come before super.onCreate, because AppCompatActivity throws
            // IllegalStateException when the theme is not an AppCompat one.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat);
            super.onCreate(savedInstanceState);
        }
    }

    @Test
    public void comingBackAfterTheIntervalOpensTheHotSplashPage() {
        AdTestSupport.startSdk(0);
        List<String> moves = new ArrayList<>();
        SdItalianRemoving.LanviNix(org.robolectric.RuntimeEnvironment.getApplication(), new SdItalianRemoving.LastPanningGateways_2() {
            @Override
            public void SdItalianRemoving(Activity activity) {
                moves.add("front");
                // The cast holds because HostActivity, an AppCompatActivity, is the only activity
                // started in this test; any other activity type reaching this callback would throw
                // ClassCastException.
                LastPanningGateways_2.SoundMaskingCompared((AppCompatActivity) activity, false);
            }

            @Override
            public void LastPanningGateways() {
                moves.add("back");
                LastPanningGateways_2.AtopLegibleTranslates();
            }
        });
        HotSplashManager.startHotSplash(0, 0, "Melon", new String[]{"", ""}, 0);

        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        HostActivity activity = controller.get();
        // getNextStartedActivity returns null when nothing was started, so setup alone must not
        // have opened the page.
        assertNull("a cold start brings no hot splash", shadowOf(activity).getNextStartedActivity());

        controller.pause().stop();
        controller.restart().start().resume();
        // The setup gives the first "front", pause and stop give "back", and restart through
        // resume gives the second "front".
        assertEquals(List.of("front", "back", "front"), moves);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(HotSplashPageActivity.class.getName(), started.getComponent().getClassName());
    }
}
