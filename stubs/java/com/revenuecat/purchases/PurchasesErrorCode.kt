// Stand-in for RevenueCat (com.revenuecat.purchases), written for local runs and tests.
package com.revenuecat.purchases

/** The error codes the app and the stand-in use. */
enum class PurchasesErrorCode(val description: String) {
    PurchaseNotAllowedError("The device or user is not allowed to make the purchase."),
    ProductAlreadyPurchasedError("This product is already active for the user."),
    LogOutWithAnonymousUserError("Called logOut but the current user is anonymous."),
}
