// Stand-in for RevenueCat (com.revenuecat.purchases.models), written for local runs and tests.
package com.revenuecat.purchases.models

/** A store product: [id] such as "pro_month_49:base-pro-49". */
data class StoreProduct(val id: String, val price: Price)
