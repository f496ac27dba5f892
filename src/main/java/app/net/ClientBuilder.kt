package app.net

import aws.sdk.kotlin.services.s3.S3Client

/**
 * Builds the S3 client of the photo uploads: the setup fills [options], the S3 client config, and
 * [build] makes the client. [kind] is the kind the merged builder was asked for; the uploads use 3,
 * the S3 client, the only kind built here.
 */
class ClientBuilder(kind: Int) {
    private val builder = S3Client.builder()

    fun options(): S3Client.Config.Builder = builder.config

    fun build(): S3Client = builder.build()
}
