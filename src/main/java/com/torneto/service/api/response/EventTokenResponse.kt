package com.torneto.service.api.response

import app.json.c_2

/**
 * Both token strings and log are non-nullable; no other checks apply.
 */
data class EventTokenResponse(
    val id: String,
    @c_2("desktop_printer")
    val desktopPrinter: String,
    @c_2("android_upload_media")
    val androidUploadMedia: String,
    val log: LogResponse,
)
