/*
 * Handles one profile-photo screen event by calling the matching callback, launching the picker or
 * writing UI state.
 */
package app.signup

import android.net.Uri
import app.lambda.PhotoPicker
import app.scaffold.SearchAction
import app.ui.navigation.MutableState
import bq.SheetHelper

suspend fun profilePhotoEventHandler(
    event: TranslationRequest,
    authRepository: SearchAction,
    onNavigate: () -> Unit,
    imagePicker: PhotoPicker,
    lookupKey: String,
    onSuccess: () -> Unit,
    loadingState: MutableState<Boolean>,
    flagState: MutableState<Boolean>,
    selectedImage: MutableState<Uri?>,
    onImageSelected: (Uri) -> Unit
) {
    when (event) {
        is ShowProfileError -> authRepository.execute(event.message)
        is ProfileEvent.showLoading -> SheetHelper.setLoading(loadingState, isLoading = true)
        // Opening the bottom sheet needs no action from this handler.
        ProfileEvent.showBottomSheet -> {}
        ProfileEvent.pickCamera -> onNavigate()
        // Gallery picks are limited to JPEG and PNG MIME types.
        ProfileEvent.pickGallery -> imagePicker.launch(arrayOf("image/jpeg", "image/png", "image/jpg"))
        ProfileEvent.dismissSheet -> {
            // Dismissal sends lookupKey through execute and calls onSuccess only on a Success
            // result.
            val pickerConfig = authRepository.execute(lookupKey)
            when (pickerConfig) {
                PickerLaunchResult.Success -> onSuccess()
                else -> {}
            }
        }
        ProfileEvent.showDeleteSheet -> flagState.value = true
        // With no selected image, cropping does nothing.
        ProfileEvent.cropImage -> selectedImage.value?.let { onImageSelected(it) }
    }
}
