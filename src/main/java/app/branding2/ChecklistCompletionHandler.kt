/*
 * Runs as a coroutine body that reads the dialog state stored under "currentDialog" in the setup
 * checklist. Only a completion state for the branding-profile phase is handed back to the
 * checklist through onCompleteDialogState. Every other state is just logged.
 */
package app.branding2

import android.util.Log
import app.billing.CompleteDialogState
import kotlinx.coroutines.CoroutineScope
import app.billing.DefaultSignal
import app.billing.MainPageUiState
import app.billing.SetupChecklistHelper
import app.checklist.RealmValueWriter
import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.EditBrandingProfileViewModel

internal class ChecklistCompletionHandler(
    private val viewModel: EditBrandingProfileViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The shape the back step launches it in: a continuation slot after the view model. */
    constructor(viewModel: EditBrandingProfileViewModel, continuation: Any?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val checklistHelper = viewModel.checklist as SetupChecklistHelper
        // The cast to a nullable type lets a missing key fall back to DefaultSignal instead of
        // throwing. A stored value of another type still fails the cast.
        val preservedState = checklistHelper.dialogStateHolder.states["currentDialog"] as MainPageUiState?
            ?: DefaultSignal

        Log.d("ChecklistHelperNav", "getPreservedState called, returning: $preservedState")
        Log.d("ChecklistHelperNav", "onComplete called with preserved state: $preservedState")

        // Both the type and the phase must match; a completion state for any other phase takes the
        // else branch and is left untouched.
        if (preservedState is CompleteDialogState && preservedState.phase == RealmValueWriter.BRANDING_PROFILE) {
            checklistHelper.onCompleteDialogState(preservedState)
            Log.d("ChecklistHelperNav", "Transitioned to complete state: BrandingProfileState.BrandingProfileTwo")
        } else {
            Log.d("ChecklistHelperNav", "No transition needed for state: $preservedState")
        }
    }
}
