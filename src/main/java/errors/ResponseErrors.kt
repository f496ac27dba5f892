package errors

import io.ktor.client.plugins.ResponseException

/** The error [com.torneto.service.api.parseErrorResponse] builds for this failed call. */
suspend fun ResponseException.parseErrorResponse(): Throwable = com.torneto.service.api.parseErrorResponse(this)

/** The error [com.torneto.service.api.parseErrorResponse] builds for [e]. */
suspend fun mapResponseException(e: ResponseException): Throwable = com.torneto.service.api.parseErrorResponse(e)
