/*
 * Reads the session id from the view model's UI state and the first event setting from its photos
 * flow, then rebuilds the stored upload and download resolutions so that only the chosen tiers are
 * flagged. The result is reported to analytics and passed to the repository's sync call. That
 * call's flow is collected through a list-state step, a sync error handler and a view model
 * continuation. Nothing is tracked or synced when the session id is blank or the photos flow
 * yields no setting.
 */
package app.branding

import android.util.Log
import app.camera.CameraEventController
import app.camera.connect.Flows
import app.flow.CatchFlow
import app.flow.CollectFlow
import app.flow.OnEachFlow
import app.photosize.buildDownloadResolution
import app.photosize.buildHighRes
import app.photosize.buildUploadResolution
import app.photosize.buildWebSize
import app.photosize.toResolution
import app.util2.getPeople
import app.util2.trackActionClick
import app.viewmodel.actions.ViewModelActionContinuation
import com.torneto.quickfire.ui.screen.main_page.event_settings.DefaultPhotoAlbumViewModel
import com.torneto.service.local.entity.DownloadResolution
import com.torneto.service.local.entity.HighRes
import com.torneto.service.local.entity.UploadResolution
import com.torneto.service.local.entity.WebSize

/**
 * Saves the photo size settings of the current session's default album and tracks the change.
 */
class SaveDefaultAlbumCoroutine(
    private val viewModel: DefaultPhotoAlbumViewModel,
    private val uploadSize: String?,
    private val highRes: Boolean?,
    private val chatEnabled: String?,
    private val useExpressEdit: Boolean?,
    private val discountApplied: String?
) {
    suspend fun run() {
        var sessionId = viewModel.uiState.value
        // A blank session id ends the save before any analytics or sync call.
        if (sessionId.isBlank()) return
        // Only the first setting is used; if there is none, the method returns without syncing.
        var eventSetting = Flows.firstOrNull(viewModel.photos) ?: return
        var uploadResolution: UploadResolution? = null
        var uploadResolution2 = eventSetting.uploadResolution
        // If the stored setting has no upload resolution, null is sent as the upload resolution.
        if (uploadResolution2 != null) {
            // Each existing tier is converted with true only when its key equals uploadSize. For
            // example, "medium" passes true to medium and false to the others, and a null
            // uploadSize passes false everywhere. Tiers missing from the stored setting stay null.
            val original = uploadResolution2.original?.let { it.toResolution(uploadSize == "original") }
            val large = uploadResolution2.large?.let { it.toResolution(uploadSize == "large") }
            val medium = uploadResolution2.medium?.let { it.toResolution(uploadSize == "medium") }
            val small = uploadResolution2.small?.let { it.toResolution(uploadSize == "small") }
            val mini = uploadResolution2.mini?.let { it.toResolution(uploadSize == "mini") }
            uploadResolution = uploadResolution2.buildUploadResolution(original, large, medium, small, mini)
        }
        var downloadResolution: DownloadResolution? = null
        var downloadResolution2 = eventSetting.downloadResolution
        if (downloadResolution2 != null) {
            var processedHighRes: HighRes? = null
            var highRes2 = downloadResolution2.highRes
            if (highRes2 != null) {
                // The explicit highRes argument wins, then the stored flag, then false. For
                // example, a null argument with a stored true gives true.
                val isEnabled = this.highRes ?: highRes2.enabled ?: false
                // chatEnabled is compared against the high-res tier keys "original" and "large".
                val highResOriginal = highRes2.original?.let { it.toResolution(chatEnabled == "original") }
                val highResLarge = highRes2.large?.let { it.toResolution(chatEnabled == "large") }
                processedHighRes = highRes2.buildHighRes(isEnabled, highResOriginal, highResLarge)
            }
            var processedWebSize: WebSize? = null
            var webSize = downloadResolution2.webSize
            if (webSize != null) {
                // This uses the same precedence as high res: useExpressEdit, then the stored flag,
                // then false.
                val isEnabled = useExpressEdit ?: webSize.enabled ?: false
                // discountApplied picks among the web size tiers "medium", "small" and "mini".
                val webSizeMedium = webSize.medium?.let { it.toResolution(discountApplied == "medium") }
                val webSizeSmall = webSize.small?.let { it.toResolution(discountApplied == "small") }
                val webSizeMini = webSize.mini?.let { it.toResolution(discountApplied == "mini") }
                processedWebSize = webSize.buildWebSize(isEnabled, webSizeMedium, webSizeSmall, webSizeMini)
            }
            downloadResolution = downloadResolution2.buildDownloadResolution(processedHighRes, processedWebSize)
        }
        // This label is for analytics only. Original beats large, and it falls back to "none" when
        // neither is selected or there is no download resolution.
        val originalSelected = downloadResolution?.highRes?.original?.selected
        val highResOriginal = if (originalSelected == true) {
            "original"
        } else if (downloadResolution?.highRes?.large?.selected == true) {
            "large"
        } else {
            "none"
        }
        // The same rule applies in the order medium, small, mini. For example, if only small and
        // mini are selected, the label is "small".
        val mediumSelected = downloadResolution?.webSize?.medium?.selected
        val webSizeMedium = if (mediumSelected == true) {
            "medium"
        } else if (downloadResolution?.webSize?.small?.selected == true) {
            "small"
        } else if (downloadResolution?.webSize?.mini?.selected == true) {
            "mini"
        } else {
            "none"
        }
        // Property values may be null when the matching input or stored section is absent.
        trackActionClick(viewModel.logger, mapOf("Name" to "Update Photo Size", "Session ID" to sessionId, "Upload Size" to uploadSize, "High Res State" to downloadResolution?.highRes?.enabled, "High Res" to highResOriginal, "Web Size State" to downloadResolution?.webSize?.enabled, "Web Size" to webSizeMedium))
        // The counter rises by one per save that gets past the early returns.
        getPeople(viewModel.logger).increment("Update Photo Size", 1.0)
        // The gallery flags are passed through unchanged from the stored setting; only the two
        // resolutions are rebuilt. The cast throws if the repository is not a
        // CameraEventController.
        var flow = (viewModel.repository as CameraEventController)
            .syncEventMedia(eventSetting.id, eventSetting.showGallery, eventSetting.showSlideShow, eventSetting.autoPublish, eventSetting.hiddenGallery, uploadResolution, downloadResolution)
        Flows.collectAll(CollectFlow(CatchFlow(OnEachFlow(ListState(viewModel, null), flow), SyncErrorHandler(viewModel, null, 1)), ViewModelActionContinuation(viewModel, sessionId, null, 6)))
        // This is logged only after collectAll returns.
        Log.d("DefaultPhotoAlbumViewModel", "saveDefaultAlbum completed")
    }
}
