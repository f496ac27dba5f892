package com.torneto.service.api.response

import app.json.c_2

/**
 * Both type strings are nullable, so either flag may come without one.
 */
data class DownloadResolutionRequest(
    @field:c_2("hi_res")
    val hiRes: Boolean,

    @field:c_2("hi_res_type")
    val hiResType: String?,

    @field:c_2("web_size")
    val webSize: Boolean,

    @field:c_2("web_size_type")
    val webSizeType: String?
)
