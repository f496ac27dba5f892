// Stand-in for RevenueCat (com.revenuecat.purchases), written for local runs and tests.
package com.revenuecat.purchases

/** What RevenueCat knows of one app user: here, the entitlements alone. */
data class CustomerInfo(
    val originalAppUserId: String,
    val entitlements: EntitlementInfos,
)
