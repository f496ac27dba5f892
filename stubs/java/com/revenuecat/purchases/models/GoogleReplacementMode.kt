// Stand-in for RevenueCat (com.revenuecat.purchases.models), written for local runs and tests.
package com.revenuecat.purchases.models

/** How a Google Play subscription change is charged. */
enum class GoogleReplacementMode {
    WITHOUT_PRORATION,
    WITH_TIME_PRORATION,
    CHARGE_PRORATED_PRICE,
}
