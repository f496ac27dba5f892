/*
 * Implements the gallery endpoints on top of an HttpClient, holding no state besides that client.
 * Each method builds one request against an event path, executes it and decodes the body into a
 * Response wrapper of the expected type. Listing works in pages: an init call, then newer or older
 * calls keyed by a lastId, plus a call keyed by an updatedAt value. Every method catches
 * ResponseException and throws whatever parseErrorResponse returns, so callers get that converted
 * error; other exceptions pass through unchanged.
 */
package com.torneto.service.api

import android.util.Log
import com.torneto.service.api.response.FetchGalleryRes
import com.torneto.service.api.response.GalleryPhotoSizeRes
import com.torneto.service.api.response.GalleryReportRes
import com.torneto.service.api.response.GalleryRes
import com.torneto.service.api.response.Response
import com.torneto.service.api.response.SyncGalleryRes
import app.net.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.parameter
import io.ktor.client.request.prepareDelete
import io.ktor.client.request.prepareGet
import io.ktor.client.request.preparePost
import io.ktor.client.request.preparePut
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType

class IGalleryAPI(private val client: HttpClient) : GalleryAPI {

    /**
     * The ids go in the request body as a map with a single ids key, sent with a JSON content
     * type. The eventId goes as a query parameter.
     */
    override suspend fun deleteGalleryImages(eventId: String,ids: List<String>): Response<String> = try {
        client.prepareDelete {
            url("event/gallery/images")
            contentType(ContentType.Application.Json)
            parameter("eventId",eventId)
            setBody(mapOf("ids" to ids))
        }.execute().body()
    } catch (e: ResponseException) { throw e.parseErrorResponse() }

    /**
     * The value type=init asks for the first page. fetchGalleryNewer and fetchGalleryOlder reuse
     * this endpoint and change only the type value and the lastId cursor.
     */
    override suspend fun fetchGalleryInit(eventId: String): Response<FetchGalleryRes> = try {
        client.prepareGet {
            url("event/gallery")
            parameter("eventId", eventId)
            parameter("type", "init")
        }.execute().body()
    } catch (e: ResponseException) { throw e.parseErrorResponse() }

    override suspend fun fetchGalleryNewer(
        eventId: String,
        lastId: String
    ): Response<FetchGalleryRes> = try {
        client.prepareGet {
            url("event/gallery")
            parameter("eventId", eventId)
            parameter("type", "newer")
            // lastId is the cursor the server pages from; it is sent as given, with no check for
            // an empty value.
            parameter("lastId", lastId)
        }.execute().body()
    } catch (e: ResponseException) { throw e.parseErrorResponse() }

    override suspend fun fetchGalleryOlder(
        eventId: String,
        lastId: String
    ): Response<FetchGalleryRes> = try {
        client.prepareGet {
            url("event/gallery")
            parameter("eventId", eventId)
            parameter("type", "older")
            parameter("lastId", lastId)
        }.execute().body()
    } catch (e: ResponseException) { throw e.parseErrorResponse() }

    /**
     * Unlike the gallery calls, the stats endpoints take a snake_case event_id parameter. The
     * decoded response is logged before it is returned.
     */
    override suspend fun galleryPhotoSize(eventId: String): Response<GalleryPhotoSizeRes> = try {
        client.prepareGet {
            url("event/stats/photos")
            parameter("event_id", eventId)
        }.execute().body<Response<GalleryPhotoSizeRes>>().also {
            Log.d("GALLERYPHOTO SIZE API", "Response: $it")

        }
    } catch (e: ResponseException) {
        // The failed HTTP response is logged before it is converted, so the log keeps the raw
        // response even though callers only see the parsed error.
        Log.e("GALLERYPHOTO SIZE API", "Error: ${e.response}")
        throw e.parseErrorResponse()
    }

    /**
     * Follows the same log-then-return and log-then-convert pattern as galleryPhotoSize, against
     * the report endpoint.
     */
    override suspend fun galleryReport(eventId: String): Response<GalleryReportRes> = try {
        client.prepareGet {
            url("event/stats/report")
            parameter("event_id", eventId)
        }.execute().body<Response<GalleryReportRes>>().also {
            Log.d("GALLERYREPORT API", "Response: $it")

        }
    } catch (e: ResponseException) {
        Log.e("GALLERYREPORT API", "Error: ${e.response}")
        throw e.parseErrorResponse()
    }

    override suspend fun getGalleryImage(eventId: String, id: String): Response<GalleryRes> = try {
        client.prepareGet {
            url("event/gallery/image")
            parameter("eventId",eventId)
            parameter("id",id)
        }.execute().body()
    } catch (e: ResponseException) { throw e.parseErrorResponse() }

    override suspend fun shareGalleries(
        eventId: String,
        ids: List<String>
    ): Response<String> = try {
        // This call posts multipart form data instead of JSON. The ids are joined with commas, so
        // ["a","b"] is sent as "a,b", and an empty list is sent as an empty string.
        client.preparePost {
            url("event/gallery/share")
            setBody(
                MultiPartFormDataContent(
                    formData {
                        append("event_id", eventId)
                        append("gallery_ids", ids.joinToString(","))
                    }
                )
            )
        }.execute().body()
    } catch (e: ResponseException) { throw e.parseErrorResponse() }

    /**
     * Takes no eventId. All ids travel in one comma-joined query parameter, so a long list makes a
     * long URL.
     */
    override suspend fun sync(imageIDs: List<String>): Response<SyncGalleryRes> = try {
        client.prepareGet {
            url("event/gallery/ids")
            parameter("ids", imageIDs.joinToString(","))
        }.execute().body()
    } catch (e: ResponseException) { throw e.parseErrorResponse() }

    override suspend fun syncUpdate(
        eventId: String,
        updatedAt: Long
    ): Response<FetchGalleryRes> = try {
        client.prepareGet {
            url("event/gallery/updated-at")
            parameter("eventId", eventId)
            // The Long updatedAt is sent as its decimal string, so 1700 is sent as "1700".
            parameter("updatedAt", updatedAt)
        }.execute().body()
    } catch (e: ResponseException) { throw e.parseErrorResponse() }

    override suspend fun updateShowGalleryGallery(
        eventId: String,
        ids: List<String>,
        value: Boolean
    ): Response<String> = try {
        client.preparePut {
            url("event/gallery/show-gallery")
            contentType(ContentType.Application.Json)
            parameter("eventId",eventId)
            // The JSON body carries both fields, for example {"ids":["a"],"value":true}.
            setBody(mapOf("ids" to ids, "value" to value))
        }.execute().body()
    } catch (e: ResponseException) { throw e.parseErrorResponse() }
}
