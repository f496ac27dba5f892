/*
 * Sends one album branding update; null enabled or overlay values go to the branding API
 * unchanged.
 */
package app.sync2

internal class UpdateAlbumBrandingCall(
    private val owner: AppRepository,
    private val brandingUID: String,
    private val albumUID: String,
    private val enabled: Boolean?,
    private val overlay: Boolean?,
) : suspend () -> Any? {
    override suspend fun invoke() =
        owner.brandingApi.updateAlbumBranding(brandingUID, albumUID, enabled, overlay)
}
