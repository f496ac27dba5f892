/*
 * Stores one user's subscription and plan data as a Realm object, keyed by user id so each user
 * has at most one such record.
 */
package com.torneto.service.local.entity

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class SubscriptionEntity: RealmObject {

    @PrimaryKey
    var userId: String = ""
    var subscriptionID: String = ""
    var subscriptionItemId: String = ""
    var productID: String = ""
    var priceID: String = ""
    var clientSecret: String = ""
    var paymentMethodID: String = ""
    var cancelAtPeriodEnd: Boolean = false
    var status: String = ""
    var invoiceID: String = ""
    /**
     * These timestamps are plain Longs with no unit fixed here, and 0 is their default until a
     * value is assigned.
     */
    var createAt: Long = 0
    var endAt: Long = 0
    var currentPeriodEnd: Long = 0
    var currentPeriodStart: Long = 0
    var planDescription: String = ""
    var planId: String = ""
    var planName: String = ""

}
