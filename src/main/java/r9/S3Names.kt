package r9

import aws.sdk.kotlin.services.s3.S3Client
import aws.smithy.kotlin.runtime.auth.awscredentials.CredentialsProvider

/*
 * The S3 client's config builder settings as the S3 setup writes them; each hands on to the
 * setting it stands for. Callers import these.
 */

/** region */
var S3Client.Config.Builder.d: String?
    get() = region
    set(value) {
        region = value
    }

/** credentialsProvider */
var S3Client.Config.Builder.g: CredentialsProvider?
    get() = credentialsProvider
    set(value) {
        credentialsProvider = value
    }
