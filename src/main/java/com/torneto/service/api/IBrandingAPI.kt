package com.torneto.service.api

import com.torneto.service.api.response.BrandingResponse
import com.torneto.service.api.response.ProfileDataResponse
import com.torneto.service.api.response.Response
import errors.parseErrorResponse
import app.net.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.delete
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.get
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import java.io.File

/**
 * Branding API Implementation
 */
internal class IBrandingAPI(
    private val client: HttpClient
) : BrandingAPI {

    /**
     * Create a new profile with the given [name], [bio], [email], [phone], [website], and [photo] for the current user.
     * @param name The name of the profile.
     * @param bio The bio of the profile.
     * @param email The email of the profile.
     * @param phone The phone number of the profile.
     * @param website The website of the profile.
     * @param photo The photo of the profile.
     * @return A [Response] object containing the success message or an error message.
     */
    override suspend fun createBranding(
        name: String,
        bio: String?,
        email: String?,
        phone: String?,
        website: String?,
        photo: File?
    ): Response<String> {
        return try {
            val response: HttpResponse = client.post(
                urlString = "user/profiles"
            ) {
                setBody(
                    body = MultiPartFormDataContent(
                        formData {
                            append("name", name)
                            // Null optional fields are sent as empty strings, so every text part
                            // is always present and the server sees no difference between null and
                            // empty.
                            append("bio", bio ?: "")
                            append("email", email ?: "")
                            append("phone", phone ?: "")
                            append("website", website ?: "")
                            // The photo part is added only when a file is given. With no photo,
                            // the request carries only the five text parts.
                            photo?.let { photo ->
                                val byteArray = photo.readBytes()
                                append(
                                    key = "photo",
                                    value = byteArray,
                                    headers = Headers.build {
                                        append(HttpHeaders.ContentType, "image/*")
                                        // The file's own extension is kept, e.g. "me.png" is sent
                                        // as "profile_photo.png".
                                        append(HttpHeaders.ContentDisposition, "filename=profile_photo.${photo.extension}")
                                    }
                                )
                            }
                        }
                    )
                )
            }
            // The body is deserialized into Response<String>, the declared return type.
            response.body()
        } catch (re: ResponseException) {
            // Only ResponseException is translated into a parsed error. Other failures, such as
            // network or deserialization errors, propagate unchanged.
            throw re.parseErrorResponse()
        }
    }

    /**
     * Delete a profile with the given [id].
     * @param id The unique identifier of the profile to delete.
     * @return A [Response] object containing the success message or an error message.
     */
    override suspend fun deleteBranding(
        id: String
    ): Response<String> {
        return try {
            val response: HttpResponse = client.delete(
                urlString = "user/profiles/${id}"
            )
            response.body()
        } catch (e: ResponseException) {
            throw e.parseErrorResponse()
        }
    }

    /**
     * Delete a profile photo with the given [id].
     * @param id The unique identifier of the profile whose photo to delete.
     * @return A [Response] object containing the success message or an error message.
     */
    override suspend fun deleteProfile(
        id: String
    ): Response<String> {
        return try {
            // This removes only the profile's photo sub-resource, not the profile itself.
            val response: HttpResponse = client.delete(
                urlString = "user/profiles/${id}/photo"
            )
            response.body()
        } catch (e: ResponseException) {
            throw e.parseErrorResponse()
        }
    }

    /**
     * Fetch profile data for the current user.
     * @return A [Response] object containing the profile data or an error message.
     */
    override suspend fun fetchBranding(): Response<ProfileDataResponse> {
        return try {
            // This is the same path as createBranding's POST, read without an id. It yields the
            // full profile data rather than a single profile.
            val response: HttpResponse = client.get(
                urlString = "user/profiles"
            )
            response.body()
        } catch (re: ResponseException) {
            throw re.parseErrorResponse()
        }
    }

    /**
     * Fetch a single profile data for the current user.
     * @param id The unique identifier of the profile to fetch.
     * @return A [Response] object containing the profile data or an error message.
     */
    override suspend fun fetchSingleBranding(id: String): Response<BrandingResponse> {
        return try {
            val response: HttpResponse = client.get(
                urlString = "user/profiles/${id}"
            )
            response.body()
        } catch (re: ResponseException) {
            throw re.parseErrorResponse()
        }
    }

    /**
     * Set the default profile for the current user.
     * @param id The unique identifier of the profile to set as default.
     * @return A [Response] object containing the success message or an error message.
     */
    override suspend fun setDefault(id: String): Response<String> {
        return try {
            val response: HttpResponse = client.patch(
                urlString = "user/profiles/set-default"
            ) {
                // The content type is set so the map body goes out as JSON, e.g. {"id":"42"}.
                contentType(type = ContentType.Application.Json)
                setBody(
                    body = mapOf(
                        "id" to id,
                    )
                )
            }
            response.body()
        } catch (e: ResponseException) {
            throw e.parseErrorResponse()
        }
    }

    /**
     * Unset the default profile for the current user.
     * @param id The unique identifier of the profile to unset as default.
     * @return A [Response] object containing the success message or an error message.
     */
    override suspend fun unsetDefault(id: String): Response<String> {
        return try {
            val response: HttpResponse = client.patch(
                urlString = "user/profiles/unset-default"
            ) {
                // This is the same body shape as setDefault, but sent to a different endpoint.
                contentType(type = ContentType.Application.Json)
                setBody(
                    body = mapOf(
                        "id" to id,
                    )
                )
            }
            response.body()
        } catch (e: ResponseException) {
            throw e.parseErrorResponse()
        }
    }

    /**
     * Update the branding settings of an album for the current user.
     * @param id The unique identifier of the album to update.
     * @param profileId The unique identifier of the profile to associate with the album.
     * @param showProfile A boolean indicating whether to show the profile in the album.
     * @param showTornetoBranding A boolean indicating whether to show Torneto branding in the album.
     * @return A [Response] object containing the success message or an error message.
     */
    override suspend fun updateAlbumBranding(
        id: String,
        profileId: String,
        showProfile: Boolean?,
        showTornetoBranding: Boolean?
    ): Response<String> {
        return try {
            val response: HttpResponse = client.put(
                urlString = "event-settings/branding"
            ) {
                contentType(type = ContentType.Application.Json)
                // All four keys are always included. A null flag is still placed in the map rather
                // than left out.
                setBody(
                    body = mapOf(
                        "id" to id,
                        "profile_id" to profileId,
                        "show_profile" to showProfile,
                        "show_torneto_branding" to showTornetoBranding
                    )
                )
            }
            response.body()
        } catch ( e: ResponseException) {
            throw e.parseErrorResponse()
        }
    }

    /**
     * Update a profile with the given [id], [name], [bio], [email], [phone], [website], and [photo] for the current user.
     * @param id The unique identifier of the profile to update.
     * @param name The name of the profile.
     * @param bio The bio of the profile.
     * @param email The email of the profile.
     * @param phone The phone number of the profile.
     * @param website The website of the profile.
     * @param photo The photo of the profile.
     * @param deletePhoto Whether to clear the profile photo instead of uploading [photo].
     * @return A [Response] object containing the success message or an error message.
     */
    override suspend fun updateBranding(
        id: String,
        name: String,
        bio: String?,
        email: String?,
        phone: String?,
        website: String?,
        photo: File?,
        deletePhoto: Boolean
    ): Response<String> {
        return try {
            val response: HttpResponse = client.put(
                urlString = "user/profiles/${id}"
            ) {
                setBody(
                    body = MultiPartFormDataContent(
                        formData {
                            append("name", name)
                            // Null optional fields become empty strings, as in createBranding.
                            append("bio", bio ?: "")
                            append("email", email ?: "")
                            append("phone", phone ?: "")
                            append("website", website ?: "")

                            // deletePhoto wins over photo. When it is true, any given file is
                            // ignored and an empty "photo" value is sent to clear the photo.
                            if (deletePhoto) {
                                append(
                                    key = "photo",
                                    value = ""
                                )
                            } else if (photo != null) {
                                val byteArray = photo.readBytes()
                                append(
                                    key = "photo",
                                    value = byteArray,
                                    headers = Headers.build {
                                        append(HttpHeaders.ContentType, "image/*")
                                        append(HttpHeaders.ContentDisposition, "filename=profile.jpeg")
                                    }
                                )
                            }
                        }
                    )
                )
            }
            response.body()
        } catch (re: ResponseException) {
            // As in the other calls, only ResponseException is translated, and other exceptions
            // pass through.
            throw re.parseErrorResponse()
        }
    }
}
