package com.torneto.quickfire.utils

import app.json.c_2

/**
 * subscriber is non-nullable, so every RevenueCatCustomer carries one.
 */
data class RevenueCatCustomer (
    @c_2("request_date")
    val requestDate: String,

    @c_2("request_date_ms")
    val requestDateMs: Long,

    val subscriber: Subscriber
)
