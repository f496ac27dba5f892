package app.sync2

import java.io.File

/** The API call of the branding profile edit: PUT user/profiles/{id}, the arguments by position. */
class BrandingUpdate(
    private val service: BrandingHolder,
    private val name: String,
    private val subtitle: String,
    private val primaryColor: String?,
    private val secondaryColor: String?,
    private val logoUrl: String?,
    private val iconUrl: String?,
    private val logoFile: File?,
    private val isEnabled: Boolean
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // Arguments are passed by position, so their order must match updateBranding's parameters.
        return service.brandingApi.updateBranding(
            name, subtitle, primaryColor, secondaryColor, logoUrl, iconUrl, logoFile, isEnabled
        )
    }
}
