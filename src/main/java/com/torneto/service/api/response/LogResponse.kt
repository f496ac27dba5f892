package com.torneto.service.api.response

import app.json.c_2

/**
 * Both timestamps stay raw strings, and this class does no date parsing.
 */
data class LogResponse(
    @c_2("created_at")
    val createdAt: String,
    @c_2("updated_at")
    val updatedAt: String,
)
