/*
 * Holds dates and product identifiers as strings, each tagged with its snake_case key through c_2;
 * only the grace-period expiry and plan ID may be null.
 */
package com.torneto.quickfire.utils

import app.json.c_2

data class RevenueCatEntitlement (
    @c_2("expires_date")
    val expiresDate: String,

    @c_2("grace_period_expires_date")
    val gracePeriodExpiresDate: String?,

    @c_2("product_identifier")
    val productIdentifier: String,

    @c_2("purchase_date")
    val purchaseDate: String,

    @c_2("product_plan_identifier")
    val productPlanId: String?
)
