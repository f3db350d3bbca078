/*
 * Checks that a subscription bought through GooglePlayManager leads to VIP status through the
 * server check, and that a cancelled one does not. setUp starts a local BackendServer, clears the
 * test purchase store and registers payListener; tearDown undoes these in reverse order. goPay
 * reports back asynchronously, so assertions poll with CommonTestSupport.waitFor instead of
 * reading results once. serverCheckSaysVip asks ColsSoccerChromatic_2 for a fresh check and reads
 * its verdict once a new response object has arrived.
 */
package com.lorvidor.vpn.common;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.lorvidor.vpn.common.AloneWeightDictionaries.ColsSoccerChromatic_2;
import com.lorvidor.vpn.common.billing.GooglePlayManager;
import com.lorvidor.vpn.common.billing.PayListener;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.bribeza.base.app.BaseApplication.class)
public class VipBillingTest {

    private BackendServer server;
    private Context context;
    /**
     * Filled by payListener; tests poll it because the results come in after goPay returns.
     */
    private final List<String> payEvents = new ArrayList<>();

    private final PayListener payListener = new PayListener() {
        @Override
        public void onStart() {
            payEvents.add("start");
        }

        @Override
        public void onAcknowledge(BillingResult billingResult, Purchase purchase) {
            payEvents.add("acknowledged " + purchase.getSku());
        }

        @Override
        public void onPayResult(int code) {
            payEvents.add("result " + code);
        }
    };

    @Before
    public void setUp() throws Exception {
        context = CommonTestSupport.context();
        server = CommonTestSupport.startBackend();
        BillingClient.clearPurchasesForTest();
        // tearDown removes this same listener, so it stops recording once the test ends.
        GooglePlayManager.Companion.get(context).addListener(payListener);
    }

    @After
    public void tearDown() {
        GooglePlayManager.Companion.get(context).removeListener(payListener);
        BillingClient.clearPurchasesForTest();
        server.stop();
    }

    /**
     * The token is built from the order id, and the purchase is PURCHASED but not yet
     * acknowledged, so the flow has to acknowledge it; purchaseTime is a fixed epoch-millisecond
     * value.
     */
    private static Purchase purchase(String sku, String orderId) throws Exception {
        JSONObject json = new JSONObject();
        json.put("orderId", orderId);
        json.put("productId", sku);
        json.put("purchaseToken", "token-" + orderId);
        json.put("purchaseTime", 1_700_000_000_000L);
        json.put("purchaseState", Purchase.PurchaseState.PURCHASED);
        json.put("acknowledged", false);
        return new Purchase(json.toString(), "signature");
    }

    /**
     * Keeps the current response object, starts a new check with SkipDisposeDeclaration and waits
     * until getBuyCheckResponse returns a different object (a reference comparison), which marks
     * the new answer. AboveRepeatVersions then gives the verdict. The test fails if no new
     * response arrives in time.
     */
    private boolean serverCheckSaysVip() {
        ColsSoccerChromatic_2 vip = ColsSoccerChromatic_2.YelpQualityClinical();
        Object before = vip.getBuyCheckResponse();
        vip.SkipDisposeDeclaration(context);
        assertTrue(CommonTestSupport.waitFor(() -> vip.getBuyCheckResponse() != before));
        return vip.AboveRepeatVersions();
    }

    @Test
    public void unpaidBillingLeavesTheUserWithoutVip() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        GooglePlayManager.Companion.get(context).goPay(activity, "subs", "vip_month");

        // With nothing seeded the flow ends with USER_CANCELED, and no acknowledgement is
        // recorded.
        assertTrue(CommonTestSupport.waitFor(() -> payEvents.contains("result " + BillingClient.BillingResponseCode.USER_CANCELED)));
        assertFalse(payEvents.contains("acknowledged vip_month"));
        assertFalse(serverCheckSaysVip());
    }

    @Test
    public void purchaseSetByTheTestBecomesVipThroughTheServerCheck() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BillingClient.addPurchaseForTest("subs", purchase("vip_month", "GPA.0001"));

        GooglePlayManager.Companion.get(context).goPay(activity, "subs", "vip_month");

        assertTrue(CommonTestSupport.waitFor(() -> payEvents.contains("acknowledged vip_month")));
        // Polled, so the server check is run again until one answer says VIP instead of being
        // judged on one check.
        assertTrue(CommonTestSupport.waitFor(this::serverCheckSaysVip));
        assertTrue(ColsSoccerChromatic_2.YelpQualityClinical().getBuyCheckResponse().isVip());
    }
}
