package com.torneto.service.api

import com.torneto.service.api.response.BrandingResponse
import com.torneto.service.api.response.ProfileDataResponse
import com.torneto.service.api.response.Response
import java.io.File

/**
 * Interface for interacting with the Branding RESTful API.
 * This API handles operations related to Branding.
 */
interface BrandingAPI {
    /**
     * Fetches the branding profiles of a user.
     * This function makes an asynchronous request to retrieve the user's branding profiles.
     *
     * @return A Response object containing an array of [BrandingProfile] representing the branding profiles associated with the user.
     */
    suspend fun fetchBranding(): Response<ProfileDataResponse>

    /**
     * Fetches one branding profile by its ID.
     */
    suspend fun fetchSingleBranding(
        id: String
    ): Response<BrandingResponse>

    /**
     * Sets album branding options for the album with this id; profileId, showProfile and
     * showTornetoBranding may be null.
     */
    suspend fun updateAlbumBranding(
        id: String,
        profileId: String,
        showProfile: Boolean?,
        showTornetoBranding: Boolean?
    ): Response<String>

    suspend fun createBranding(
        name: String,
        bio: String?,
        email: String?,
        phone: String?,
        website: String?,
        photo: File?
    ): Response<String>

    /**
     * A photo file is always required here, even when deletePhoto is true.
     */
    suspend fun updateBranding(
        id: String,
        name: String,
        bio: String?,
        email: String?,
        phone: String?,
        website: String?,
        photo: File?,
        deletePhoto: Boolean
    ): Response<String>

    /**
     * Deletes the profile with this id.
     */
    suspend fun deleteProfile(
        id: String
    ): Response<String>

    /**
     * Deletes the branding with this id.
     */
    suspend fun deleteBranding(
        id: String
    ): Response<String>

    /**
     * Marks the branding with this id as the default.
     */
    suspend fun setDefault(
        id: String
    ): Response<String>

    /**
     * Clears the default flag on the branding with this id.
     */
    suspend fun unsetDefault(
        id: String
    ): Response<String>
}
