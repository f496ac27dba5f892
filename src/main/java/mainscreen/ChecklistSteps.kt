package mainscreen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.billing.AlbumCreateState
import app.billing.ChecklistHelper
import app.billing.DialogStep
import app.billing.IdleState
import app.checklist.ChecklistStep
import app.navigation.MainViewModelStartJob
import app.navigation.NavigateToBrandingProfile
import app.navigation.NavigateToCreateAlbum
import app.ui.ProfileSetupContent
import com.torneto.quickfire.GlobalViewModel
import com.torneto.quickfire.MainViewModel
import com.torneto.quickfire.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The onboarding checklist's step (job 22) that its helper asks the app to show now
 * ([ChecklistHelper.dialogState]), over every page: the first album (its step turns busy and the
 * global view model opens the create-session page, NavigateToCreateAlbum), the branding profile
 * (the first commit's card, [ProfileSetupContent]: NavigateToBrandingProfile opens the profiles;
 * Skip completes the step) and the finished list
 * (the main view model's start job clears it). Other steps show nothing here.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun ChecklistSteps(modifier: Modifier, mainViewModel: MainViewModel, globalViewModel: GlobalViewModel) {
    val helper = mainViewModel.actionChannel as? ChecklistHelper ?: return
    val state by helper.dialogState.collectAsState()
    val steps = mainViewModel.viewModelScope
    val global = { step: Any -> globalViewModel.viewModelScope.launch(Dispatchers.IO, block = step as suspend CoroutineScope.() -> Unit) }
    val shown = state
    when {
        shown is AlbumCreateState && shown.subState is IdleState ->
            ChecklistStepCard(modifier, R.string.create_your_first_album, null, R.string.next to {
                helper.transitionDialogState(shown)
                global(NavigateToCreateAlbum(globalViewModel, null))
            }, null)
        shown is DialogStep && shown.step == ChecklistStep.BRANDING_PROFILE ->
            ProfileSetupContent(0, modifier.padding(16.dp), onDismiss = {}, onContinue = {
                global(NavigateToBrandingProfile(globalViewModel, null))
            }, onSkip = { steps.launch(Dispatchers.IO) { helper.onCompleteDialogState(shown) } })
        shown is DialogStep && shown.step == ChecklistStep.COMPLETED ->
            ChecklistStepCard(modifier, R.string.checklist_completed, null, android.R.string.ok to {
                steps.launch(Dispatchers.IO) { mainViewModel.MainViewModelStartJob() }
            }, null)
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
