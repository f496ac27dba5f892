/*
 * Defers making the named branding the default to a suspend lambda returning the branding API's
 * result.
 */
package app.sync2

class SetDefaultBrandingLambda(private val service: AppRepository, private val brandingName: String) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return this.service.brandingApi.setDefault(this.brandingName)
    }
}
