/*
 * Sends a GET for an event's face-recognition stats, with the event ID in a header, and decodes
 * the body into a Response of EventSubscriptionResponse.
 */
package com.torneto.service.api

import com.torneto.service.api.response.EventSubscriptionResponse
import app.net.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.get

internal class IEventSubscriptionAPI(private val client: HttpClient) : EventSubscriptionAPI {

    override suspend fun getCurrentEventPLan(
        eventID: String
    ): com.torneto.service.api.response.Response<EventSubscriptionResponse> =
        try {
            client
                .get(urlString = "event/stats/face-recognition") {
                    setHeaderIfNotNull(name = "event_id", value = eventID)
                }.body()
        } catch (ex: ResponseException) {
            throw ex.parseErrorResponse()
        }

}
