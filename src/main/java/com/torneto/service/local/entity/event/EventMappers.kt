/*
 * Builds each entity fresh and copies the response's fields one to one, so nothing already stored
 * is merged in. Nested parts are converted on the way: frames and resolutions through
 * ContentMapper, the branding profile through toProfile, and a null nested part leaves its field
 * null. Every mapper parses both log times, so a malformed time string makes the whole mapping
 * throw.
 */
package com.torneto.service.local.entity.event

import com.torneto.service.api.response.BrandingResponse
import com.torneto.service.api.response.EventPublicResponse
import com.torneto.service.api.response.EventResponse
import com.torneto.service.api.response.EventSettingResponse
import com.torneto.service.local.entity.Branding
import com.torneto.service.local.entity.Content
import com.torneto.service.local.entity.ContentMapper
import com.torneto.service.local.entity.DownloadResolution
import com.torneto.service.local.entity.Profile
import com.torneto.service.local.entity.Size
import com.torneto.service.local.entity.UploadResolution
import java.time.Instant

/*
 * Session (event) entities from the API's responses. The API's log times are ISO-8601 instants;
 * the entities keep them as epoch milliseconds. The callers name each mapper in more than one way
 * (fromResponse, fromEventResponse, ...): the other names hand on to fromResponse.
 */

fun EventEntity.Companion.fromResponse(response: EventResponse): EventEntity = EventEntity().apply {
    id = response.id
    userId = response.userId
    name = response.name
    clientName = response.clientName
    available = response.available
    // Instant.parse throws DateTimeParseException on text it cannot read; toEpochMilli drops
    // digits below a millisecond, so an instant 1.5 seconds after the epoch becomes 1500.
    createdAt = Instant.parse(response.log.createdAt).toEpochMilli()
    updatedAt = Instant.parse(response.log.updatedAt).toEpochMilli()
}

/**
 * Another name for fromResponse, giving the same entity.
 */
fun EventEntity.Companion.fromEventResponse(response: EventResponse): EventEntity = fromResponse(response)

fun EventSettingEntity.Companion.fromResponse(response: EventSettingResponse): EventSettingEntity = EventSettingEntity().apply {
    id = response.id
    // A missing frame stays null rather than becoming an empty Content.
    landscapeFrame = response.landscapeFrame?.let { ContentMapper.toContent(Content.Companion, it) }
    portraitFrame = response.portraitFrame?.let { ContentMapper.toContent(Content.Companion, it) }
    autoPublish = response.autoPublish
    showGallery = response.showGallery
    showSlideShow = response.showSlideShow
    hiddenGallery = response.hiddenGallery
    uploadResolution = response.uploadResolution?.let { ContentMapper.toUploadResolution(UploadResolution.Companion, it) }
    downloadResolution = response.downloadResolution?.let { ContentMapper.toDownloadResolution(DownloadResolution.Companion, it) }
    // A Branding is always created, even when the response has no branding; then only its profile
    // is null, while showProfile and showTornetoBranding still come from the response's own
    // top-level fields.
    branding = Branding().apply {
        profile = response.branding?.profile?.let(::toProfile)
        showProfile = response.showProfile
        showTornetoBranding = response.showTornetoBranding
    }
    // The output width and height are copied into a new embedded Size.
    output = Size().apply {
        width = response.output.width
        height = response.output.height
    }
    createdAt = Instant.parse(response.log.createdAt).toEpochMilli()
    updatedAt = Instant.parse(response.log.updatedAt).toEpochMilli()
}

fun EventSettingEntity.Companion.fromSettingResponse(response: EventSettingResponse): EventSettingEntity = fromResponse(response)

fun EventSettingEntity.Companion.fromEventSettingResponse(response: EventSettingResponse): EventSettingEntity = fromResponse(response)

/**
 * The password is copied unchanged.
 */
fun EventPublicEntity.Companion.fromResponse(response: EventPublicResponse): EventPublicEntity = EventPublicEntity().apply {
    id = response.id
    password = response.password
    createdAt = Instant.parse(response.log.createdAt).toEpochMilli()
    updatedAt = Instant.parse(response.log.updatedAt).toEpochMilli()
}

fun EventPublicEntity.Companion.fromPublicResponse(response: EventPublicResponse): EventPublicEntity = fromResponse(response)

fun EventPublicEntity.Companion.fromEventPublicResponse(response: EventPublicResponse): EventPublicEntity = fromResponse(response)

/**
 * Copies all eight fields of a branding response into a new embedded Profile; it is used only for
 * the session's branding above.
 */
private fun toProfile(response: BrandingResponse) = Profile().apply {
    id = response.id
    name = response.name
    bio = response.bio
    email = response.email
    phone = response.phone
    website = response.website
    photo = response.photo
    isDefault = response.isDefault
}
