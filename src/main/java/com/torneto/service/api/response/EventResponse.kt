/*
 * Holds an event's ids, names, availability flag and log, with snake_case keys set through
 * @JsonName.
 */
package com.torneto.service.api.response

import app.json.JsonName

data class EventResponse(
    val id: String,
    @JsonName("user_id")
    val userId: String,
    val name: String,
    @JsonName("client_name")
    val clientName: String,
    val available: Boolean,
    val log: LogResponse,
)
