/*
 * Pairs an email address with its token, an id and a log.
 */
package com.torneto.service.api.response

data class EmailVerificationTokenResponse(
    val id: String,
    val email: String,
    val token: String,
    val log: LogResponse,
)
