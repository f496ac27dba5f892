package com.torneto.service.api.response

import app.json.c_2

/**
 * Every field is non-nullable, so none may be absent or null.
 */
data class EventResponse(
    val id: String,
    @c_2("user_id")
    val userId: String,
    val name: String,
    @c_2("client_name")
    val clientName: String,
    val available: Boolean,
    val log: LogResponse,
)
