/*
 * Describes one gallery: its ids, linked event, download and thumbnail content with edited
 * variants, two visibility flags, and a log.
 */
package com.torneto.service.api.response

import app.json.JsonName

/**
 * Only downloadEdited and thumbnailEdited are declared nullable.
 */
data class GalleryResponse(
    val id: String,
    val uid: String,
    @field:JsonName("event_id") val eventId: String,
    val download: ContentResponse,
    val thumbnail: ContentResponse,
    @field:JsonName("download_edited") val downloadEdited: ContentResponse?,
    @field:JsonName("thumbnail_edited") val thumbnailEdited: ContentResponse?,
    val available: Boolean,
    @field:JsonName("show_gallery") val showGallery: Boolean,
    val log: LogResponse
)
