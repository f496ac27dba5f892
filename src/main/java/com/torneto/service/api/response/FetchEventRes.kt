/*
 * Holds one page of event data as four separate lists, plus a flag marking the last page.
 */
package com.torneto.service.api.response

import app.json.JsonName

/**
 * Every property except events carries a JsonName annotation with a snake_case key.
 */
data class FetchEventRes(
    val events: List<EventResponse>,
    @field:JsonName("event_settings") val eventSettings: List<EventSettingResponse>,
    @field:JsonName("event_counts") val eventCounts: List<EventCountResponse>,
    @field:JsonName("event_public") val eventPublic: List<EventPublicResponse>,
    @field:JsonName("is_end_of_page") val isEndOfPage: Boolean
)
