// Stand-in for RevenueCat (com.revenuecat.purchases), written for local runs and tests.
package com.revenuecat.purchases

/** One entitlement, such as "pro". */
data class EntitlementInfo(val identifier: String, val isActive: Boolean)
