/*
 * Configures an S3 client builder: the endpoint is the app API base URL plus "s3", and addressing
 * is path-style. It also assigns a fixed "ap-southeast-1" string and a StaticCredentialsProvider
 * built from the given credentials. invoke only forwards to configure, so an instance can be
 * passed as a builder block.
 */
package app.sync2

import aws.sdk.kotlin.runtime.auth.credentials.StaticCredentialsProvider
import aws.sdk.kotlin.services.s3.S3Client
import aws.smithy.kotlin.runtime.auth.awscredentials.Credentials
import r9.d
import r9.g

class RegionConfigurer(provider: Credentials, private val variant: Int) :
    Function1<S3Client.Config.Builder, Unit> {

    private val provider: Credentials = provider

    fun configure(b: S3Client.Config.Builder) {
        b.endpointUrl = aws.smithy.kotlin.runtime.net.url.Url.parse(com.torneto.quickfire.BuildConfig.API_BASE_URL + "s3")
        // Path-style addressing keeps the bucket name in the URL path instead of the host name.
        b.forcePathStyle = true
        // Both variant branches assign the same values.
        when (variant) {
            0 -> {
                b.d = "ap-southeast-1"
                b.g = StaticCredentialsProvider(provider)
            }

            else -> {
                b.d = "ap-southeast-1"
                b.g = StaticCredentialsProvider(provider)
            }
        }
    }

    override fun invoke(p1: S3Client.Config.Builder) {
        configure(p1)
    }

}
