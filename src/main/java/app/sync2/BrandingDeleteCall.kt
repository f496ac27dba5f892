/*
 * Wraps one branding deletion by id as a suspend call.
 */
package app.sync2

internal class BrandingDeleteCall(private val owner: AppRepository, private val id: String) : suspend () -> Any? {
    override suspend fun invoke() = owner.brandingApi.deleteBranding(id)
}
