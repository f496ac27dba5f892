/*
 * Implements AuthAPI registration. It POSTs the email and Firebase UID as a JSON object to the
 * "auth/signup" path and decodes the reply body as Response<String>. HTTP error responses are
 * rethrown through toThrowable.
 */
package com.torneto.service.api

import com.torneto.service.api.response.Response
import app.net.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import util.toThrowable

class IAuthAPI(private val client: HttpClient) : AuthAPI {
    override suspend fun register(email: String, firebaseUID: String): Response<String> =
        try {
            val response =
                client.post("auth/signup") {
                    contentType(ContentType.Application.Json)
                    setBody(mapOf("email" to email, "firebase_uid" to firebaseUID))
                }
            response.body<Response<String>>()
        } catch (e: ResponseException) {
            // Only ResponseException is converted here; other failures, such as network or body
            // decoding errors, propagate unchanged.
            throw e.toThrowable()
        }

}
