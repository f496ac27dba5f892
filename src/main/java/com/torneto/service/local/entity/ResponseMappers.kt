package com.torneto.service.local.entity

import com.torneto.service.api.response.BrandingResponse
import com.torneto.service.api.response.DownloadResolutionResponse
import com.torneto.service.api.response.UploadResolutionResponse

/** The stored upload resolution of an API response ([ContentMapper.toUploadResolution]). */
fun UploadResolution.Companion.fromUploadResponse(response: UploadResolutionResponse): UploadResolution =
    ContentMapper.toUploadResolution(this, response)

/** The stored download resolution of an API response ([ContentMapper.toDownloadResolution]). */
fun DownloadResolution.Companion.fromDownloadResponse(response: DownloadResolutionResponse): DownloadResolution =
    ContentMapper.toDownloadResolution(this, response)

/** The stored branding profile of an API response ([BrandingProfileMapper.toBrandingProfileEntity]). */
fun BrandingProfileEntity.Companion.fromResponse(response: BrandingResponse): BrandingProfileEntity =
    BrandingProfileMapper.toBrandingProfileEntity(this, response)
