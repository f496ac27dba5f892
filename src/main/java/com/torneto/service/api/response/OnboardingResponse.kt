/*
 * Holds one boolean flag per onboarding step for albums and branding, each read from the
 * snake_case JSON key named in its JsonName annotation.
 */
package com.torneto.service.api.response

import app.json.JsonName

data class OnboardingResponse(
    @JsonName("album_create")
    val albumCreate: Boolean,
    @JsonName("album_upload_website")
    val albumUploadWebsite: Boolean,
    @JsonName("album_upload_mobile")
    val albumUploadMobile: Boolean,
    @JsonName("album_share_first_photo")
    val albumShareFirstPhoto: Boolean,
    @JsonName("branding_profile_filling")
    val brandingProfileFilling: Boolean
)
