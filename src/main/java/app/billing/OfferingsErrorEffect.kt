/*
 * Handles a failed offerings fetch: logs it, emits OfferingsErrorState on planFlow, then still
 * finishes the sync through onSyncComplete.
 */
package app.billing

import com.torneto.quickfire.utils.RevenueCatCustomer
import com.revenuecat.purchases.PurchasesError

internal suspend fun offeringsErrorEffect(error: PurchasesError, customer: RevenueCatSubscriptionManager, revenueCat: RevenueCatCustomer) {
    println("syncRC: Error fetching offerings - ${error.message}")
    customer.planFlow.emit(OfferingsErrorState(error.message))
    RevenueCatSubscriptionManager.onSyncComplete(customer, revenueCat)
}
