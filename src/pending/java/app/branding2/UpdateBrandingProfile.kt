/*
 * Sends one branding update through the repository, converting the logo Uri to a file first, and
 * routes the flow's start, each emitted resource and its completion to view model callbacks.
 * collect() suspends until the flow ends; a reload is then launched on the IO dispatcher without
 * waiting, so the log line can print before the reload finishes.
 */
package app.branding2

import android.net.Uri
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.EditBrandingProfileViewModel
import files.uriToFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

private suspend fun UpdateBrandingProfile(
    viewModel: EditBrandingProfileViewModel,
    profileId: String,
    profileName: String,
    brandName: String,
    brandColor: String,
    tagline: String,
    websiteUrl: String,
    logoUri: Uri?,
    isPrimary: Boolean
) {
    viewModel.brandingRepository.updateProfileBranding(
        id = profileId,
        name = profileName,
        brandName = brandName,
        brandColor = brandColor,
        tagline = tagline,
        websiteUrl = websiteUrl,
        logoFile = logoUri?.let { uriToFile(it) },
        isPrimary = isPrimary
    ).onStart {
        viewModel.onUpdateStarted(profileName, brandName, brandColor, tagline, websiteUrl, logoUri, isPrimary)
    }.onEach { resource ->
        viewModel.onUpdateResult(resource)
    }.onCompletion {
        // onCompletion also runs when the flow fails or is cancelled, so this callback fires on
        // errors too.
        viewModel.onUpdateFinished()
    }.collect()
    // Reload the branding data once the update flow has finished
    viewModel.viewModelScope.launch(Dispatchers.IO) {
        viewModel.loadProfileBranding()
    }
    Log.d("EditBrandingProfileVM", "updateProfileBranding completed")
}
