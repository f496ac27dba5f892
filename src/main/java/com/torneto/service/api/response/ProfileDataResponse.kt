/*
 * Wraps a list of BrandingResponse profiles in a single-field object.
 */
package com.torneto.service.api.response

data class ProfileDataResponse(
    val profiles: List<BrandingResponse>
)
