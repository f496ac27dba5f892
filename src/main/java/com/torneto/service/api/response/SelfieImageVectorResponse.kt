/*
 * Pairs an id and uid with a vector of doubles and a LogResponse.
 */
package com.torneto.service.api.response

data class SelfieImageVectorResponse(
    val id: String,
    val uid: String,
    val vector: List<Double>,
    val log: LogResponse
)
