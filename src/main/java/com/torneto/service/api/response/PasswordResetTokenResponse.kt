/*
 * Pairs a password reset token with its id, email and a LogResponse record.
 */
package com.torneto.service.api.response

data class PasswordResetTokenResponse(
   val id: String,
   val email: String,
   val token: String,
   val log: LogResponse
)
