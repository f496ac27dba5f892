package util

import io.ktor.client.plugins.ResponseException

/** The error [com.torneto.service.api.parseErrorResponse] builds for this failed call. */
suspend fun ResponseException.toThrowable(): Throwable = com.torneto.service.api.parseErrorResponse(this)
