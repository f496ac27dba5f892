package com.torneto.service.api

import android.util.Log
import com.torneto.service.api.response.Response
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException

/**
 * Turns a failed API call into a Throwable whose message is the server's error_message. When the
 * body cannot be read as the API's envelope, the message is "Something went wrong".
 */
suspend fun parseErrorResponse(exception: ResponseException): Throwable {
    val response = exception.response
    Log.e("ClientRequestException", "errorMessage: [${response.status.value}] ${response.status.description}")
    return runCatching { Throwable(response.body<Response<Any?>>().message) }
        .getOrElse { error ->
            Log.e("ClientRequestException", "throwErrorMessage: ", error)
            Throwable("Something went wrong")
        }
}

/** [parseErrorResponse] called on the exception. */
@JvmName("parseErrorResponseOf")
suspend fun ResponseException.parseErrorResponse(): Throwable = parseErrorResponse(this)
