/*
 * Holds an event's id and log plus separate token strings for desktop printing and Android media
 * upload.
 */
package com.torneto.service.api.response

import app.json.JsonName

data class EventTokenResponse(
    val id: String,
    @JsonName("desktop_printer")
    val desktopPrinter: String,
    @JsonName("android_upload_media")
    val androidUploadMedia: String,
    val log: LogResponse,
)
