/*
 * Fetches membership info with a GET and decodes the body into a Response of
 * MembershipInfoResponse. When a ResponseException occurs, the error that parseErrorResponse
 * derives from it is thrown in its place.
 */
package com.torneto.service.api

import com.torneto.service.api.response.MembershipInfoResponse
import app.net.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.get

internal class IMembershipInfoAPI(private val client: HttpClient) : MembershipInfoAPI {

    override suspend fun fetchMembershipInfo(): com.torneto.service.api.response.Response<MembershipInfoResponse> =
        try {
            client
                .get(urlString = "user/membership-info")
                .body()
        } catch (ex: ResponseException) {
            throw ex.parseErrorResponse()
        }
}
