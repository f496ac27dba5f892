package r9

import aws.sdk.kotlin.services.s3.S3Client
import aws.smithy.kotlin.runtime.auth.awscredentials.CredentialsProvider

/*
 * The S3 client and its config builder under their machine names, and the builder settings as
 * the S3 setup writes them; each hands on to the setting it stands for. Callers import these.
 */

/** S3Client */
typealias d_2 = S3Client

/** S3Client.Config.Builder */
typealias b_2 = S3Client.Config.Builder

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
