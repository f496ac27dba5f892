/*
 * Pairs optional upload and download resolutions, either of which may be null, under their
 * snake_case keys set by @JsonName.
 */
package com.torneto.service.api.response

import app.json.JsonName

data class DefaultPhotoSizeResponse(
    @JsonName("upload_resolution") val uploadResolution: UploadResolutionResponse?,
    @JsonName("download_resolution") val downloadResolution: DownloadResolutionResponse?
)
