// Stand-in for RevenueCat (com.revenuecat.purchases.interfaces), written for local runs and tests.
package com.revenuecat.purchases.interfaces

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreTransaction

/** The outcome of [com.revenuecat.purchases.Purchases.purchase]. */
interface PurchaseCallback {
    fun onCompleted(storeTransaction: StoreTransaction, customerInfo: CustomerInfo)

    fun onError(error: PurchasesError, userCancelled: Boolean)
}
