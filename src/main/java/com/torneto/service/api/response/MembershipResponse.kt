/*
 * Describes a membership's plan, its expiry as a Long, the platform, whether it renews and whether
 * billing has an issue.
 */
package com.torneto.service.api.response

import app.json.c_2

data class MembershipResponse(
    @c_2("plan")
    val plan: String,
    @c_2("expired_at")
    val expiredAt: Long,
    @c_2("platform")
    val platform: String,
    @c_2("renew")
    val renew: Boolean,
    @c_2("is_billing_issue")
    val isBillingIssue: Boolean,
)
