// Stand-in for RevenueCat (com.revenuecat.purchases.models), written for local runs and tests.
package com.revenuecat.purchases.models

/** A completed store purchase. None is ever made here: no purchase completes. */
class StoreTransaction private constructor()
