package services

import app.billing.RevenueCatSubscriptionManager
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.PurchaseCallback
import com.revenuecat.purchases.models.StoreTransaction
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import paywall.PurchaseResultHandler

/**
 * The outcome of a paywall purchase: the [handler] shows it; after a completed purchase the
 * [manager] syncs again, so the new plan becomes the current one.
 */
class SubscriptionPurchaseCallback(
    private val handler: PurchaseResultHandler,
    private val manager: RevenueCatSubscriptionManager,
) : PurchaseCallback {
    @OptIn(DelicateCoroutinesApi::class)
    override fun onCompleted(storeTransaction: StoreTransaction, customerInfo: CustomerInfo) {
        handler.onCompleted(customerInfo)
        GlobalScope.launch(Dispatchers.IO) { runCatching { manager.logInToRevenueCat() } }
    }

    override fun onError(error: PurchasesError, userCancelled: Boolean) {
        handler.onError(error, userCancelled)
    }
}
