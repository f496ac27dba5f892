@file:Suppress("FunctionName")

package app.navigation

import android.util.Log
import app.branding.ShowError
import app.branding.SimpleUiEvent
import app.logging.Logger2
import com.torneto.quickfire.ui.screen.main_page.event_settings.BasicInformationViewModel
import com.torneto.quickfire.ui.screen.main_page.event_settings.SessionSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

/*
 * ViewModelErrorHandler's session-settings cases, in the shapes the session steps build them in.
 * The multi-kind class (pending: its request-pipeline cases reach Ktor internals) holds the same
 * cases 2 and 3; these hand on to it once it builds.
 */

/**
 * Case 2, the basic-information update's completion step: the saving flag off, then the failure's
 * message (ShowError) or SimpleUiEvent.saved to the screen.
 */
fun ViewModelErrorHandler(target: Any, continuation: Any?, caseId: Int): suspend FlowCollector<Any?>.(Throwable?) -> Unit = { cause ->
    val model = target as BasicInformationViewModel
    model.isLoading.value = false
    if (cause != null) model.sendEvent(ShowError(cause.message ?: "")) else model.sendEvent(SimpleUiEvent.saved)
}

/** Case 3, the session-settings sync's failure step: the failure logged. */
fun ViewModelErrorHandler(model: SessionSettingsViewModel): suspend FlowCollector<Any?>.(Throwable) -> Unit = { error ->
    Log.e("SessionSettingsVM", "failed to sync session id: ", error)
    Logger2.reportError("requestSync : ", error.message, model.errorLogger, "SessionSettingsVM", error)
}
