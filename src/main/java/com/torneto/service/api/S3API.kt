package com.torneto.service.api

internal interface S3API {
    /**
     * Declared as Any; IS3API narrows it to Response<S3Response>.
     */
    suspend fun getAccessToken(): Any
}
