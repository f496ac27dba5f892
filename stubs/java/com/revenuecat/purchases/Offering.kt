// Stand-in for RevenueCat (com.revenuecat.purchases), written for local runs and tests.
package com.revenuecat.purchases

/** A set of packages shown together. */
data class Offering(val identifier: String, val availablePackages: List<Package>)
