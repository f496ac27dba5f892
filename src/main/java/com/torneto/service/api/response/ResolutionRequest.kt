/*
 * Request body holding one upload resolution string, which may be null.
 */
package com.torneto.service.api.response

import app.json.JsonName

data class ResolutionRequest(
    @JsonName("upload_resolution")
    val uploadResolution: String?
)
