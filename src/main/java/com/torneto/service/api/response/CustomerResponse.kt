/*
 * Immutable record of a customer's payment and subscription details, with a nested LogResponse.
 */
package com.torneto.service.api.response

import app.json.JsonName

data class CustomerResponse(
    val id: String,
    @JsonName("user_id") val userId: String,
    @JsonName("customer_id") val customerId: String,
    val email: String,
    @JsonName("payment_method") val paymentMethod: String,
    @JsonName("subscription_id") val subscriptionId: String,
    @JsonName("subscription_status") val subscriptionStatus: String,
    @JsonName("price_id") val priceId: String,
    val price: Long,
    @JsonName("tier_name") val tierName: String,
    @JsonName("start_date") val startDate: Long,
    @JsonName("end_date") val endDate: Long,
    val log: LogResponse
)
