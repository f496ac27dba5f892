/*
 * Sends a branding update for the album in the view model's album query, using the profile id and
 * two optional flags given at construction, and collects the result. It is a suspend block over a
 * coroutine scope it ignores, so the event handler can launch it directly.
 */
package app.branding

import kotlinx.coroutines.CoroutineScope
import com.torneto.quickfire.ui.screen.main_page.event_settings.BrandingAlbumViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class UpdateBrandingAlbumCoroutine(
    private val viewModel: BrandingAlbumViewModel,
    private val profileId: String,
    private val showProfile: Boolean?,
    private val showVendorBranding: Boolean?,
) : suspend (CoroutineScope) -> Unit {

    /** The shape the event handler launches it in: a continuation slot after the arguments. */
    constructor(
        viewModel: BrandingAlbumViewModel, profileId: String, showProfile: Boolean?, showVendorBranding: Boolean?, continuation: Any?
    ) : this(viewModel, profileId, showProfile, showVendorBranding)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        // The album is read when the block runs, not when it is built, so the update uses whatever
        // the query holds at that moment.
        val currentAlbum = viewModel.albumQuery.value
        android.util.Log.d(
            "IKAN",
            "currentALbum: $currentAlbum, profileId: $profileId, showProfile: $showProfile, showVendorBranding: $showVendorBranding"
        )

        // onCompletion above catch lets BrandingAlbumFlowHandler variant 3 see any failure before
        // variant 4 handles it. collect then returns normally, and the final log line runs.
        viewModel.albumRepository.updateBrandingAlbum(
            currentAlbum,
            profileId,
            showProfile,
            showVendorBranding,
        )
            .onStart(UpdateBrandingAlbumStart(viewModel, currentAlbum, profileId, showProfile, showVendorBranding))
            .onCompletion(BrandingAlbumFlowHandler(3, viewModel))
            .catch(BrandingAlbumFlowHandler(4, viewModel))
            .collect()

        android.util.Log.d("IKAN", "updateBrandingAlbum completed")
    }
}
