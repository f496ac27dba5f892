// Stand-in for RevenueCat (com.revenuecat.purchases), written for local runs and tests.
package com.revenuecat.purchases

import android.app.Activity
import com.revenuecat.purchases.models.GoogleReplacementMode

/** What to buy, and which product it replaces. */
class PurchaseParams private constructor(
    val packageToPurchase: Package,
    val oldProductId: String?,
    val googleReplacementMode: GoogleReplacementMode,
) {
    class Builder(activity: Activity, private val packageToPurchase: Package) {
        private var oldProductId: String? = null
        private var googleReplacementMode = GoogleReplacementMode.WITHOUT_PRORATION

        fun oldProductId(oldProductId: String) = apply { this.oldProductId = oldProductId }

        fun googleReplacementMode(googleReplacementMode: GoogleReplacementMode) =
            apply { this.googleReplacementMode = googleReplacementMode }

        fun build() = PurchaseParams(packageToPurchase, oldProductId, googleReplacementMode)
    }
}
