package com.torneto.service.api

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header

/** Sets the header [name] to [value], or leaves it out when [value] is null. */
fun HttpRequestBuilder.setHeaderIfNotNull(name: String, value: String?) {
    if (value != null) header(name, value)
}
