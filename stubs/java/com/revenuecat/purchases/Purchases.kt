// Stand-in for RevenueCat (com.revenuecat.purchases), written for local runs and tests.
package com.revenuecat.purchases

import com.revenuecat.purchases.interfaces.PurchaseCallback
import java.util.UUID

/**
 * RevenueCat's client without Google Play Billing or RevenueCat's servers. It keeps the app user
 * id (anonymous until [logInWith]) and answers unpaid: customer info has no active entitlements,
 * there are no offerings, and a purchase fails with [PurchasesErrorCode.PurchaseNotAllowedError].
 * Only a test's own call of [setActiveEntitlementsForTest] makes entitlements active (and of
 * [setOfferingsForTest] puts products on show). Callbacks
 * run at once, on the caller's thread.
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

    /** There are no products to sell, so there are no offerings, unless a test set some. */
    internal fun getOfferings(): Offerings = offeringsForTest

    private fun customerInfo(): CustomerInfo = CustomerInfo(
        appUserID,
        EntitlementInfos(activeEntitlementsForTest.associateWith { EntitlementInfo(it, isActive = true) }),
    )

    companion object {
        private const val ANONYMOUS_PREFIX = "\$RCAnonymousID:"

        @Volatile
        private var activeEntitlementsForTest: Set<String> = emptySet()

        @Volatile
        private var offeringsForTest = Offerings(emptyMap())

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

        /**
         * Test only: the offerings handed out from now on (none to go back to none). They are only
         * on show: buying one still fails.
         */
        @JvmStatic
        fun setOfferingsForTest(vararg offerings: Offering) {
            offeringsForTest = Offerings(offerings.associateBy { it.identifier })
        }

        /** The entitlements a test made active (none unless it did): RevenueCat's REST stand-in reports the same. */
        @JvmStatic
        fun activeEntitlementsForTest(): Set<String> = activeEntitlementsForTest

        private fun newAnonymousId() = ANONYMOUS_PREFIX + UUID.randomUUID().toString().replace("-", "")
    }
}
