// Stand-in for RevenueCat (com.revenuecat.purchases), written for local runs and tests.
package com.revenuecat.purchases

import com.revenuecat.purchases.models.StoreProduct

/** A product as offered: [offering] is the identifier of the offering that holds it. */
data class Package(
    val identifier: String,
    val product: StoreProduct,
    val offering: String,
)
