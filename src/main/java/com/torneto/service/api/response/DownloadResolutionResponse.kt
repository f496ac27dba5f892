/*
 * Holds optional high-resolution and web-size results, either of which may be null on its own.
 */
package com.torneto.service.api.response

import app.json.JsonName

data class DownloadResolutionResponse(
    @field:JsonName("hi_res")
    val highRes: HighResResponse?,

    @field:JsonName("web_size")
    val webSize: WebSizeResponse?

)
