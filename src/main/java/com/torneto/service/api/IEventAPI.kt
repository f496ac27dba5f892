/*
 * Wraps the event and event-settings HTTP endpoints behind the EventAPI interface, turning each
 * call into a single request on the shared client and decoding the reply into a typed Response.
 * Methods keep no state between calls and can be called in any order. Each one builds the request,
 * awaits the body, and catches only ResponseException, rethrowing whatever mapResponseException
 * returns, so every other failure, such as a network or decoding error, reaches the caller
 * unchanged. Event ids travel in a header, the JSON body or the path, depending on the endpoint.
 */
package com.torneto.service.api

import com.torneto.service.api.response.DownloadResolutionRequest
import com.torneto.service.api.response.EventRes
import com.torneto.service.api.response.EventSettingResponse
import com.torneto.service.api.response.FetchEventRes
import com.torneto.service.api.response.Response
import com.torneto.service.api.response.SyncEventRes
import errors.mapResponseException
import app.net.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

class IEventAPI(
    private val client: HttpClient
) : EventAPI 
{

    // Posts the new event's name and client name as a JSON object with the keys "name" and
    // "client_name". The reply body is decoded as a Response carrying a String.
    override suspend fun createEvent(
        name: String,
        clientName: String
    ): Response<String> =
        try {
            client.request {
                url("event")
                contentType(ContentType.Application.Json)
                setBody(mapOf<String, String?>(
                    "name" to name,
                    "client_name" to clientName
                ))
                method = HttpMethod.Post
            }.body<Response<String>>()
        } catch (e: ResponseException) {
            throw mapResponseException(e)
        }

    // Sends a DELETE to the same "event" path used for create and update, with the id in a JSON
    // body rather than in the URL.
    override suspend fun deleteEvent(eventId: String): Response<String> =
        try {
            client.request {
                url("event")
                contentType(ContentType.Application.Json)
                setBody(mapOf(
                    "id" to eventId
                ))
                method = HttpMethod.Delete
            }.body<Response<String>>()
        } catch (e: ResponseException) {
            throw mapResponseException(e)
        }

    // Loads the first page of events. The three fetch methods share the "event" path and are told
    // apart only by the "type" header: "init", "newer" or "older".
    override suspend fun fetchEventInit(): Response<FetchEventRes> =
        try {
            client.request {
                url("event")
                header("type", "init")
                method = HttpMethod.Get
            }.body<Response<FetchEventRes>>()
        } catch (e: ResponseException) {
            throw mapResponseException(e)
        }

    // Pages forward from a known event: lastID is sent in the "lastId" header alongside type
    // "newer".
    override suspend fun fetchEventNewer(lastID: String): Response<FetchEventRes> =
        try {
            client.request {
                url("event")
                header("lastId", lastID)
                header("type", "newer")
                method = HttpMethod.Get
            }.body<Response<FetchEventRes>>()
        } catch (e: ResponseException) {
            throw mapResponseException(e)
        }

    // Pages backward from lastID, the mirror of fetchEventNewer, with type "older".
    override suspend fun fetchEventOlder(lastID: String): Response<FetchEventRes> =
        try {
            client.request {
                url("event")
                header("lastId", lastID)
                header("type", "older")
                method = HttpMethod.Get
            }.body<Response<FetchEventRes>>()
        } catch (e: ResponseException) {
            throw mapResponseException(e)
        }

    // Reads one event from "event/single", passing its id in the "id" header.
    override suspend fun get(eventId: String): Response<EventRes> =
        try {
            client.request {
                url("event/single")
                header("id", eventId)
                method = HttpMethod.Get
            }.body<Response<EventRes>>()
        } catch (e: ResponseException) {
            throw mapResponseException(e)
        }

    // Unlike the other reads, the event id is part of the URL path here, so an id "abc" requests
    // "event-settings/abc".
    override suspend fun getHideEvent(eventId: String): Response<EventSettingResponse> =
        try {
            client.request {
                url("event-settings/$eventId")
                method = HttpMethod.Get
            }.body<Response<EventSettingResponse>>()
        } catch (e: ResponseException) {
            throw mapResponseException(e)
        }

    // Sends all ids in one "ids" header, joined with commas: ["a", "b"] becomes "a,b", and an
    // empty list sends an empty value.
    override suspend fun sync(eventId: List<String>): Response<SyncEventRes> =
        try {
            client.request {
                url("event/ids")
                header("ids", eventId.joinToString(","))
                method = HttpMethod.Get
            }.body<Response<SyncEventRes>>()
        } catch (e: ResponseException) {
            throw mapResponseException(e)
        }

    // Asks for events changed after the given timestamp. The Long goes into the "updatedAt" header
    // as its text form, so 42 is sent as "42".
    override suspend fun syncUpdate(updatedAt: Long): Response<FetchEventRes> =
        try {
            client.request {
                url("event/updated-at")
                header("updatedAt", updatedAt)
                method = HttpMethod.Get
            }.body<Response<FetchEventRes>>()
        } catch (e: ResponseException) {
            throw mapResponseException(e)
        }

    // Sets an event's default status. The id goes in the "eventId" header and only the boolean
    // goes in the JSON body under "status".
    override suspend fun updateDefaultStatusEvent(
        eventId: String,
        status: Boolean
    ): Response<String> =
        try {
            client.request {
                url("event/status")
                contentType(ContentType.Application.Json)
                header("eventId", eventId)
                setBody(mapOf(
                    "status" to status,
                ))
                method = HttpMethod.Put
            }.body<Response<String>>()
        } catch (e: ResponseException) {
            throw mapResponseException(e)
        }

    // Sends id, name and client name together in the JSON body with PUT on "event". This is the
    // same path as create and delete, so the HTTP method alone selects the action.
    override suspend fun updateEvent(
        eventId: String,
        name: String,
        clientName: String
    ): Response<String> =
        try {
            client.request {
                url("event")
                contentType(ContentType.Application.Json)
                setBody(mapOf<String, String?>(
                    "id" to eventId,
                    "name" to name,
                    "client_name" to clientName
                ))
                method = HttpMethod.Put
            }.body<Response<String>>()
        } catch (e: ResponseException) {
            throw mapResponseException(e)
        }

    // Replaces all basic settings in one PUT. The map is typed Any? so booleans, strings, a null
    // uploadResolution and the DownloadResolutionRequest object can share one body. The keys are
    // snake_case, e.g. "show_slide_show".
    override suspend fun updateHideEvent(
        eventId: String,
        showGallery: Boolean,
        showSlideShow: Boolean,
        autoPublish: Boolean,
        hiddenGallery: Boolean,
        uploadResolution: String?,
        downloadResolution: DownloadResolutionRequest,
        output: String
    ): Response<String> =
        try {
            client.request {
                url("event-settings/basic")
                contentType(ContentType.Application.Json)
                setBody(mapOf<String, Any?>(
                    "id" to eventId,
                    "show_gallery" to showGallery,
                    "show_slide_show" to showSlideShow,
                    "auto_publish" to autoPublish,
                    "hidden_gallery" to hiddenGallery,
                    "upload_resolution" to uploadResolution,
                    "download_resolution" to downloadResolution,
                    "output" to output,
                ))
                method = HttpMethod.Put
            }.body<Response<String>>()
        } catch (e: ResponseException) {
            throw mapResponseException(e)
        }

    // Sets the gallery password. The id travels in the "eventId" header and the password in the
    // JSON body under "password".
    override suspend fun updatePasswordGalleryEvent(
        eventId: String,
        password: String
    ): Response<String> =
        try {
            client.request {
                url("event/gallery-password")
                header("eventId", eventId)
                contentType(ContentType.Application.Json)
                setBody(mapOf(
                    "password" to password
                ))
                method = HttpMethod.Put
            }.body<Response<String>>()
        } catch (e: ResponseException) {
            throw mapResponseException(e)
        }
}
