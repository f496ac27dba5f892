/*
 * Bundles four lists of events, event settings, event counts and public event entries; the last
 * three carry JsonName snake_case names.
 */
package com.torneto.service.api.response

import app.json.JsonName

data class SyncEventRes(
    val events: List<EventResponse>,
    @JsonName("event_settings") val eventSettings: List<EventSettingResponse>,
    @JsonName("event_counts") val eventCounts: List<EventCountResponse>,
    @JsonName("event_public") val eventPublic: List<EventPublicResponse>
)
