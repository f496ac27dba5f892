/*
 * Bundles an event with its settings, counts and public data; only the public part may be null.
 */
package com.torneto.service.api.response

import app.json.JsonName

data class EventRes(
    val event: EventResponse,
    @JsonName("event_setting")
    val eventSetting: EventSettingResponse,
    @JsonName("event_count")
    val eventCount: EventCountResponse,
    @JsonName("event_public")
    val eventPublic: EventPublicResponse?,
)
