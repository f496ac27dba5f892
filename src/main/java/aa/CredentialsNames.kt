package aa

import aws.smithy.kotlin.runtime.auth.awscredentials.Credentials

/** AWS credentials (access key id and secret). */
typealias d_2 = Credentials

/** AWS credentials as built from an access key id and secret (the SDK's own implementation class is not public). */
typealias e_2 = Credentials
