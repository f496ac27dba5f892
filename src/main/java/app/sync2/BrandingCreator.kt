/*
 * Wraps one branding-creation request as a deferred call, holding every field until invoked.
 * Nothing reaches the server before invoke runs.
 */
package app.sync2

import java.io.File

internal class BrandingCreator(val repository: AppRepository, val name: String,
                               val title: String, val colorPrimary: String,
                               val colorSecondary: String, val logoUrl: String?,
                               val logoFile: File?) : suspend () -> Any? {
    /**
     * All six values are forwarded unchanged, so a null logoUrl or logoFile is simply passed on as
     * null.
     */
    override suspend fun invoke() = repository.brandingApi.createBranding(name, title, colorPrimary, colorSecondary, logoUrl, logoFile)
}
