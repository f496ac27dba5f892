/*
 * Suspending no-argument call that fetches branding through the repository's branding API.
 */
package app.sync2

class BrandingFetch constructor(
    private val repository: AppRepository
) : suspend () -> Any? {
    override suspend fun invoke() = repository.brandingApi.fetchBranding()
}
