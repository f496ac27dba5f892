package com.torneto.service.api.response

import app.json.c_2

/**
 * One share links a single event to a list of gallery ids, which may be empty.
 */
data class GalleryShareResponse(
    val id: String,
    @c_2("event_id")
    val eventId: String,
    @c_2("gallery_ids")
    val galleryIds: List<String>,
    val log: LogResponse,
)
