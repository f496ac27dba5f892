/*
 * Carries a download resolution choice as two flags, each paired with an optional type string.
 */
package com.torneto.service.api.response

import app.json.JsonName

data class DownloadResolutionRequest(
    @field:JsonName("hi_res")
    val hiRes: Boolean,

    @field:JsonName("hi_res_type")
    val hiResType: String?,

    @field:JsonName("web_size")
    val webSize: Boolean,

    @field:JsonName("web_size_type")
    val webSizeType: String?
)
