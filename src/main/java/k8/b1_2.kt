package k8

/** Machine name of the AWS SDK's StaticCredentialsProvider (one fixed set of credentials). */
typealias b1_2 = aws.sdk.kotlin.runtime.auth.credentials.StaticCredentialsProvider
