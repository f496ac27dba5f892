package app.sync2

internal class DefaultBrandingUnsetter(val repository: AppRepository, val brandingId: String) {


	/**
	 * Makes one API call per invocation with brandingId unchanged.
	 */
	suspend operator fun invoke() = repository.brandingApi.unsetDefault(brandingId)
}
