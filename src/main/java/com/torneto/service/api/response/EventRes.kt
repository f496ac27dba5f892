package com.torneto.service.api.response

import app.json.c_2

/**
 * Event, setting and count are required; only eventPublic may be null.
 */
data class EventRes(
    val event: EventResponse,
    @c_2("event_setting")
    val eventSetting: EventSettingResponse,
    @c_2("event_count")
    val eventCount: EventCountResponse,
    @c_2("event_public")
    val eventPublic: EventPublicResponse?,
)
