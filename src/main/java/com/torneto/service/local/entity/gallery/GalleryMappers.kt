/*
 * Builds a Realm GalleryEntity from one GalleryResponse. It copies the ids and flags as they are,
 * turns each content block into a Content through ContentMapper, and turns the log's two
 * timestamps into epoch milliseconds. Each call returns a new, unmanaged entity, so it is not
 * stored until the caller writes it to a realm.
 */
package com.torneto.service.local.entity.gallery

import com.torneto.service.api.response.GalleryResponse
import com.torneto.service.local.entity.Content
import com.torneto.service.local.entity.ContentMapper
import java.time.Instant

/*
 * Gallery entities from the API's responses. The callers name the mapper in more than one way
 * (fromResponse, toEntity, asEntity, fromGalleryResponse): the other names hand on to fromResponse.
 */

fun GalleryEntity.Companion.fromResponse(response: GalleryResponse): GalleryEntity = GalleryEntity().apply {
    id = response.id
    uid = response.uid
    eventId = response.eventId
    download = ContentMapper.toContent(Content.Companion, response.download)
    thumbnail = ContentMapper.toContent(Content.Companion, response.thumbnail)
    // The edited file and the edited thumbnail are converted only when the response has them, and
    // otherwise stay null.
    downloadEdited = response.downloadEdited?.let { ContentMapper.toContent(Content.Companion, it) }
    thumbnailEdited = response.thumbnailEdited?.let { ContentMapper.toContent(Content.Companion, it) }
    available = response.available
    showGallery = response.showGallery
    // Instant.parse takes ISO-8601 instant text and throws DateTimeParseException on anything
    // else, so one bad timestamp fails the whole mapping; a time 1.5 s after the epoch becomes
    // 1500.
    createdAt = Instant.parse(response.log.createdAt).toEpochMilli()
    updatedAt = Instant.parse(response.log.updatedAt).toEpochMilli()
}

fun GalleryEntity.Companion.toEntity(response: GalleryResponse): GalleryEntity = fromResponse(response)

fun GalleryEntity.Companion.asEntity(response: GalleryResponse): GalleryEntity = fromResponse(response)

fun GalleryEntity.Companion.fromGalleryResponse(response: GalleryResponse): GalleryEntity = fromResponse(response)
