package app.sync2

/** The S3 config setup ImageModule names this way: region and credentials, in [RegionConfigurer]. */
typealias ClientCredentialsSetup = RegionConfigurer
