/*
 * Inflates each view binding class of the app's screens under Robolectric to check that its layout
 * holds every view the binding requires. A few checks on how a binding's root relates to its named
 * views come with it. The second test binds an empty layout to show that a missing required view
 * throws a NullPointerException naming the view's resource id.
 */
package com.lorvidor.vpn.CidEnergyQuaternion;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * A plain Application keeps the app's own start code out of these tests; inflating layouts needs
 * only the resources.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ScreenBindingsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Both fields are set for every test, since JUnit creates a new instance of the class for each
     * test method.
     */
    private final LayoutInflater inflater = LayoutInflater.from(context);

    @Test
    public void everyScreenBindingFindsItsViewsInItsLayout() {
        FrameLayout parent = new FrameLayout(context);
        // With attachToParent true, inflate adds the root to parent, so the root's parent must be
        // that same FrameLayout.
        assertSame(parent, DialogNewVersionBinding.inflate(inflater, parent, true).getRoot().getParent());
        assertTrue(MoreMenuItemLayoutBinding.inflate(inflater).moreItemMainLayout.getChildCount() > 0);
        PlanFragmentBinding plan = PlanFragmentBinding.inflate(inflater);
        // In a tree attached to no window, getRootView returns the topmost ancestor, so this
        // checks that rvPlanList lies inside the binding's root.
        assertSame(plan.getRoot(), plan.rvPlanList.getRootView());
        assertEquals(View.VISIBLE, ServerListSmartConnectItemBinding.inflate(inflater).serverSmartContainer.getVisibility());
        // Bindings inflated with no assertion still fail the test if inflate throws because a
        // required view is missing.
        VPlanDetailBinding.inflate(inflater);
        VipItemLayoutBinding vip = VipItemLayoutBinding.inflate(inflater);
        // In both item layouts, mtBuy is the root view itself.
        assertSame(vip.getRoot(), vip.mtBuy);
        VipHotItemLayoutBinding hot = VipHotItemLayoutBinding.inflate(inflater);
        assertSame(hot.getRoot(), hot.mtBuy);
        DialogGetTimeResultBinding.inflate(inflater);
        LayoutServerListHeaderBinding header = LayoutServerListHeaderBinding.inflate(inflater, null, false);
        // In the header, the view named LastPanningGateways sits two levels below the root.
        assertSame(header.getRoot(), header.LastPanningGateways.getParent().getParent());
        LayoutServerListItemBinding row = LayoutServerListItemBinding.inflate(inflater, null, false);
        // In the list row, the view named LastPanningGateways is the root itself.
        assertSame(row.getRoot(), row.LastPanningGateways);
        DialogFragmentRequestNewLocationResultBinding.inflate(inflater);
        ViewVipHomeGuideBinding.inflate(inflater);
        DialogNetworkUnavailableBinding.inflate(inflater);
        UpdateVersionPopBinding.inflate(inflater);
    }

    @Test
    public void aLayoutWithoutTheViewIsReportedByItsId() {
        LinearLayout empty = new LinearLayout(context);
        try {
            // bind looks up the required views by id under the given root; the empty LinearLayout
            // holds none, and the message must name server_item_flag.
            LayoutServerListItemBinding.bind(empty);
            // Reached only if bind returns normally, which fails the test.
            fail();
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: com.lorvidor.vpn:id/server_item_flag", e.getMessage());
        }
    }
}
