package app.auth

import aws.smithy.kotlin.runtime.auth.awscredentials.Credentials

/** Builds the AWS credentials for the S3 uploads from the API's temporary key pair. */
object CredentialsFactory {
    @JvmStatic
    fun create(accessKeyId: String, secretKey: String): Credentials = Credentials(accessKeyId, secretKey)
}
