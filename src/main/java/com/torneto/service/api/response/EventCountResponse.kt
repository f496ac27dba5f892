/*
 * Counts images and gifs separately under one id, plus log data.
 */
package com.torneto.service.api.response

data class EventCountResponse(
    val id: String,
    val image: Long,
    val gif: Long,
    val log: LogResponse
)
