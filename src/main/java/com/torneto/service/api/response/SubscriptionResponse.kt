/*
 * Describes one subscription with ids for it, its item, product, price, invoice, payment method
 * and plan, plus status, currency, a client secret and Long timestamps. Every property except
 * status and currency carries a c_2 annotation with a snake_case string.
 */
package com.torneto.service.api.response

import app.json.c_2

/**
 * All seventeen constructor parameters are non-null and have no defaults.
 */
data class SubscriptionResponse(
    @c_2("subscription_id") val subscriptionID: String,
    @c_2("subscription_item_id") val subscriptionItemId: String,
    @c_2("product_id") val productID: String,
    @c_2("price_id") val priceID: String,
    @c_2("client_secret") val clientSecret: String,
    @c_2("payment_method_id") val paymentMethodID: String,
    @c_2("cancel_at_period_end") val cancelAtPeriodEnd: Boolean,
    val status: String,
    @c_2("invoice_id") val invoiceID: String,
    @c_2("created_at") val createdAt: Long,
    @c_2("end_at") val endAt: Long,
    val currency: String,
    @c_2("current_periode_end") val currentPeriodEnd: Long,
    @c_2("current_periode_start") val currentPeriodStart: Long,
    @c_2("plan_description") val planDescription: String,
    @c_2("plan_id") val planId: String,
    @c_2("plan_name") val planName: String
)
