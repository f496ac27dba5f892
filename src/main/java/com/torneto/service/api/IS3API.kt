/*
 * Requests temporary S3 bucket credentials with a GET and decodes them into a Response of
 * S3Response. Any ResponseException is replaced by the error that parseErrorResponse builds.
 */
package com.torneto.service.api

import com.torneto.service.api.response.S3Response
import app.net.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.get

internal class IS3API(val client: HttpClient) : S3API {

    override suspend fun getAccessToken(): com.torneto.service.api.response.Response<S3Response> =
        try {
            client
                .get(urlString = "temp-bucket-s3-credential")
                .body()
        } catch (ex: ResponseException) {
            throw ex.parseErrorResponse()
        }
}
