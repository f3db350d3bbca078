/*
 * Checks MoreMenuActivity's six-entry list and the screen each entry opens. laidOutList measures
 * and lays out the RecyclerView by hand at 720 by 2000 pixels, because no window does that in the
 * test, and only then do its rows exist as children. startedBy clicks a row by position and
 * returns the class name of the activity it started.
 */
package com.lorvidor.vpn.moremenu;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvidor.vpn.R;
import com.lorvidor.vpn.common.appproxy.ProxyAppsActivity;
import com.lorvidor.vpn.common.more.AboutActivity;
import com.lorvidor.vpn.common.more.faq.FAQActivity;
import com.lorvidor.vpn.common.more.feedback.FeedbackActivity;
import com.lorvidor.vpn.common.more.share.ShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.bribeza.base.app.BaseApplication.class)
public class MoreMenuActivityTest {

    private static RecyclerView laidOutList(MoreMenuActivity activity) {
        RecyclerView list = activity.findViewById(R.id.more_menu_list);
        // Exact specs force a size tall enough for all six rows to be bound at once, so child
        // index matches adapter position.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2000);
        return list;
    }

    private static String startedBy(MoreMenuActivity activity, RecyclerView list, int row) {
        list.getChildAt(row).performClick();
        // Takes the next started intent off the queue, so each call sees only the activity its own
        // click started.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theMenuOpensEachOfItsScreens() {
        MoreMenuActivity activity = Robolectric.buildActivity(MoreMenuActivity.class).setup().get();
        RecyclerView list = laidOutList(activity);
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("Feedback", ((TextView) list.getChildAt(1).findViewById(R.id.tv_drawer_item)).getText().toString());

        assertEquals(ProxyAppsActivity.class.getName(), startedBy(activity, list, 0));
        assertEquals(FeedbackActivity.class.getName(), startedBy(activity, list, 1));
        assertEquals(ShareActivity.class.getName(), startedBy(activity, list, 3));
        assertEquals(FAQActivity.class.getName(), startedBy(activity, list, 4));
        assertEquals(AboutActivity.class.getName(), startedBy(activity, list, 5));

        // Row 2 is left out of the calls above because it starts no activity; its click must also
        // leave the menu open.
        list.getChildAt(2).performClick();
        assertNull("rate us shows the rating dialog, no screen", shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void closingTheMenuClosesTheScreen() {
        MoreMenuActivity activity = Robolectric.buildActivity(MoreMenuActivity.class).setup().get();
        // Back must finish the whole screen.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
