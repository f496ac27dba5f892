/*
 * Holds one subscription record whose properties each carry a c_2 annotation naming their
 * snake_case key: dates and identifiers as strings, a sandbox flag, and store, ownership and
 * period labels. The auto-resume, billing-issue, grace-period, refund, unsubscribe and plan fields
 * may be null, while every other field must be present.
 */
package com.torneto.quickfire.utils

import app.json.c_2

/**
 * Dates stay as raw strings, so comparing or ordering them needs parsing first.
 */
data class RevenueCatSubscription (
    @c_2("auto_resume_date")
    val autoResumeDate: String?,

    @c_2("billing_issues_detected_at")
    val billingIssuesDetectedAt: String?,

    @c_2("expires_date")
    val expiresDate: String,

    @c_2("grace_period_expires_date")
    val gracePeriodExpiresDate: String?,

    @c_2("is_sandbox")
    val isSandbox: Boolean,

    @c_2("original_purchase_date")
    val originalPurchaseDate: String,

    @c_2("ownership_type")
    val ownershipType: String,

    @c_2("period_type")
    val periodType: String,

    @c_2("purchase_date")
    val purchaseDate: String,

    @c_2("refunded_at")
    val refundedAt: String?,

    @c_2("store")
    val store: String,

    @c_2("store_transaction_id")
    val storeTransactionId: String,

    @c_2("unsubscribe_detected_at")
    val unsubscribeDetectedAt: String?,

    @c_2("product_plan_identifier")
    val productPlanId: String?
)
