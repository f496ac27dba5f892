package com.torneto.service.api

import com.torneto.service.api.response.Response
import com.torneto.service.api.response.S3Response

internal interface S3API {
    /**
     * The temporary key pair of the S3 upload bucket, as IS3API returns it.
     */
    suspend fun getAccessToken(): Response<S3Response>
}
