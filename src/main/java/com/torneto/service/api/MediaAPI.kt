/*
 * Declares image upload and deletion for an event. Every result is typed Any, so callers must cast
 * it.
 */
package com.torneto.service.api

import camera.CameraException
import java.io.File

internal interface MediaAPI {
    @Throws(CameraException::class)
    suspend fun uploadImage(eventID: String, fileImage: File): Any

    suspend fun uploadS3Image(eventID: String, fileImage: File, s3Client: aws.sdk.kotlin.services.s3.S3Client): Any

    suspend fun deleteImages(eventID: String, ids: List<String>): Any
}
