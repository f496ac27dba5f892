package com.torneto.quickfire.utils

import app.json.c_2

/**
 * Represents a Subscriber entity, containing information about a subscription.
 *
 * @property entitlements A map of entitlements to their corresponding entitlement data.
 * @property firstSeen The date when the subscriber was first seen.
 * @property lastSeen The date when the subscriber was last seen.
 * @property managementUrl The URL for managing the subscription.
 * @property nonSubscriptions A map containing information about non-subscriptions.
 * @property originalAppUserId The original user ID associated with the app.
 * @property originalApplicationVersion The version of the original application.
 * @property originalPurchaseDate The date of the original purchase.
 * @property otherPurchases A map containing information about other purchases.
 * @property subscriptions A map of subscriptions to their corresponding subscription data.
 */
data class Subscriber(
    val entitlements: Map<String, RevenueCatEntitlement>,
    @c_2("first_seen") val firstSeen: String,
    @c_2("last_seen") val lastSeen: String,
    @c_2("management_url") val managementUrl: String?,
    @c_2("non_subscriptions") val nonSubscriptions: Map<String, Any>,
    @c_2("original_app_user_id") val originalAppUserId: String,
    @c_2("original_application_version") val originalApplicationVersion: String?,
    @c_2("original_purchase_date") val originalPurchaseDate: String?,
    @c_2("other_purchases") val otherPurchases: Map<String, Any>,
    val subscriptions: Map<String, RevenueCatSubscription>
)
