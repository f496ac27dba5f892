/*
 * When invoked, passes profileId to deleteProfile on the repository's branding API and returns
 * that call's result.
 */
package app.sync2

class DeleteProfileContinuation(private val repository: BrandingHolder, private val profileId: String) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val api = repository.brandingApi
        return api.deleteProfile(profileId)
    }
}
