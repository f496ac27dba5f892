/*
 * Fetches the current payment subscriptions with a GET and decodes them into a Response of
 * SubscriptionResponse. Any ResponseException is rethrown as the error that parseErrorResponse
 * derives from it.
 */
package com.torneto.service.api

import com.torneto.service.api.response.SubscriptionResponse
import app.net.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.get

internal class ISubscriptionAPI(private val client: HttpClient) : SubscriptionAPI {

    override suspend fun getCurrentPLan(
    ): com.torneto.service.api.response.Response<SubscriptionResponse> =
        try {
            client
                .get(urlString = "payment/subscriptions")
                .body()
        } catch (ex: ResponseException) {
            throw ex.parseErrorResponse()
        }

}
