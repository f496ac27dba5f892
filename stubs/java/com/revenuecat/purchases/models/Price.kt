// Stand-in for RevenueCat (com.revenuecat.purchases.models), written for local runs and tests.
package com.revenuecat.purchases.models

/** A product's price: [formatted] such as "$49.00", [currencyCode] such as "USD". */
data class Price(val formatted: String, val currencyCode: String)
