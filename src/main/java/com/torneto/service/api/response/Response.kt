/*
 * Generic envelope with a code, a nullable payload of type T, and a message read from the
 * error_message key.
 */
package com.torneto.service.api.response

import app.json.JsonName
import kotlinx.serialization.Serializable

@Serializable
data class Response<T>(
    @JsonName("error_message")
    val message: String,
    val data: T?,
    val code: Int
)
