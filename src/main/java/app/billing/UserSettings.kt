package app.billing

import com.torneto.quickfire.utils.RevenueCatCustomer

/** The app's subscription manager, as the settings screen reads it from [RevenueCatSubscriptionManager.instance]. */
fun EventMarker?.getUserSettings(): RevenueCatSubscriptionManager =
    (this ?: RevenueCatSubscriptionManager.getInstance()) as RevenueCatSubscriptionManager

/** Fetches the RevenueCat customer of the signed-in user ([RevenueCatSubscriptionManager.firebaseUid]). */
suspend fun RevenueCatSubscriptionManager.fetchCustomer(): RevenueCatCustomer = fetchCustomer(requireNotNull(firebaseUid))
