// Stand-in for RevenueCat (com.revenuecat.purchases), written for local runs and tests.
package com.revenuecat.purchases

/** A failed call: [message] is the code's description, [underlyingErrorMessage] the detail. */
class PurchasesError(
    val code: PurchasesErrorCode,
    val underlyingErrorMessage: String? = null,
) {
    val message: String
        get() = code.description

    override fun toString() =
        "PurchasesError(code=$code, underlyingErrorMessage=$underlyingErrorMessage, message='$message')"
}
