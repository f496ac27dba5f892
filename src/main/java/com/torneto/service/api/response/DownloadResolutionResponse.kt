package com.torneto.service.api.response

import app.json.c_2

/**
 * Both parts are nullable, so either resolution may be absent.
 */
data class DownloadResolutionResponse(
    @field:c_2("hi_res")
    val highRes: HighResResponse?,

    @field:c_2("web_size")
    val webSize: WebSizeResponse?

)
