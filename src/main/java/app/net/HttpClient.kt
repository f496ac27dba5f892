package app.net

import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.HttpClientConfig

/** The Ktor client under the name the API classes import. */
typealias HttpClient = io.ktor.client.HttpClient

/** Ktor's `HttpClient(engineFactory) { ... }`, which the same import brings in. */
fun <T : HttpClientEngineConfig> HttpClient(
    engineFactory: HttpClientEngineFactory<T>,
    block: HttpClientConfig<T>.() -> Unit = {}
): HttpClient = io.ktor.client.HttpClient(engineFactory, block)
