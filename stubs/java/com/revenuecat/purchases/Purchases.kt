// Stand-in for RevenueCat (com.revenuecat.purchases), written for local runs and tests.
package com.revenuecat.purchases

import com.revenuecat.purchases.interfaces.PurchaseCallback
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct
import java.util.UUID

/**
 * RevenueCat's client without Google Play Billing or RevenueCat's servers. It keeps the app user
 * id (anonymous until [logInWith]) and answers unpaid: customer info has no active entitlements,
 * and a purchase fails with [PurchasesErrorCode.PurchaseNotAllowedError]. Its offerings are the
 * store's catalogue, which no one can buy here. Only a test's own call of
 * [setActiveEntitlementsForTest] makes entitlements active. Callbacks run at once, on the
 * caller's thread.
 */
class Purchases private constructor() {
    private var appUserID = newAnonymousId()
    private val knownAppUserIDs = mutableSetOf<String>()

    /** Subscriber attributes only go to RevenueCat's servers, which are not here: they are dropped. */
    fun setAttributes(attributes: Map<String, String?>) {}

    /** The last purchase asked of the store (its package, and the product it replaces and how), for a test to read. */
    @Volatile
    var lastPurchaseParams: PurchaseParams? = null
        private set

    /** There is no store here: always fails with PurchaseNotAllowedError (not cancelled by the user). */
    fun purchase(purchaseParams: PurchaseParams, callback: PurchaseCallback) {
        lastPurchaseParams = purchaseParams
        callback.onError(
            PurchasesError(PurchasesErrorCode.PurchaseNotAllowedError, "Google Play Billing is not available: this build has no store."),
            false,
        )
    }

    /** Switches to [newAppUserID]; created is true the first time that id logs in. */
    internal fun logIn(newAppUserID: String, onSuccess: (CustomerInfo, Boolean) -> Unit) {
        val created: Boolean
        val info: CustomerInfo
        synchronized(this) {
            appUserID = newAppUserID
            created = knownAppUserIDs.add(newAppUserID)
            info = customerInfo()
        }
        onSuccess(info, created)
    }

    /** Back to a new anonymous id; fails when the current user is already anonymous, as the real SDK does. */
    internal fun logOut(onError: (PurchasesError) -> Any?, onSuccess: (CustomerInfo) -> Any?) {
        val info = synchronized(this) {
            if (appUserID.startsWith(ANONYMOUS_PREFIX)) {
                null
            } else {
                appUserID = newAnonymousId()
                customerInfo()
            }
        }
        if (info == null) onError(PurchasesError(PurchasesErrorCode.LogOutWithAnonymousUserError)) else onSuccess(info)
    }

    /** The store's catalogue ([CATALOGUE]): on show, never sold. */
    internal fun getOfferings(): Offerings = CATALOGUE

    private fun customerInfo(): CustomerInfo = CustomerInfo(
        appUserID,
        EntitlementInfos(activeEntitlementsForTest.associateWith { EntitlementInfo(it, isActive = true) }),
    )

    companion object {
        private const val ANONYMOUS_PREFIX = "\$RCAnonymousID:"

        @Volatile
        private var activeEntitlementsForTest: Set<String> = emptySet()

        /**
         * The Play store's catalogue: the monthly plans that app.billing.ProductIds names, each in
         * the offering of its plan ("indie", "pro", "studio"), priced in US dollars as its id says.
         */
        private val CATALOGUE = Offerings(
            listOf("indie_month_39:base-indie-39", "pro_month_49:base-pro-49", "studio_month_59:base-studio-59").associate { id ->
                val plan = id.substringBefore('_')
                val dollars = id.substringBefore(':').substringAfterLast('_')
                plan to Offering(plan, listOf(Package("\$rc_monthly", StoreProduct(id, Price("\$$dollars.00", "USD")), plan)))
            },
        )

        @JvmStatic
        val sharedInstance: Purchases = Purchases()

        /**
         * Test only: the customer info handed out from now on has these entitlements active (none
         * to go back to unpaid). Nothing in the app or the stand-ins calls this.
         */
        @JvmStatic
        fun setActiveEntitlementsForTest(vararg identifiers: String) {
            activeEntitlementsForTest = identifiers.toSet()
        }

        /** The entitlements a test made active (none unless it did): RevenueCat's REST stand-in reports the same. */
        @JvmStatic
        fun activeEntitlementsForTest(): Set<String> = activeEntitlementsForTest

        private fun newAnonymousId() = ANONYMOUS_PREFIX + UUID.randomUUID().toString().replace("-", "")
    }
}
