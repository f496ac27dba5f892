/*
 * Describes one gallery share: its id, owning event id, the shared gallery ids and a timestamp
 * log.
 */
package com.torneto.service.api.response

import app.json.JsonName

data class GalleryShareResponse(
    val id: String,
    @JsonName("event_id")
    val eventId: String,
    @JsonName("gallery_ids")
    val galleryIds: List<String>,
    val log: LogResponse,
)
