/*
 * Declares the user account operations. These cover activity and existence checks by email or
 * Firebase UID, profile setup and updates with optional photo files, default resolutions, the
 * password change, checklist flags, the company logo, cloud storage and account deletion. Every
 * method returns Any, so callers must cast the result to whatever the implementation yields.
 */
package com.torneto.service.api

import com.torneto.service.api.response.DownloadResolutionRequest
import java.io.File

internal interface UserAPI {

    suspend fun checkUserActive(email:String): Any

    suspend fun fetchUserExist(firebaseUid: String): Any

    suspend fun getCloudStorage(): Any

    suspend fun getUser(): Any

    suspend fun setupProfile(firstName: String, lastName: String, profilePhoto: File?): Any

    suspend fun updateProfile(
        firstName: String,
        lastName: String,
        profilePhoto: File?,
        currentPhoto: String,
        deletePhoto: Boolean
    ): Any

    suspend fun updateUserDefaultPhoto(
        uploadResolution: String?,
        downloadResolution: DownloadResolutionRequest
    ): Any

    suspend fun updatePassword(currentPassword: String, newPassword: String): Any

    /**
     * Each flag is a nullable Boolean, so every checklist item can be passed as true, false or
     * null.
     */
    suspend fun updateChecklist(
        albumCreate: Boolean?,
        albumUploadWebsite: Boolean?,
        albumUploadMobile: Boolean?,
        albumShareFirstPhoto: Boolean?,
        brandingProfileFilling: Boolean?
    ): Any

    suspend fun getUserChecklist(): Any

    suspend fun delete(): Any

    /**
     * As with updateProfile, the new file is nullable and travels with the current logo and a
     * delete flag.
     */
    suspend fun updateCompanyLogo(
        companyLogo: File?,
        currentLogo: String,
        deletePhoto: Boolean
    ): Any
}
