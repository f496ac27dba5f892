/*
 * Sends media requests for an event: deleting gallery images, and uploading an image either
 * straight to the backend as form data or first to an S3 bucket and then as a link. All backend
 * calls go through the injected HttpClient. The S3 path also uses the S3Client the caller passes
 * in on each call. It builds a key from the file name, streams the file in chunks through a
 * multipart upload, completes that upload, and only then posts the key to the backend. Failures
 * are logged and rethrown, except delete errors, which are rethrown as whatever parseErrorResponse
 * returns.
 */
package com.torneto.service.api

import android.util.Log
import aws.sdk.kotlin.services.s3.S3Client
import aws.sdk.kotlin.services.s3.model.CompleteMultipartUploadRequest
import aws.sdk.kotlin.services.s3.model.CompletedMultipartUpload
import aws.sdk.kotlin.services.s3.model.CompletedPart
import aws.sdk.kotlin.services.s3.model.CreateMultipartUploadRequest
import aws.sdk.kotlin.services.s3.model.UploadPartRequest
import aws.smithy.kotlin.runtime.content.ByteStream.Companion.fromBytes as ByteArrayContent
import com.torneto.service.api.response.Response
import app.net.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.delete
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import java.io.File

class IMediaAPI(private val client: HttpClient) : MediaAPI {

    /**
     * Returns the dot-separated parts that follow the first part ending in jpg, jpeg or png,
     * joined again with dots. For "cover.png.part.1" the parts are [cover, png, part, 1], the
     * match is at index 1, and the result is "part.1". The match is on the suffix, so a part like
     * "myjpg" also counts.
     */
    private fun getFilenameWithExtension(fullFilename: String): String {
        // Split the filename into parts based on '.'
        val parts = fullFilename.split(".")

        // Find the index of the 'jpeg' part
        val index = parts.indexOfFirst { it.endsWith("jpg") || it.endsWith("jpeg") || it.endsWith("png") }

        // Return the filename starting from 'jpeg' part
        return if (index != -1) {
            // drop(index + 1) also removes the matched part itself, so the extension is not kept
            // in the result.
            parts.drop(index + 1).joinToString(".")
        } else {
            fullFilename // Return original if no jpeg found
        }
    }

    /**
     * The IDs travel in the body under "ids", while the event ID goes in a header.
     */
    override suspend fun deleteImages(eventID: String, ids: List<String>): Response<String> {
        return try {
            client.delete("event/gallery/images") {
                contentType(ContentType.Application.Json)
                header("eventID", eventID)
                setBody(mapOf("ids" to ids))
            }.body<Response<String>>()
        } catch (e: ResponseException) {
            // Only ResponseException is converted here; any other failure propagates unchanged.
            throw parseErrorResponse(e)
        }
    }

    /**
     * readBytes loads the whole file into memory. The file is always sent under the form field
     * "content" with the fixed name image.jpeg, whatever its real name.
     */
    override suspend fun uploadImage(eventID: String, fileImage: File): Response<String> {
        return try {
            client.post("media") {
                contentType(ContentType.Application.Json)
                setBody(
                    MultiPartFormDataContent(
                        formData {
                            append("event_id", eventID)
                            append("content", fileImage.readBytes(), Headers.build {
                                append(HttpHeaders.ContentType, "image/*") // Ensure the Content-Type is image/*
                                append(HttpHeaders.ContentDisposition, "filename=image.jpeg")
                            })
                        }
                    )
                )
            }.body<Response<String>>()
        } catch (e: Exception) {
            // Logs under the same tag as the S3 path, then rethrows, so the caller still sees the
            // original exception.
            Log.e("S3Upload", "Error during multipart upload: ${e.message}", e)
            throw e
        }
    }

    override suspend fun uploadS3Image(eventID: String, fileImage: File, s3Client: S3Client): Response<String> {
        try {
            val originalFilename = fileImage.name
            val parsedFilename = getFilenameWithExtension(originalFilename)
            // The random UUID keeps keys distinct even when two files parse to the same name.
            val uniqueFilename = "temp/prod/${java.util.UUID.randomUUID()}-${parsedFilename}"

            // Step 1: Create multipart upload
            val createRequest = CreateMultipartUploadRequest {
                bucket = "torneto.temp"
                key = uniqueFilename
            }

            Log.d("S3Upload", "Filename $uniqueFilename")
            val uploadId = s3Client.createMultipartUpload(createRequest).uploadId

            Log.d("S3Upload", "Multipart upload initiated with Upload ID: $uploadId")

            // Step 2: Upload parts
            val fileInputStream = fileImage.inputStream()
            val completedParts = mutableListOf<CompletedPart>()

            var partNumber = 1
            // At 5,242,880 bytes per chunk, a 12 MiB file becomes parts 1 and 2 of 5 MiB each and
            // part 3 of 2 MiB.
            val chunkSize = 5 * 1024 * 1024 // 5 MB per part
            val buffer = ByteArray(chunkSize)

            val maxRetries = 3  // Number of attempts per chunk

            while (true) {
                // An empty file returns -1 on the first read, so no part is sent and completion is
                // skipped, but the link is still posted.
                val bytesRead = fileInputStream.read(buffer) // Read the next chunk
                if (bytesRead == -1) break // Stop if no more data is left

                // The copy is needed because buffer is overwritten by the next read. It also trims
                // the final, shorter chunk to its real length.
                val partContent = ByteArrayContent(buffer.copyOf(bytesRead))

                // Retry logic for uploading a part
                var attempts = 0
                var success = false

                // Each chunk gets at most maxRetries (3) attempts. When the last one fails, the
                // upload stops with its error: no completion and no media link are sent.
                while (attempts < maxRetries && !success) {
                    try {
                        val uploadPartRequest = UploadPartRequest {
                            bucket = "torneto.temp"
                            key = uniqueFilename
                            this.uploadId = uploadId
                            this.partNumber = partNumber
                            body = partContent
                            contentLength = bytesRead.toLong()
                        }

                        // Every retry of this chunk reuses the same partContent and partNumber.
                        val uploadPartResponse = s3Client.uploadPart(uploadPartRequest)

                        // Each ETag is stored with its part number because S3 needs both to
                        // assemble the object on completion.
                        completedParts.add(
                            CompletedPart {
                                this.partNumber = partNumber
                                this.eTag = uploadPartResponse.eTag
                            }
                        )

                        Log.d("S3Upload", "Part $partNumber uploaded with ETag: ${uploadPartResponse.eTag}")

                        success = true  // Mark as successful
                    } catch (e: Exception) {
                        attempts++
                        Log.e("S3Upload", "Error uploading part $partNumber (attempt $attempts): ${e.message}", e)

                        if (attempts >= maxRetries) {
                            Log.e("S3Upload", "Part $partNumber failed after $maxRetries attempts.")
                            fileInputStream.close()
                            throw e
                        }
                    }
                }

                // This runs once per uploaded chunk, so each number matches the chunk's position
                // in the file.
                partNumber++
            }

            // On the normal path the stream is closed here; when a part runs out of retries, it is
            // closed just before that rethrow instead.
            fileInputStream.close() // Close the file input stream after uploading

            // Step 3: Complete multipart upload if there are successful parts
            if (completedParts.isNotEmpty()) {
                val completeRequest = CompleteMultipartUploadRequest {
                    bucket = "torneto.temp"
                    key = uniqueFilename
                    this.uploadId = uploadId
                    multipartUpload = CompletedMultipartUpload { parts = completedParts }
                }

                s3Client.completeMultipartUpload(completeRequest)

                Log.d("S3Upload", "Multipart upload completed for key: $uniqueFilename")
            }


            Log.d("S3Upload", "Sending request to backend with event_id: $eventID and s3_link: $uniqueFilename")

            return client.post("media-link") {
                contentType(ContentType.Application.Json)
                setBody(
                    MultiPartFormDataContent(
                        formData {
                            append("event_id", eventID)
                            // The backend gets the key with a leading slash, sent as a form field.
                            append("s3_link", "/$uniqueFilename")
                        }
                    )
                )
            }.body<Response<String>>()
        } catch (e: Exception) {
            // This catch also receives the part failure rethrown inside the loop, so that error is
            // logged twice.
            Log.e("S3Upload", "Error during multipart upload: ${e.message}", e)
            throw e
        }
    }

}
