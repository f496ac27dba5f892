/*
 * Builds a Ktor HttpClient for the given base URL on an OkHttp engine that has an AuthInterceptor
 * added. It installs the l_2.d and f_2.c plugins and defaults each request's protocol, host, port
 * and path prefix to those of the base URL.
 */
package com.torneto.service.api

import gn.f_2
import app.util2.d_2
import hn.l_2
import app.net.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.defaultRequest
import io.ktor.http.URLProtocol
import io.ktor.http.Url
import io.ktor.http.encodedPath
import okhttp3.OkHttpClient
import app.repo.d0_2

fun provideKtorAPI(baseURL: String): HttpClient {

    val baseUrl = Url(baseURL)
    val okHttpEngine = OkHttpClient.Builder()

    val interceptor = AuthInterceptor()
    okHttpEngine.addInterceptor(interceptor)

    val okHttpClient = okHttpEngine.build()

    return HttpClient(OkHttp) {
        // With expectSuccess on, responses with status 300 or above make the call throw a
        // ResponseException subclass instead of returning.
        expectSuccess = true

        // Use the preconfigured OkHttpClient
        engine {
            preconfigured = okHttpClient
        }

        install(l_2.d, d0_2.q0)
        install(f_2.c) {
            d_2.R0(this)
        }

        // Prefix every request path with the path of the base URL
        defaultRequest {
            url {
                // Only the exact scheme name "https" selects HTTPS; any other scheme, such as
                // "wss", falls back to HTTP.
                protocol =
                    if (baseUrl.protocol.name == "https") URLProtocol.HTTPS else URLProtocol.HTTP
                host = baseUrl.host
                port = baseUrl.port
                encodedPath = baseUrl.encodedPath + encodedPath
            }
        }

    }
}
