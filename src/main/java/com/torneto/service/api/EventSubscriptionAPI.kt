/*
 * Declares one suspend call that returns an event's current plan inside a Response.
 */
package com.torneto.service.api

import com.torneto.service.api.response.EventSubscriptionResponse
import com.torneto.service.api.response.Response

interface EventSubscriptionAPI {

    suspend fun getCurrentEventPLan(
        eventID: String
    ): Response<EventSubscriptionResponse>


}
