/*
 * Pairs a status string with optional membership and trial details, either of which may be null.
 */
package com.torneto.service.api.response

import app.json.c_2

data class MembershipInfoResponse(
    @c_2("status")
    val status: String,
    @c_2("membership")
    val membership: MembershipResponse?,
    @c_2("trial")
    val trial: TrialResponse?
)
