/*
 * Returns an id with its password string and log data.
 */
package com.torneto.service.api.response

data class EventPublicResponse(
    val id: String,
    val password: String,
    val log: LogResponse,
)
