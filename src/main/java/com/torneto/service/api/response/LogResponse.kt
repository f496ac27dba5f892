/*
 * Carries a record's creation and update timestamps, kept as strings rather than parsed dates.
 */
package com.torneto.service.api.response

import app.json.JsonName

data class LogResponse(
    @JsonName("created_at")
    val createdAt: String,
    @JsonName("updated_at")
    val updatedAt: String,
)
