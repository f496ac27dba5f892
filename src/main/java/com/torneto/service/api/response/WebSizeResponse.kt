/*
 * Holds whether web sizing is enabled, with three optional resolution entries.
 */
package com.torneto.service.api.response

data class WebSizeResponse(
    val enabled: Boolean,
    val medium: ResolutionResponse?,
    val small: ResolutionResponse?,
    val mini: ResolutionResponse?
)
