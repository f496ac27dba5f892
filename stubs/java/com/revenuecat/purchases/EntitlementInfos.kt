// Stand-in for RevenueCat (com.revenuecat.purchases), written for local runs and tests.
package com.revenuecat.purchases

/** A user's entitlements by identifier. */
data class EntitlementInfos(val all: Map<String, EntitlementInfo>) {
    val active: Map<String, EntitlementInfo>
        get() = all.filterValues { it.isActive }
}
