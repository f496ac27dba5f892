package mainscreen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.billing.AlbumCreateState
import app.billing.AlbumMobileUploadState
import app.billing.BusyState
import app.billing.ChecklistHelper
import app.billing.DialogStep
import app.billing.HideSpinnerAction
import app.billing.IdleState
import app.billing.ShowDialogAction
import app.billing.ShowSpinnerAction
import app.checklist.ChecklistStep
import app.navigation.MainViewModelStartJob
import app.navigation.NavigateToBrandingProfile
import app.navigation.NavigateToCreateAlbum
import app.sessiondetail.ListAction
import app.sessiondetail.UiAction
import app.ui.ProfileSetupContent
import com.torneto.quickfire.GlobalViewModel
import com.torneto.quickfire.MainViewModel
import com.torneto.quickfire.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The onboarding checklist's step that its helper asks the app to show now
 * ([ChecklistHelper.dialogState]), on home: the first album (its step turns busy and the
 * global view model opens the create-session page, NavigateToCreateAlbum), the branding profile
 * (the first commit's card, [ProfileSetupContent]: NavigateToBrandingProfile opens the profiles;
 * Skip completes the step) and the finished list
 * (the main view model's start job clears it). Other steps show nothing here. The activity's global
 * view model, which routes the pages, is looked up as a step sends the app to one ([globalViewModel]).
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun ChecklistSteps(modifier: Modifier, mainViewModel: MainViewModel, globalViewModel: () -> GlobalViewModel) {
    val helper = mainViewModel.actionChannel as? ChecklistHelper ?: return
    val state by helper.dialogState.collectAsState()
    val steps = mainViewModel.viewModelScope
    val global = { step: (GlobalViewModel) -> Any -> globalViewModel().let { it.viewModelScope.launch(Dispatchers.IO, block = step(it) as suspend CoroutineScope.() -> Unit) } }
    val shown = state
    when {
        shown is AlbumCreateState && shown.subState is IdleState ->
            ChecklistStepCard(modifier, R.string.create_your_first_album, null, R.string.next to {
                helper.transitionDialogState(shown)
                global { NavigateToCreateAlbum(it, null) }
            }, null)
        shown is DialogStep && shown.step == ChecklistStep.BRANDING_PROFILE ->
            ProfileSetupContent(0, modifier.padding(16.dp), onDismiss = {}, onContinue = {
                global { NavigateToBrandingProfile(it, null) }
            }, onSkip = { steps.launch(Dispatchers.IO) { helper.onCompleteDialogState(shown) } })
        shown is DialogStep && shown.step == ChecklistStep.COMPLETED ->
            ChecklistStepCard(modifier, R.string.checklist_completed, null, android.R.string.ok to {
                steps.launch(Dispatchers.IO) { mainViewModel.MainViewModelStartJob() }
            }, null)
    }
}

/**
 * The album's upload step on the session detail's top bar, as the first commit's top bar
 * (app/ui/TopAppBarLambda.kt) shows it: with ShowDialogAction, the prompt to upload from the gallery
 * instead, whose share moves the step on (the router's ResetDialog: transitionDialogState); with
 * ShowSpinnerAction, the share of the uploaded photos, whose later ends the step (SessionState:
 * onReturnToDialogState records the mobile upload); either dismissed falls back to the step before
 * (PopDialog). The step the checklist resolves (HideSpinnerAction) moves on to its prompt here. An
 * album step still busy ends once its album is made and open, as home's router ends it
 * (MainPageStateCollector), so the checklist works out the next step for this album.
 */
@Composable
internal fun AlbumUploadStep(mainViewModel: MainViewModel, send: (ListAction) -> Unit) {
    val helper = mainViewModel.actionChannel as? ChecklistHelper ?: return
    val state by helper.dialogState.collectAsState()
    val shown = state
    LaunchedEffect(shown) {
        if (shown is AlbumCreateState && shown.subState is BusyState) mainViewModel.viewModelScope.launch(Dispatchers.IO) { helper.onRetryDialogState(shown) }
        if (shown is AlbumMobileUploadState && shown.subState is HideSpinnerAction) helper.transitionDialogState(helper.transitionDialogState(shown))
    }
    when ((shown as? AlbumMobileUploadState)?.subState) {
        is ShowDialogAction -> ChecklistStepCard(Modifier, R.string.alternatively_upload_gallery, null, R.string.next to { send(UiAction.ResetDialog) }, R.string.cancel to { send(UiAction.PopDialog) })
        is ShowSpinnerAction -> ChecklistStepCard(Modifier, R.string.share_your_uploaded_photo, null, android.R.string.ok to { send(UiAction.SessionState) }, R.string.cancel to { send(UiAction.PopDialog) })
    }
}

/** A checklist step: its [title] and [text], its action and the other choice, if any. */
@Composable
private fun ChecklistStepCard(modifier: Modifier, title: Int, text: Int?, action: Pair<Int, () -> Unit>, other: Pair<Int, () -> Unit>?) {
    Card(modifier.padding(16.dp).testTag("checklist-step")) {
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(title))
            text?.let { Text(stringResource(it)) }
            Row {
                other?.let { (label, onClick) -> TextButton(onClick = onClick) { Text(stringResource(label)) } }
                TextButton(onClick = action.second) { Text(stringResource(action.first)) }
            }
        }
    }
}
