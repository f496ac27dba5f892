/*
 * Describes an event's display and publishing settings: a frame per orientation, gallery and
 * slideshow switches, branding, upload and download resolutions, output size and log.
 */
package com.torneto.service.api.response

import app.json.JsonName

/**
 * Frames, resolutions and branding are nullable and may be absent, while every Boolean switch and
 * the output size are required.
 */
data class EventSettingResponse(
    val id: String,
    @JsonName("landscape_frame")
    val landscapeFrame: ContentResponse?,
    @JsonName("portrait_frame")
    val portraitFrame: ContentResponse?,
    @JsonName("auto_publish")
    val autoPublish: Boolean,
    @JsonName("show_gallery")
    val showGallery: Boolean,
    @JsonName("show_slide_show")
    val showSlideShow: Boolean,
    @JsonName("hidden_gallery")
    val hiddenGallery: Boolean,
    @JsonName("upload_resolution")
    val uploadResolution: UploadResolutionResponse?,
    @JsonName("download_resolution")
    val downloadResolution: DownloadResolutionResponse?,
    val branding: ProfileAlbumDataResponse?,
    @JsonName("show_profile")
    val showProfile: Boolean,
    @JsonName("show_torneto_branding")
    val showTornetoBranding: Boolean,
    val output: SizeResponse,
    val log: LogResponse,
)
