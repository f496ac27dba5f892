package com.torneto.service.api.response

import app.json.c_2

/**
 * All four lists are non-null, though any of them may be empty.
 */
data class SyncEventRes(
    val events: List<EventResponse>,
    @c_2("event_settings") val eventSettings: List<EventSettingResponse>,
    @c_2("event_counts") val eventCounts: List<EventCountResponse>,
    @c_2("event_public") val eventPublic: List<EventPublicResponse>
)
