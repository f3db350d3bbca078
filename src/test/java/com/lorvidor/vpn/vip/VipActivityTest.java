/*
 * Drives the VIP screen and the VIP reminder dialog under Robolectric through the ScreenTestHost
 * rule. BillingClient's test hooks hold the account's purchases, and the logged FirebaseAnalytics
 * events serve as the record of started purchase flows. Each test first seeds owned purchases, or
 * none, then opens a screen and waits until the shown fragment or the event count reaches the
 * expected state. Purchase starts are measured as a change from the count read just before the
 * click, so events logged earlier, for example while the screen opened, do not affect the result.
 */
package com.lorvidor.vpn.vip;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lorvidor.vpn.R;
import com.lorvidor.vpn.ScreenTestHost;
import com.lorvidor.vpn.common.AloneWeightDictionaries.ColsSoccerChromatic_2;
import com.lorvidor.vpn.common.ui.CommonActivity;
import com.lorvidor.vpn.dialog.VipRemindDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.DateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.bribeza.base.app.BaseApplication.class)
public class VipActivityTest {

    @Rule
    public final ScreenTestHost host = new ScreenTestHost();

    @Before
    public void ownNothing() {
        // Purchases are kept statically by the BillingClient test hooks, so without this a
        // purchase seeded by own() in an earlier test would switch this test's screen to
        // VipFragment.
        BillingClient.clearPurchasesForTest();
        ColsSoccerChromatic_2.YelpQualityClinical().DimPeriodsRetransmit(false);
    }

    @After
    public void ownNothingAgain() {
        // Clearing again after the test leaves the static list empty for any later test class that
        // uses the same BillingClient test store.
        BillingClient.clearPurchasesForTest();
    }

    /** The purchase flows started for a plan, as the VIP report counts them. */
    private static int billingFlowsLaunched(String sku) {
        // Counts over every event logged so far, not only this test's, which is why callers
        // compare against a count taken before their click.
        int count = 0;
        for (FirebaseAnalytics.LoggedEvent event : FirebaseAnalytics.getInstance(null).getLoggedEvents()) {
            // A missing vip_action reads as 0 and a missing vip_sku_id as null, so such events
            // never count; calling sku.equals keeps a null id from throwing. For example, two
            // vip_action 2 events for vip_year and one for vip_month give 2 for "vip_year".
            if (event.params.getInt("vip_action") == 2 && sku.equals(event.params.getString("vip_sku_id"))) {
                count++;
            }
        }
        return count;
    }

    /** The account owns this subscription, bought on 14 November 2023. */
    private static void own(String sku, boolean acknowledged) throws Exception {
        // The JSON is built by concatenation, so the sku must hold no quote or backslash. The
        // token and order id are derived from it, e.g. "t-vip_year" and "o-vip_year",
        // purchaseState is 1, and the acknowledged flag is what separates the two owned-plan
        // tests.
        BillingClient.addPurchaseForTest("subs", new Purchase("{\"productId\":\"" + sku + "\",\"purchaseToken\":\"t-" + sku
                + "\",\"orderId\":\"o-" + sku + "\",\"purchaseState\":1,\"acknowledged\":" + acknowledged
                + ",\"purchaseTime\":1700000000000}", "sig"));
    }

    private static Fragment shown(VipActivity activity) {
        // Returns whatever fragment currently sits in fragment_layout, which is null until the
        // activity has added one.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_layout);
    }

    @Test
    public void anUnpaidUserSeesThePlansAndABuyStartsItsPurchase() throws Exception {
        VipActivity activity = host.open(VipActivity.class);
        // With no purchase seeded, PlanFragment is the expected choice; the test waits for it
        // instead of asserting right after open.
        ScreenTestHost.waitFor(() -> shown(activity) instanceof PlanFragment);
        RecyclerView plans = activity.findViewById(R.id.rv_plan_list);
        ScreenTestHost.waitFor(() -> plans.getAdapter().getItemCount() == 2);
        // RecyclerView attaches row views only on layout, so getChildAt would return null without
        // this step.
        ScreenTestHost.layOut(plans);
        // Index 1 is the second of the two plans, expected to be the "12 Months" row tied to sku
        // vip_year.
        View row = plans.getChildAt(1);
        assertEquals("12 Months", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());

        int launchedBefore = billingFlowsLaunched("vip_year");
        row.findViewById(R.id.mt_buy).performClick();
        ScreenTestHost.waitFor(() -> billingFlowsLaunched("vip_year") == launchedBefore + 1);
    }

    @Test
    public void aBoughtPlanIsAcknowledgedAndShowsMyPlan() throws Exception {
        // The purchase is owned but not yet acknowledged, unlike in aPlanPaidBeforeShowsAsMyPlan.
        own("vip_year", false);

        VipActivity activity = host.open(VipActivity.class);
        ScreenTestHost.waitFor(() -> shown(activity) instanceof VipFragment);

        // The @Before passed false to DimPeriodsRetransmit on this shared instance, so a true here
        // can only come from this test's run of the screen.
        assertTrue(ColsSoccerChromatic_2.YelpQualityClinical().AboveRepeatVersions());
    }

    @Test
    public void aPlanPaidBeforeShowsAsMyPlan() throws Exception {
        own("vip_month", true);
        VipActivity activity = host.open(VipActivity.class);
        ScreenTestHost.waitFor(() -> shown(activity) instanceof VipFragment);
        // The expected text uses the same default-locale LONG date format on own()'s purchaseTime,
        // so the check holds in whatever locale the test JVM runs.
        assertEquals(DateFormat.getDateInstance(DateFormat.LONG).format(new Date(1700000000000L)),
                ((TextView) activity.findViewById(R.id.tv_start_time)).getText().toString());
    }

    @Test
    public void theVipReminderListsThePlansOnceAndATappedPlanStartsItsPurchase() throws Exception {
        CommonActivity home = host.open(CommonActivity.class);
        ColsSoccerChromatic_2.YelpQualityClinical().SkipDisposeDeclaration(home);
        // The reminder is requested only after getBuyCheckResponse is non-null on the instance
        // that was handed the home activity.
        ScreenTestHost.waitFor(() -> ColsSoccerChromatic_2.YelpQualityClinical().getBuyCheckResponse() != null);

        VipRemindDialogFragment.SubDimmingSynchronize(home.getSupportFragmentManager());
        // Idling the main looper runs the pending fragment transaction, so the dialog is attached
        // before it is looked up by its simple class name.
        shadowOf(Looper.getMainLooper()).idle();
        VipRemindDialogFragment reminder = (VipRemindDialogFragment) home.getSupportFragmentManager()
                .findFragmentByTag(VipRemindDialogFragment.class.getSimpleName());
        RecyclerView plans = reminder.getDialog().findViewById(R.id.rv_remind_list);
        assertEquals(2, plans.getAdapter().getItemCount());
        ScreenTestHost.layOut(plans);

        // Row 0 of the reminder list is expected to be the vip_month plan.
        int launchedBefore = billingFlowsLaunched("vip_month");
        // the row is a ripple layout, which hands its click listener on to its content
        ((ViewGroup) plans.getChildAt(0)).getChildAt(0).performClick();
        ScreenTestHost.waitFor(() -> billingFlowsLaunched("vip_month") == launchedBefore + 1);

        reminder.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // After the dismiss, a second request must add nothing: the assertNull below checks that
        // no fragment with the tag exists.
        VipRemindDialogFragment.SubDimmingSynchronize(home.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("shown once", home.getSupportFragmentManager().findFragmentByTag(VipRemindDialogFragment.class.getSimpleName()));
    }
}
