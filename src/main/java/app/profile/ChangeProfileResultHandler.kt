package app.profile

import android.net.Uri
import app.util2.trackActionClick
import com.torneto.quickfire.ui.screen.main_page.settings.profile.UpdateSetupProfileViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The edit-profile save's start ([ChangeProfileCoroutine]): the screen shows the upload, and the
 * change is recorded as a click with the names, the photo and whether it is removed.
 */
internal class ChangeProfileResultHandler(
    private val viewModel: UpdateSetupProfileViewModel,
    private val firstName: String,
    private val lastName: String,
    private val uri: Uri?,
    private val removePhoto: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        viewModel._isUploading.value = true
        trackActionClick(
            viewModel.modelScope,
            mapOf(
                "Name" to "Update Profile",
                "First Name" to firstName,
                "Last Name" to lastName,
                "Profile Photo" to uri.toString(),
                "Delete Photo" to removePhoto.toString(),
            ),
        )
    }
}

/**
 * The edit-profile save's end ([ChangeProfileCoroutine]): [kind] 0 on completion ends the upload
 * and tells the screen the profile is saved ([ProfileLogoEvent.profileUpdated]) or shows the
 * failure ([ShowError]); any other kind logs a caught failure.
 */
internal class ProfileFlowCallback(
    private val viewModel: UpdateSetupProfileViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable?) {
        if (kind == 0) {
            viewModel._isUploading.value = false
            viewModel.emit(if (error == null) ProfileLogoEvent.profileUpdated else ShowError(error.message ?: ""))
        } else {
            app.log.Logger2.logError("changeProfile:  ", error?.message, "UpdateSetupProfileVM", error)
        }
    }
}

/**
 * The edit-profile screen's photo removal ([EmptySignal]): with [remove] true the save asks the
 * server to drop the current photo, as [ChangeProfileCoroutine] reads it.
 */
internal class ReloadProfileCoroutine(
    private val viewModel: UpdateSetupProfileViewModel,
    private val remove: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel._isFormValid.value = remove
    }
}
