package com.torneto.service.api.response

import app.json.c_2

/**
 * Frames, resolutions and branding may be null; the boolean flags, output and log are non-nullable
 * and must always be set.
 */
data class EventSettingResponse(
    val id: String,
    @c_2("landscape_frame")
    val landscapeFrame: ContentResponse?,
    @c_2("portrait_frame")
    val portraitFrame: ContentResponse?,
    @c_2("auto_publish")
    val autoPublish: Boolean,
    @c_2("show_gallery")
    val showGallery: Boolean,
    @c_2("show_slide_show")
    val showSlideShow: Boolean,
    @c_2("hidden_gallery")
    val hiddenGallery: Boolean,
    @c_2("upload_resolution")
    val uploadResolution: UploadResolutionResponse?,
    @c_2("download_resolution")
    val downloadResolution: DownloadResolutionResponse?,
    val branding: ProfileAlbumDataResponse?,
    @c_2("show_profile")
    val showProfile: Boolean,
    @c_2("show_torneto_branding")
    val showTornetoBranding: Boolean,
    val output: SizeResponse,
    val log: LogResponse,
)
