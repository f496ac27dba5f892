/*
 * Carries an event id with nested lists of Double vectors and log data.
 */
package com.torneto.service.api.response

import app.json.JsonName

data class EventImageVectorResponse(
    val id: String,

    @field:JsonName("event_id")
    val eventId: String,

    val vectors: List<List<Double>>,

    val log: LogResponse
)
