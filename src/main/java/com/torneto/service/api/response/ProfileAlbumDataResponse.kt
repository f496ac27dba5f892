/*
 * Bundles an optional branding profile with two display flags, both read from snake_case JSON
 * keys.
 */
package com.torneto.service.api.response

import app.json.JsonName

data class ProfileAlbumDataResponse(
    val profile: BrandingResponse?,
    @JsonName("show_profile")
    val showProfile: Boolean,
    @JsonName("show_torneto_branding")
    val showTornetoBranding: Boolean
)
