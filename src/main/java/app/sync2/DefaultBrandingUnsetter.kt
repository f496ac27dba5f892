/*
 * Defers clearing the default flag of one branding until invoked.
 */
package app.sync2

internal class DefaultBrandingUnsetter(val repository: AppRepository, val brandingId: String) : suspend () -> Any? {


	override suspend fun invoke() = repository.brandingApi.unsetDefault(brandingId)
}
