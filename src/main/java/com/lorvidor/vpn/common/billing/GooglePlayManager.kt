/*
 * Runs Google Play subscription purchases through one BillingClient and reports every outcome to
 * registered PayListener objects, VipReporter and a toast. goPay makes sure the client is
 * connected, queries the purchases already held off the main thread, and then either handles a
 * held purchase with the same sku or fetches SkuDetails and launches the billing flow, replacing a
 * different held sku through setOldSku. The billing flow's result comes back through
 * purchasesUpdatedListener, which turns each response code into listener callbacks and reports,
 * and sends good purchases to handlePurchase for acknowledgement and a server request. The
 * instance shares a connection flag, three retry counters, the last handled order id and the
 * listener list among these paths.
 */
package com.lorvidor.vpn.common.billing

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.google.gson.Gson
import com.lorvidor.vpn.common.AloneWeightDictionaries.ColsSoccerChromatic_2
import com.lorvidor.vpn.common.billing.sub.bean.SubBean
import com.lorvidor.vpn.common.report.biz.VipReporter
import com.lorvidor.vpn.common.server.request.vip.VipPurchaseSubRequest
import com.bribeza.base.base.LastPanningGateways
import com.bribeza.base.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The Context passed in builds the billing client and is handed to every VipReporter call and to
 * sendPurchaseToServer.
 */
class GooglePlayManager(private val context: Context) {

    companion object : LastPanningGateways<GooglePlayManager, Context>(::GooglePlayManager)

    private val TAG = "GooglePlayManager"
    /**
     * Holds the order id of the last purchase sent to handlePurchase from an OK update. It starts
     * empty, so the first real order never matches it.
     */
    private var currentOrderId = ""
    /**
     * Only onBillingSetupFinished with OK sets this to true. A disconnect or a run of failed
     * retries clears it. goPay and checkPurchases read it to decide whether to connect before they
     * query.
     */
    private var isGooglePlayConnected: Boolean = false
    /**
     * Each of these three counters allows three retries after the first failure. The counter goes
     * 0 to 1 to 2 to 3 over failures one to three, and the fourth failure sees 3, so it gives up
     * and resets to 0. A success also resets it to 0.
     */
    private var reConnectionFailCount = 0//连接失败次数
    private var queryPurchaseFailCount = 0//查询失败次数
    private var checkPurchaseFailCount = 0//检测失败次数
    /**
     * Every outcome is broadcast to all registered listeners in the order they were added,
     * whichever caller started the purchase.
     */
    private val payListenerList = ArrayList<PayListener>()
    /**
     * This property must be declared before billingClient. Kotlin runs property initializers in
     * order, so the builder's setListener would otherwise receive a listener that is not yet set.
     * Each response code sends a code to every listener, reports the first purchase's sku when the
     * list has entries, and usually shows a toast.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, list ->
        when (billingResult.responseCode) {
            // Purchases reported as already owned go straight to handlePurchase without the
            // currentOrderId check used in the OK branch. A null list is ignored with no callback,
            // and an empty list is treated as an ERROR.
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                if (list == null) {
                    return@PurchasesUpdatedListener
                }
                if (list.size == 0) {
                    if (payListenerList.isNotEmpty()) {
                        payListenerList.forEach {
                            it.onPayResult(BillingClient.BillingResponseCode.ERROR)
                        }
                    }
                    // The 100 here and the other small integers passed to reportClickError and
                    // reportError in this class differ at each failure site, so a report shows
                    // which branch produced it.
                    VipReporter.reportClickError(
                        context,
                        "",
                        100,
                        "purchases list size is 0",
                        BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED
                    )
                    ToastUtils.showShort("Google Play error.please try again")
                    return@PurchasesUpdatedListener
                }
                for (purchase in list) {
                    handlePurchase(purchase)
                }
            }
            // From DEVELOPER_ERROR down to SERVICE_TIMEOUT, each branch passes the same code to
            // the listeners and reports it. Only the toast text differs.
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                if (payListenerList.isNotEmpty()) {
                    payListenerList.forEach {
                        it.onPayResult(BillingClient.BillingResponseCode.DEVELOPER_ERROR)
                    }
                }

                //data/code tips/sub sku
                if (list != null && list.isNotEmpty()) {
                    VipReporter.reportClickError(
                        context,
                        list[0].sku,
                        BillingClient.BillingResponseCode.DEVELOPER_ERROR,
                        "developer error",
                        BillingClient.BillingResponseCode.DEVELOPER_ERROR
                    )
                }
                ToastUtils.showShort("Please upgrade APP and try again")
            }
            BillingClient.BillingResponseCode.ERROR -> {
                if (payListenerList.isNotEmpty()) {
                    payListenerList.forEach {
                        it.onPayResult(BillingClient.BillingResponseCode.ERROR)
                    }
                }

                //data/code tips/sub sku
                if (list != null && list.isNotEmpty()) {
                    VipReporter.reportClickError(
                        context,
                        list[0].sku,
                        BillingClient.BillingResponseCode.ERROR,
                        "unknown",
                        BillingClient.BillingResponseCode.ERROR
                    )
                }
                ToastUtils.showShort("Google Play error.please try again")
            }
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> {
                if (payListenerList.isNotEmpty()) {
                    payListenerList.forEach {
                        it.onPayResult(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED)
                    }
                }

                //data/code tips/sub sku
                if (list != null && list.isNotEmpty()) {
                    VipReporter.reportClickError(
                        context,
                        list[0].sku,
                        BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED,
                        "google play not supported",
                        BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED
                    )
                }
                ToastUtils.showShort("Please upgrade Google Play and try again")
            }
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
                if (payListenerList.isNotEmpty()) {
                    payListenerList.forEach {
                        it.onPayResult(BillingClient.BillingResponseCode.ITEM_NOT_OWNED)
                    }
                }

                //data/code tips/sub sku
                if (list != null && list.isNotEmpty()) {
                    VipReporter.reportClickError(
                        context,
                        list[0].sku,
                        BillingClient.BillingResponseCode.ITEM_NOT_OWNED,
                        "google play item not owned",
                        BillingClient.BillingResponseCode.ITEM_NOT_OWNED
                    )
                }
                ToastUtils.showShort("Google Play error.please try again")
            }
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> {
                if (payListenerList.isNotEmpty()) {
                    payListenerList.forEach {
                        it.onPayResult(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE)
                    }
                }

                //data/code tips/sub sku
                if (list != null && list.isNotEmpty()) {
                    VipReporter.reportClickError(
                        context,
                        list[0].sku,
                        BillingClient.BillingResponseCode.ITEM_UNAVAILABLE,
                        "google play item unavailable",
                        BillingClient.BillingResponseCode.ITEM_UNAVAILABLE
                    )
                }
                ToastUtils.showShort("Please upgrade Google Play and try again")
            }
            // A successful flow. A null list returns without telling listeners. An empty list
            // becomes ERROR with report code 99.
            BillingClient.BillingResponseCode.OK -> {
                if (list == null) {
                    return@PurchasesUpdatedListener
                }
                if (list.size == 0) {
                    if (payListenerList.isNotEmpty()) {
                        payListenerList.forEach {
                            it.onPayResult(BillingClient.BillingResponseCode.ERROR)
                        }
                    }
                    VipReporter.reportClickError(
                        context,
                        "",
                        99,
                        "purchases list size is 0",
                        BillingClient.BillingResponseCode.ERROR
                    )
                    ToastUtils.showShort("Google Play error.please try again")
                    return@PurchasesUpdatedListener
                }
                for (purchase in list) {
                    // This return leaves the whole callback, not just this purchase. For a list
                    // [A, B] with currentOrderId equal to A's id, neither A nor B is handled. This
                    // blocks a repeated OK delivery of the same order from being handled twice.
                    if (currentOrderId == purchase.orderId) {
                        return@PurchasesUpdatedListener
                    }
                    // The id is recorded before handlePurchase runs, so it is stored even if that
                    // purchase is later rejected or its acknowledgement fails.
                    currentOrderId = purchase.orderId
                    //BillingClient.BillingResponseCode.OK 执行订单送货
                    handlePurchase(purchase)
                }
            }
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
                if (payListenerList.isNotEmpty()) {
                    payListenerList.forEach {
                        it.onPayResult(BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE)
                    }
                }

                //data/code tips/sub sku
                if (list != null && list.isNotEmpty()) {
                    VipReporter.reportClickError(
                        context,
                        list[0].sku,
                        BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
                        "google play service unavailable",
                        BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE
                    )
                }
                ToastUtils.showShort("Network unavailable! Please check your network and try again")
            }
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                if (payListenerList.isNotEmpty()) {
                    payListenerList.forEach {
                        it.onPayResult(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE)
                    }
                }

                //data/code tips/sub sku
                if (list != null && list.isNotEmpty()) {
                    VipReporter.reportClickError(
                        context,
                        list[0].sku,
                        BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
                        "google play billing unavailable",
                        BillingClient.BillingResponseCode.BILLING_UNAVAILABLE
                    )
                }
                ToastUtils.showShort("Please upgrade Google Play and try again")
            }
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                if (payListenerList.isNotEmpty()) {
                    payListenerList.forEach {
                        it.onPayResult(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED)
                    }
                }

                //data/code tips/sub sku
                if (list != null && list.isNotEmpty()) {
                    VipReporter.reportClickError(
                        context,
                        list[0].sku,
                        BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
                        "google play service disconnected",
                        BillingClient.BillingResponseCode.SERVICE_DISCONNECTED
                    )
                }
                ToastUtils.showShort("Google Play error.please try again")
            }
            BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> {
                if (payListenerList.isNotEmpty()) {
                    payListenerList.forEach {
                        it.onPayResult(BillingClient.BillingResponseCode.SERVICE_TIMEOUT)
                    }
                }

                //data/code tips/sub sku
                if (list != null && list.isNotEmpty()) {
                    VipReporter.reportClickError(
                        context,
                        list[0].sku,
                        BillingClient.BillingResponseCode.SERVICE_TIMEOUT,
                        "google play time out",
                        BillingClient.BillingResponseCode.SERVICE_TIMEOUT
                    )
                }
                ToastUtils.showShort("Google Play error.please try again")
            }
            // A cancel shows no toast but is always reported. It uses code 101 and an empty sku
            // when the update carries no purchases.
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                if (payListenerList.isNotEmpty()) {
                    payListenerList.forEach {
                        it.onPayResult(BillingClient.BillingResponseCode.USER_CANCELED)
                    }
                }

                //data/code tips/sub sku
                if (list != null && list.isNotEmpty()) {
                    VipReporter.reportClickError(
                        context,
                        list[0].sku,
                        BillingClient.BillingResponseCode.USER_CANCELED,
                        "user canceled",
                        BillingClient.BillingResponseCode.USER_CANCELED
                    )
                } else {
                    VipReporter.reportClickError(
                        context,
                        "",
                        101,
                        "user canceled",
                        BillingClient.BillingResponseCode.USER_CANCELED
                    )
                }
            }
            else -> {

            }
        }
    }
    /**
     * The client is built once, when the manager is constructed. It is not connected until
     * startConnection runs. Play Billing requires enablePendingPurchases before build, and with it
     * pending purchases reach handlePurchase, which rejects them.
     */
    private val billingClient = BillingClient.newBuilder(context)
        .setListener(purchasesUpdatedListener)
        .enablePendingPurchases()
        .build()

    //上报购买埋点
    private fun reportPurchase(purchase: Purchase) {
        // The orderId for the report comes from the purchase's raw JSON parsed into SubBean. The
        // other values come straight from the Purchase.
        val subBean = Gson().fromJson(purchase.originalJson, SubBean::class.java)
        // The amount is looked up from the sku. The currency is always reported as "USD", whatever
        // the store actually charged.
        val amount = ColsSoccerChromatic_2.YelpQualityClinical().SeedEquallyReversing(purchase.sku)
        // Both reports receive identical arguments. They run only after a successful
        // acknowledgement in handlePurchase.
        VipReporter.reportPurchaseClick(
            context,
            purchase.sku,
            amount,
            "USD",
            subBean.orderId,
            purchase.originalJson
        )
        VipReporter.reportPurchase(
            context,
            purchase.sku,
            amount,
            "USD",
            subBean.orderId,
            purchase.originalJson
        )
    }

    //启动查询获取SkuDetails
    private suspend fun queryBuySkuDetails(
        productType: String,
        activity: Activity,
        oldSku: String,
        purchases: MutableList<Purchase>?
    ) {
        // With no held purchases of this type, this is a new purchase, so SkuDetails is queried
        // with no old subscription to replace.
        if (purchases == null || purchases.isEmpty()) {
            //未订阅过;启动查询
            querySkuDetails(activity, productType, oldSku, null, null)
        } else {
            // Purchases are checked in list order. Each held purchase with a different sku that
            // comes before a match starts its own SkuDetails query. For held [X, Y] with oldSku
            // equal to Y, X launches a query and then Y goes to handlePurchase and the loop stops.
            for (purchase in purchases) {
                if (TextUtils.equals(oldSku, purchase.sku)) {
                    //查询到相同sku的订阅,直接处理订单
                    handlePurchase(purchase)
                    break
                } else {
                    //查询到其他订阅,点击订阅走升级/降级状态,先查询
                    querySkuDetails(activity, productType, oldSku, purchase.sku, oldSku)
                }
            }
        }
    }

    // 确认购买(订单核销)
    private fun acknowledgePurchase(
        purchase: Purchase,
        responseListener: AcknowledgePurchaseResponseListener
    ) {
        // 确认购买
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        // The call returns at once. The result arrives later in responseListener, which
        // handlePurchase supplies.
        billingClient.acknowledgePurchase(params, responseListener)
    }

    /**
     * 查询skuId类型,启动查价弹框
     * oldPurchaseToken 老订阅信息
     */
    private suspend fun querySkuDetails(
        activity: Activity,
        productType: String,
        productId: String,
        oldPurchaseToken: String?,
        oldProductId: String?
    ) {
        // The query asks for the requested product id plus the fixed id "gas1". Only the entry
        // whose sku equals productId is used later.
        val skuList = ArrayList<String>()
        skuList.add(productId)
        skuList.add("gas1")

        //从google play 获取SkuDetails对象
        val params = SkuDetailsParams.newBuilder()
        // productType is passed through unchanged from goPay, so it must be one of the library's
        // SkuType values, inapp or subs.
        params.setSkusList(skuList).setType(productType)

        // withContext returns as soon as querySkuDetailsAsync has been issued, not when its
        // callback runs. The caller therefore finishes before the billing flow is launched.
        withContext(Dispatchers.Main) {
            billingClient.querySkuDetailsAsync(params.build()) { billingResult, list ->
                val responseCode = billingResult.responseCode
                // The empty-list check comes before the response-code check. A failed query that
                // also returns no list is therefore reported as 104, carrying the failing code.
                if (list == null || list.isEmpty()) {
                    ToastUtils.showShort("query list is empty,Please check your network and try again")
                    if (payListenerList.isNotEmpty()) {
                        payListenerList.forEach {
                            it.onPayResult(BillingClient.BillingResponseCode.ERROR)
                        }
                    }
                    VipReporter.reportClickError(
                        context,
                        "",
                        104,
                        "query list is empty",
                        responseCode
                    )
                    return@querySkuDetailsAsync
                }
                // A non-empty list with a non-OK code is reported as 105. Listeners always receive
                // ERROR, never the library code.
                if (responseCode != BillingClient.BillingResponseCode.OK) {
                    ToastUtils.showShort("query detail failed,Please check your network and try again")
                    if (payListenerList.isNotEmpty()) {
                        payListenerList.forEach {
                            it.onPayResult(BillingClient.BillingResponseCode.ERROR)
                        }
                    }
                    VipReporter.reportClickError(
                        context,
                        "",
                        105,
                        "query detail failed",
                        responseCode
                    )
                    return@querySkuDetailsAsync
                }

                // If several entries share productId, the last one wins. If none match, for
                // example when only the "gas1" detail comes back, the flow stops with report 106.
                var skuDetails: SkuDetails? = null
                for (skuDetail in list) {
                    if (productId == skuDetail.sku) {
                        skuDetails = skuDetail
                    }
                }
                if (skuDetails == null) {
                    ToastUtils.showShort("query item failed,Please check your network and try again")
                    if (payListenerList.isNotEmpty()) {
                        payListenerList.forEach {
                            it.onPayResult(BillingClient.BillingResponseCode.ERROR)
                        }
                    }
                    VipReporter.reportClickError(
                        context,
                        "",
                        106,
                        "query item failed",
                        responseCode
                    )
                    return@querySkuDetailsAsync
                }
                // A non-null oldPurchaseToken asks launchBillingFlow to replace an existing
                // subscription. Otherwise both old values are passed as null, which makes it a
                // plain new purchase.
                if (oldPurchaseToken != null) {
                    launchBillingFlow(activity, skuDetails, oldPurchaseToken, oldProductId)
                } else {
                    launchBillingFlow(activity, skuDetails, null, null)
                }
            }
        }
    }

    /**
     * 发送订单到服务器验证
     */
    private fun sendPurchaseToServer(
        context: Context,
        purchase: Purchase,
        serverListener: com.lorvidor.vpn.common.billing.YelpQualityClinical.ColsSoccerChromatic.StoreCarrierContinued?
    ) {
        //google purchase后台验证
        serverListener?.LastPanningGateways()
        // The request carries the order id, the purchase token and the sku. serverListener is
        // notified before the request is built.
        val request = VipPurchaseSubRequest()
        request.orderIdStr = purchase.orderId
        request.iapToken = purchase.purchaseToken
        request.productId = purchase.sku
        // The request is posted to VIP_GP_SUBS_URL and the response is parsed into the given
        // class. The empty callback ignores the result, so nothing here depends on the server's
        // answer.
        com.bribeza.base.network.PsGallonHorizontal.AloneWeightDictionaries()
            .LastPanningGateways<com.lorvidor.vpn.common.TitleMeasureKilohertz.LastPanningGateways.SdItalianRemoving.ColsSoccerChromatic>(
                com.lorvidor.vpn.common.ListsBiggerIntersects.ApiUrls.VIP_GP_SUBS_URL,
                request,
                com.lorvidor.vpn.common.TitleMeasureKilohertz.LastPanningGateways.SdItalianRemoving.ColsSoccerChromatic::class.java
            ) {
                //服务器返回结果不做处理
            }
    }

    /**
     * 启动真实购买流程
     */
    private fun launchBillingFlow(
        activity: Activity, skuDetails: SkuDetails,
        oldPurchaseToken: String?, oldProductId: String?
    ) {
        // The device must support the SUBSCRIPTIONS feature for any launch, whatever productType
        // was queried. If it does not, listeners get ERROR and report 107 is sent.
        val supportResponseCode =
            billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS).responseCode
        if (supportResponseCode == BillingClient.BillingResponseCode.OK) {
            // Passing both old values as null builds a plain purchase. Otherwise setOldSku ties
            // the new purchase to the subscription it replaces, and both values must then be
            // non-null or the !! throws.
            val flowParams = if (oldPurchaseToken == null && oldProductId == null) {
                BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetails)
                    .build()
            } else {
                BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetails)
                    .setOldSku(oldPurchaseToken!!, oldProductId!!)
                    .build()
            }
            // A finishing or destroyed activity cannot host the billing UI. In that case the flow
            // is skipped silently, with no onStart, onPayResult or report.
            if (!activity.isFinishing && !activity.isDestroyed) {
                if (payListenerList.isNotEmpty()) {
                    payListenerList.forEach {
                        it.onStart()
                    }
                }
                // The purchase result does not come back here. It arrives in
                // purchasesUpdatedListener. The click is reported right after the launch is
                // requested.
                billingClient.launchBillingFlow(activity, flowParams)
                VipReporter.reportClick(context, skuDetails.sku)
            }
        } else {
            ToastUtils.showShort("your phone not support subscribe,Please restart the app and try again")
            if (payListenerList.isNotEmpty()) {
                payListenerList.forEach {
                    it.onPayResult(BillingClient.BillingResponseCode.ERROR)
                }
            }
            VipReporter.reportClickError(
                context,
                "",
                107,
                "user phone not support subscribe",
                BillingClient.BillingResponseCode.ERROR
            )
        }
    }

    /**
     * 添加支付结果回调
     */
    fun addListener(listener: PayListener) {
        // A listener stays registered until removeListener is called with the same instance, and
        // it receives results for every purchase this manager starts.
        payListenerList.add(listener)
    }

    /**
     * 移除支付结果回调
     */
    fun removeListener(listener: PayListener) {
        payListenerList.remove(listener)
    }

    /**
     * 谷歌client对象和连接初始化
     */
    fun startConnection(isShowToast: Boolean, callBack: (billingResult: BillingResult) -> Unit) {
        // callBack runs only when setup returns OK. After three failed retries it is never called,
        // so a goPay or checkPurchases waiting on the connection is dropped and listeners receive
        // ERROR.
        billingClient.startConnection(object : BillingClientStateListener {
            // Only the flag is cleared here, with no reconnect. The next goPay or checkPurchases
            // sees false and starts a new connection.
            override fun onBillingServiceDisconnected() {
                isGooglePlayConnected = false
            }

            // A retry calls startConnection again with the same callBack and isShowToast, so
            // reConnectionFailCount counts across the whole chain.
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                val responseCode: Int = billingResult.responseCode
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    reConnectionFailCount = 0//重置
                    isGooglePlayConnected = true
                    callBack(billingResult)
                } else {
                    if (reConnectionFailCount < 3) {
                        reConnectionFailCount++
                        startConnection(isShowToast, callBack)
                    } else {
                        isGooglePlayConnected = false
                        reConnectionFailCount = 0//重置
                        if (payListenerList.isNotEmpty()) {
                            payListenerList.forEach {
                                it.onPayResult(BillingClient.BillingResponseCode.ERROR)
                            }
                        }
                        //初始化时设置无需Toast
                        if (isShowToast) {
                            VipReporter.reportClickError(
                                context,
                                "",
                                102,
                                "Failed to connect to Google Play",
                                responseCode
                            )
                            ToastUtils.showShort("Failed to connect to Google Play. Please check your network and try again")
                        }
                    }

                }
            }
        })
    }

    /**
     * 处理订单(核销)
     */
    fun handlePurchase(purchase: Purchase) {
        // Only a PURCHASED, not-yet-acknowledged purchase is acknowledged. A pending purchase or
        // an already acknowledged one is turned away with an error. The server request is issued
        // right after the acknowledgement is started, not after it completes, so it is sent even
        // if the acknowledgement later fails.
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            ToastUtils.showShort("order isn't finish,can't consume.")
            if (payListenerList.isNotEmpty()) {
                payListenerList.forEach {
                    it.onPayResult(BillingClient.BillingResponseCode.ERROR)
                }
            }
            VipReporter.reportClickError(
                context,
                purchase.sku,
                BillingClient.BillingResponseCode.ERROR,
                "order isn't finish",
                BillingClient.BillingResponseCode.ERROR
            )
            return
        }

        // An already acknowledged purchase is not acknowledged again. Listeners receive
        // ITEM_ALREADY_OWNED and the server request is not sent.
        if (purchase.isAcknowledged) {
            if (payListenerList.isNotEmpty()) {
                payListenerList.forEach {
                    it.onPayResult(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED)
                }
            }
            ToastUtils.showShort("Google Play error.Please upgrade APP and try again")
            VipReporter.reportClickError(
                context,
                purchase.sku,
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED,
                "not is acknowledged",
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED
            )
            return
        }
        //server callback
        //1.acknowledge => local
        acknowledgePurchase(purchase) { billingResult ->
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                // A failed acknowledgement reports ERROR together with the library's own code, for
                // example SERVICE_UNAVAILABLE, so the cause can be told apart.
                if (payListenerList.isNotEmpty()) {
                    payListenerList.forEach {
                        it.onPayResult(BillingClient.BillingResponseCode.ERROR)
                    }
                }
                VipReporter.reportClickError(
                    context,
                    purchase.sku,
                    BillingClient.BillingResponseCode.ERROR,
                    "Acknowledge Purchase fail",
                    billingResult.responseCode
                )
                //核销失败
                ToastUtils.showShort("Google Play error.Please upgrade APP and try again")
            } else {
                // onAcknowledge receives the BillingResult and the Purchase themselves, not just a
                // code. The purchase reports are sent only on this path.
                if (payListenerList.isNotEmpty()) {
                    payListenerList.forEach {
                        it.onAcknowledge(billingResult, purchase)
                    }
                }
                reportPurchase(purchase)
            }
        }
        //2.server
        sendPurchaseToServer(context, purchase, PurchaseServerListener())
    }

    /**
     * 查询未消耗/未核销订单
     */
    fun checkPurchases(
        productType: String,
        listener: PurchasesUpdatedListener
    ) {
        // Without a connection, this connects silently and reruns itself once the setup succeeds.
        // If the connection fails, the request is lost.
        if (!isGooglePlayConnected) {
            startConnection(false) { checkPurchases(productType, listener) }
            return
        }

        // The query runs in a GlobalScope coroutine on the default dispatcher, so the listener's
        // onPurchasesUpdated is called on a background thread.
        GlobalScope.launch {
            val purchasesResult = billingClient.queryPurchases(productType)
            val responseCode = purchasesResult.billingResult.responseCode
            if (responseCode == BillingClient.BillingResponseCode.OK) {
                checkPurchaseFailCount = 0
                listener.onPurchasesUpdated(
                    purchasesResult.billingResult,
                    purchasesResult.purchasesList
                )
            } else {
                // Each retry calls checkPurchases again and so launches a new coroutine. After the
                // fourth failed query, listeners get ERROR and report 103 is sent with the last
                // code.
                if (checkPurchaseFailCount < 3) {
                    checkPurchaseFailCount += 1
                    checkPurchases(productType, listener)
                } else {
                    checkPurchaseFailCount = 0 //重置


                    if (payListenerList.isNotEmpty()) {
                        payListenerList.forEach {
                            it.onPayResult(BillingClient.BillingResponseCode.ERROR)
                        }
                    }
                    VipReporter.reportError(
                        context,
                        103,
                        "Failed to query incomplete orders",
                        responseCode
                    )
                }
            }
        }
    }

    /**
     * 支付service
     * productType inapp/subs 类型
     * skuId 订阅商品id
     */
    fun goPay(activity: Activity, productType: String, skuId: String) {
        // Unlike checkPurchases, this connects with isShowToast true, so a failed connection shows
        // a toast and is reported as 102.
        if (!isGooglePlayConnected) {
            startConnection(true) { goPay(activity, productType, skuId) }
            return
        }
        // queryPurchases runs on the default dispatcher. querySkuDetails later moves to the main
        // thread before it talks to the client.
        GlobalScope.launch {
            val purchasesResult = billingClient.queryPurchases(productType)
            val responseCode = purchasesResult.billingResult.responseCode
            if (responseCode == BillingClient.BillingResponseCode.OK) {
                queryPurchaseFailCount = 0
                // The list of held purchases decides between a new purchase, handling the held
                // one, or replacing a different held sku.
                queryBuySkuDetails(
                    productType,
                    activity,
                    skuId,
                    purchasesResult.purchasesList
                )
            } else {
                if (queryPurchaseFailCount < 3) {
                    queryPurchaseFailCount += 1
                    // A retry reruns the whole goPay, including the connection check, with the
                    // counter carried over.
                    goPay(activity, productType, skuId)
                } else {
                    queryPurchaseFailCount = 0 //重置
                    if (payListenerList.isNotEmpty()) {
                        payListenerList.forEach {
                            it.onPayResult(BillingClient.BillingResponseCode.ERROR)
                        }
                    }
                    VipReporter.reportError(
                        context,
                        103,
                        "goPay Failed to query incomplete orders",
                        responseCode
                    )
                    // When the held purchases cannot be read after the retries, the user sees the
                    // same toast used for an empty SkuDetails list.
                    ToastUtils.showShort("query list is empty,Please check your network and try again")
                }
            }
        }
    }
}
