// Stand-in for RevenueCat (com.revenuecat.purchases), written for local runs and tests.
package com.revenuecat.purchases

/** Logs in as [appUserID]; see [Purchases]. */
fun Purchases.logInWith(
    appUserID: String,
    onError: (error: PurchasesError) -> Unit,
    onSuccess: (customerInfo: CustomerInfo, created: Boolean) -> Unit,
) {
    logIn(appUserID, onSuccess)
}

/**
 * Logs out to a new anonymous user; see [Purchases]. The callbacks may return anything, so that
 * Java callers can pass any Function1.
 */
fun Purchases.logOutWith(
    onError: (error: PurchasesError) -> Any?,
    onSuccess: (customerInfo: CustomerInfo) -> Any?,
) {
    logOut(onError, onSuccess)
}

/** Hands the offerings (the store's catalogue) to [onSuccess]; see [Purchases]. */
fun Purchases.getOfferingsWith(
    onError: (error: PurchasesError) -> Unit,
    onSuccess: (offerings: Offerings) -> Unit,
) {
    onSuccess(getOfferings())
}
