/*
 * Describes one resolution option by its text and whether it is selected.
 */
package com.torneto.service.api.response

data class ResolutionResponse(
    val selected: Boolean,
    val description: String,
)
