/*
 * Drives the in-app purchase flow started by
 * LanviNix_2.AtopLegibleTranslates().CidEnergyQuaternion for the SKU coins_100 and checks the
 * exact order of the callbacks it delivers. Each PurchaseCallbacks method appends a fixed label to
 * the shared events list, so one list comparison checks a whole run. BillingClient's test purchase
 * store is cleared before and after every test. A test may seed the store with addPurchaseForTest
 * before starting the flow, and what it seeds decides the path: details then cancellation when
 * empty, consumption for a purchased item, an error for a pending one.
 */
package com.lorvidor.vpn.common;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.lorvidor.vpn.common.billing.YelpQualityClinical.LanviNix_2;
import com.lorvidor.vpn.common.billing.YelpQualityClinical.PurchaseCallbacks;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The chained in-app flow of LanviNix_2 over the Billing v3 wrapper, against the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InappPurchaseFlowTest {

    /**
     * Labels in arrival order; JUnit builds a new test object for each test method, so every test
     * starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();
    private Activity activity;

    /**
     * Each callback records a fixed word plus the SKU or list size, so the expected lists below
     * must use exactly these strings.
     */
    private final PurchaseCallbacks callbacks = new PurchaseCallbacks() {
        @Override
        public void onServiceDisconnected() {
            events.add("connected");
        }

        @Override
        public void onSkuDetails(SkuDetails skuDetails) {
            events.add("details " + skuDetails.getSku());
        }

        @Override
        public void onPurchase(Purchase purchase) {
            events.add("bought " + purchase.getSku());
        }

        @Override
        public void onPurchasesRestored(List<Purchase> purchases) {
            events.add("unconsumed " + purchases.size());
        }

        @Override
        public void onError(String message, int responseCode) {
            events.add("error " + message);
        }

        @Override
        public void onPurchaseFailed(Purchase purchase, int errorCode) {
            events.add("acknowledged " + purchase.getSku());
        }

        @Override
        public void onPurchaseRejected(Purchase purchase) {
            events.add("consume " + purchase.getSku());
        }

        @Override
        public void onPurchased(Purchase purchase) {
            events.add("consumed " + purchase.getSku());
        }
    };

    @Before
    public void setUp() {
        // Clearing before as well as after keeps a purchase left over from another test from
        // changing the restored count.
        BillingClient.clearPurchasesForTest();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        BillingClient.clearPurchasesForTest();
    }

    /**
     * Builds a Purchase from the JSON fields its parser reads; the token is built from the SKU,
     * and state chooses PURCHASED or PENDING.
     */
    private static Purchase purchase(String sku, int state) throws Exception {
        JSONObject json = new JSONObject();
        json.put("orderId", "GPA.0002");
        json.put("productId", sku);
        json.put("purchaseToken", "token-" + sku);
        json.put("purchaseState", state);
        return new Purchase(json.toString(), "signature");
    }

    @Test
    public void unpaidFlowEndsCancelled() {
        LanviNix_2.AtopLegibleTranslates().CidEnergyQuaternion(activity, "coins_100", callbacks);

        // With an empty store the restored list has size 0, so the flow goes on to load details
        // for coins_100 and then ends with the cancellation error.
        assertEquals(Arrays.asList("connected", "unconsumed 0", "details coins_100",
                "error user cancelled the purchase flow - skipping"), events);
    }

    @Test
    public void unconsumedPurchaseSetByTheTestIsConsumed() throws Exception {
        BillingClient.addPurchaseForTest("inapp", purchase("coins_100", Purchase.PurchaseState.PURCHASED));

        LanviNix_2.AtopLegibleTranslates().CidEnergyQuaternion(activity, "coins_100", callbacks);

        // One PURCHASED item is restored and consumed straight away, so no details step appears in
        // this sequence.
        assertEquals(Arrays.asList("connected", "unconsumed 1", "consume coins_100", "consumed coins_100"), events);
    }

    @Test
    public void pendingPurchaseIsNotConsumed() throws Exception {
        BillingClient.addPurchaseForTest("inapp", purchase("coins_100", Purchase.PurchaseState.PENDING));

        LanviNix_2.AtopLegibleTranslates().CidEnergyQuaternion(activity, "coins_100", callbacks);

        // A PENDING item is restored but not consumed, and the flow stops on this error; the
        // message, trailing space included, must match exactly.
        assertEquals(Arrays.asList("connected", "unconsumed 1", "error order isn't finish,can't consume. "), events);
    }
}
