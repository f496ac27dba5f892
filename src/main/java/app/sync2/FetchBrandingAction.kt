package app.sync2

/** The API call of one branding profile's sync: GET user/profiles/{id} for [id]. */
internal class FetchBrandingAction(private val owner: AppRepository, private val id: String) : suspend () -> Any? {
    override suspend fun invoke(): Any? = owner.brandingApi.fetchSingleBranding(id)
}
