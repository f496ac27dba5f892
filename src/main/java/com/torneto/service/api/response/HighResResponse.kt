/*
 * Reports whether high-resolution output is enabled, with optional original and large resolution
 * details.
 */
package com.torneto.service.api.response

data class HighResResponse(
    val enabled: Boolean,
    val original: ResolutionResponse?,
    val large: ResolutionResponse?
)
