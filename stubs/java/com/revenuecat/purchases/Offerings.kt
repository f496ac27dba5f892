// Stand-in for RevenueCat (com.revenuecat.purchases), written for local runs and tests.
package com.revenuecat.purchases

/** The offerings by identifier. */
data class Offerings(val all: Map<String, Offering>)
