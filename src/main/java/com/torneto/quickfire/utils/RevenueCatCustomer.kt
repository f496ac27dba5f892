/*
 * Holds the request date twice, as a string and as Long milliseconds, alongside a Subscriber
 * value.
 */
package com.torneto.quickfire.utils

import app.json.JsonName

data class RevenueCatCustomer (
    @JsonName("request_date")
    val requestDate: String,

    @JsonName("request_date_ms")
    val requestDateMs: Long,

    val subscriber: Subscriber
)
