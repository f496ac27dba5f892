package app.sync2

import r9.d
import r9.g

class RegionConfigurer(provider: aa.e_2, private val variant: Int) :
    Function1<r9.b_2, Unit> {

    private val provider: aa.d_2 = provider

    /**
     * Both variants set the same region and the same b.g value.
     */
    fun configure(b: r9.b_2) {
        b.endpointUrl = aws.smithy.kotlin.runtime.net.url.Url.parse(com.torneto.quickfire.BuildConfig.API_BASE_URL + "s3")
        b.forcePathStyle = true
        when (variant) {
            0 -> {
                b.d = "ap-southeast-1"
                b.g = k8.b1_2(provider)
            }

            else -> {
                b.d = "ap-southeast-1"
                b.g = k8.b1_2(provider)
            }
        }
    }

    override fun invoke(p1: r9.b_2) {
        configure(p1)
    }

}
