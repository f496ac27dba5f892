@file:Suppress("FunctionName")

package app.ui.bridge

import android.util.Log
import app.navigation.ChecklistUiState
import app.subscription2.ChecklistState
import app.subscription2.Loading
import com.torneto.quickfire.GlobalViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * TaskDispatcher's kind 3, in the shape the global view model's checklist collector
 * (collectGlobalViewModel) collects with: each state of the onboarding checklist (loading, the
 * checklist, or its failure) becomes the global view model's [ChecklistUiState]; none is loading.
 * The multi-kind TaskDispatcher (pending: its other kinds reach library internals) holds the same
 * kind.
 */
internal fun TaskDispatcher(viewModel: GlobalViewModel, id: Int): FlowCollector<Any?> = FlowCollector { value ->
    Log.d("ChecklistNavVM", "checklistInfo received: $value")
    viewModel.checklistState.value = ChecklistUiState(value as ChecklistState? ?: Loading.INSTANCE)
}
