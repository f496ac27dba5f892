package app.sync2

import java.io.File

suspend fun BrandingUpdate(
    service: BrandingHolder,
    name: String?,
    subtitle: String?,
    primaryColor: String?,
    secondaryColor: String?,
    logoUrl: String?,
    iconUrl: String?,
    logoFile: File?,
    isEnabled: Boolean
): Any? {
    // Arguments are passed by position, so their order must match updateBranding's parameters.
    return service.brandingApi.updateBranding(
        name, subtitle, primaryColor, secondaryColor, logoUrl, iconUrl, logoFile, isEnabled
    )
}
