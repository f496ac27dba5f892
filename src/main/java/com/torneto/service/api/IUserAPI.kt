/*
 * Wraps the user account endpoints of a remote API in suspend functions, each building one HTTP
 * request on the injected client and decoding the reply as a Response envelope. Reads go out as
 * GET with identifiers in headers. Profile and logo changes go out as multipart forms with an
 * optional image part. Checklist, password and default photo size updates go out as JSON maps.
 * Every method catches ResponseException and throws whatever parseErrorResponse builds from it, so
 * callers get either a decoded envelope or that converted exception.
 */
package com.torneto.service.api

import android.util.Log
import com.torneto.service.api.response.ChecklistResponse
import com.torneto.service.api.response.CloudStorageResponse
import com.torneto.service.api.response.DownloadResolutionRequest
import com.torneto.service.api.response.Response
import com.torneto.service.api.response.UserExistenceResponse
import com.torneto.service.api.response.UserResponse
import app.net.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.delete
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import java.io.File

/**
 * Holds no state of its own besides the client, so the methods share nothing and can be called in
 * any order or concurrently.
 */
class IUserAPI(private val client: HttpClient) : UserAPI {

    override suspend fun setupProfile(
        firstName: String,
        lastName: String,
        profilePhoto: File?,
    ): Response<String> {

        return try {

            // Posts the name fields and, if given, the photo as one multipart form to a relative
            // path.
            val response = client.post {
                url("user/setup-profile")
                setBody(
                    MultiPartFormDataContent(
                        formData {
                            append("first_name", firstName)
                            append("last_name", lastName)
                            // With a null photo the form carries only the two name fields. A given
                            // file is read fully into memory with readBytes before the request is
                            // sent.
                            profilePhoto?.let { photo ->
                                append(
                                    key = "profile_photo",
                                    value = photo.readBytes(),
                                    headers = Headers.build {
                                        // The part is labelled with a generic image type and a
                                        // fixed jpeg filename whatever the file actually holds.
                                        append(HttpHeaders.ContentType, "image/*")
                                        append(
                                            HttpHeaders.ContentDisposition,
                                            "filename=profile.jpeg"
                                        )
                                    }
                                )
                            }
                        }
                    )
                )
            }
            // Decodes the reply into the generic envelope. Decoding happens inside the try, so a
            // ResponseException raised here is also converted.
            response.body<Response<String>>()
        } catch (e: ResponseException) {
            // parseErrorResponse returns the exception that is thrown, so this method never
            // returns normally on a ResponseException.
            throw parseErrorResponse(e)
        }
    }

    override suspend fun getUser(): Response<UserResponse> {

        return try {
            val response = client.get {
                url("user")
            }

            response.body<Response<UserResponse>>()
        } catch (e: ResponseException) {
            throw parseErrorResponse(e)
        }
    }

    /**
     * The uid travels as a request header named firebase_uid rather than as a query parameter.
     */
    override suspend fun fetchUserExist(firebaseUid: String): Response<UserExistenceResponse> {

        return try {
            val response = client.get {
                url("user/check")
                header("firebase_uid", firebaseUid)
            }

            response.body<Response<UserExistenceResponse>>()
        } catch (e: ResponseException) {
            throw parseErrorResponse(e)
        }
    }

    override suspend fun checkUserActive(email: String): Response<Boolean> {

        return try {
            val response = client.get {
                url("user/is-active")
                // Like the uid check, the email is passed as a header on a GET.
                header("email", email)
            }

            response.body<Response<Boolean>>()
        } catch (e: ResponseException) {
            throw parseErrorResponse(e)
        }
    }

    override suspend fun getUserChecklist(): Response<ChecklistResponse> {

        return try {
            val response = client.get {
                url("user/checklist")
            }

            response.body<Response<ChecklistResponse>>()
        } catch (e: ResponseException) {
            throw parseErrorResponse(e)
        }
    }

    override suspend fun getCloudStorage(): Response<CloudStorageResponse> {
        return try {
            val response = client.get {
                url("user/cloud-storage")
            }

            response.body<Response<CloudStorageResponse>>()

        } catch (e: ResponseException) {
            throw parseErrorResponse(e)
        }
    }

    override suspend fun updateChecklist(
        albumCreate: Boolean?,
        albumUploadWebsite: Boolean?,
        albumUploadMobile: Boolean?,
        albumShareFirstPhoto: Boolean?,
        brandingProfileFilling: Boolean?
    ): Response<String> {
        return try {
            // Only flags the caller actually supplied are sent. For example, albumCreate = true
            // with the rest null gives {"onboarding": {"album_create": true}}. All nulls give an
            // empty onboarding object.
            val onboarding = mapOf(
                "album_create" to albumCreate,
                "album_upload_website" to albumUploadWebsite,
                "album_upload_mobile" to albumUploadMobile,
                "album_share_first_photo" to albumShareFirstPhoto,
                "branding_profile_filling" to brandingProfileFilling
            ).filterValues { it != null }

            // The flags are nested under a single onboarding key before being sent as JSON.
            val fullPayload = mapOf("onboarding" to onboarding)

            val response = client.post {
                url("user/checklist")
                contentType(ContentType.Application.Json)
                setBody(fullPayload)
            }

            response.body<Response<String>>()
        } catch (e: ResponseException) {
            throw parseErrorResponse(e)
        }
    }

    /**
     * Sends names plus one of two photo outcomes, chosen by deletePhoto.
     */
    override suspend fun updateProfile(
        firstName: String,
        lastName: String,
        profilePhoto: File?,
        currentPhoto: String,
        deletePhoto: Boolean
    ): Response<String> {
        return try {
            val response = client.put {
                url("user/profile")
                setBody(
                    MultiPartFormDataContent(
                        formData {
                            append("first_name", firstName)
                            append("last_name", lastName)
                            // deletePhoto takes precedence. When true, any profilePhoto passed is
                            // ignored and current_photo is sent empty.
                            if (deletePhoto) {
                                append("current_photo", "")
                            } else {
                                profilePhoto?.let { photo ->
                                    append(
                                        key = "profile_photo",
                                        value = photo.readBytes(),
                                        headers = Headers.build {
                                            append(HttpHeaders.ContentType, "image/*")
                                            append(
                                                HttpHeaders.ContentDisposition,
                                                "filename=profile.jpeg"
                                            )
                                        }
                                    )
                                }
                                // Otherwise current_photo carries the caller's value, sent after
                                // the optional new photo part or alone if profilePhoto is null.
                                append("current_photo", currentPhoto)
                            }
                        }
                    )
                )
            }
            response.body<Response<String>>()
        } catch (e: ResponseException) {
            throw parseErrorResponse(e)
        }
    }

    /**
     * Same form pattern as updateProfile, but with logo field names and no name fields.
     */
    override suspend fun updateCompanyLogo(
        companyLogo: File?,
        currentLogo: String,
        deletePhoto: Boolean
    ): Response<String> {
        return try {

            val response = client.put {
                url("user/company-logo")
                setBody(
                    MultiPartFormDataContent(
                        formData {
                            // When deletePhoto is true, an empty current_logo is added here and no
                            // logo part is built even if companyLogo is non-null.
                            if (deletePhoto) {
                                append("current_logo", "")
                            } else {
                                companyLogo?.let { logo ->
                                    append(
                                        key = "company_logo",
                                        value = logo.readBytes(),
                                        headers = Headers.build {
                                            append(HttpHeaders.ContentType, "image/*")
                                            append(
                                                HttpHeaders.ContentDisposition,
                                                "filename=company_logo.jpeg"
                                            )
                                        }
                                    )
                                }
                            }
                            // This append sits outside the if, so it runs in both branches. With
                            // deletePhoto true, the form therefore holds two current_logo entries,
                            // the empty one first.
                            append("current_logo", currentLogo)
                        }
                    )
                )
            }
            response.body<Response<String>>()
        } catch (e: ResponseException) {
            throw parseErrorResponse(e)
        }
    }

    override suspend fun updatePassword(
        currentPassword: String,
        newPassword: String
    ): Response<String> {
        return try {
            // The JSON body holds a single entry, password, set to newPassword.
            val response = client.put {
                url("user/password")
                contentType(ContentType.Application.Json)
                setBody(
                    mapOf(
                        "password" to newPassword
                    )
                )
            }
            response.body<Response<String>>()
        } catch (e: ResponseException) {
            throw parseErrorResponse(e)
        }
    }

    override suspend fun delete(): Response<String> {

        return try {
            // Issues DELETE on the same user path that getUser reads with GET.
            val response = client.delete {
                url("user")
            }
            response.body<Response<String>>()
        } catch (e: ResponseException) {
            throw parseErrorResponse(e)
        }
    }

    override suspend fun updateUserDefaultPhoto(
        uploadResolution: String?,
        downloadResolution: DownloadResolutionRequest
    ): Response<String> {
        return try {
            // Both resolution values are logged at debug level under the same tag before the
            // request is built.
            Log.d(
                "defaultstate A",
                "updateUserDefaultPhoto uploadResolutionRequest $uploadResolution"
            )
            Log.d(
                "defaultstate A",
                "updateUserDefaultPhoto downloadResolutionRequest $downloadResolution"
            )
            val response = client.put {
                url("user/setup-default-photo-size")
                contentType(ContentType.Application.Json)
                // The explicit Any? type lets a null upload_resolution remain in the map, unlike
                // updateChecklist, which strips nulls. download_resolution is passed as the
                // DownloadResolutionRequest object itself.
                setBody(
                    mapOf<String, Any?>(
                        "upload_resolution" to uploadResolution,
                        "download_resolution" to downloadResolution
                    )
                )
            }

            response.body<Response<String>>()
        } catch (e: ResponseException) {
            throw parseErrorResponse(e)
        }
    }

}
