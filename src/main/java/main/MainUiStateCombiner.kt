package main

import androidx.datastore.preferences.core.Preferences
import com.torneto.quickfire.MainViewModel
import kotlin.coroutines.Continuation

/**
 * Builds [MainUiState] from the latest values of MainViewModel's five sources, in the order it
 * passes them: process state, preferences, dismissed threshold, membership and first-creation
 * flag. The content state is the view model's current one.
 */
class MainUiStateCombiner(
    private val viewModel: MainViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Array<Any?>) -> MainUiState {
    override suspend fun invoke(values: Array<Any?>): MainUiState = MainUiState(
        values[0] as ProcessState,
        viewModel.contentState.value,
        3,
        values[1] as Preferences?,
        values[3],
        values[2] as Int,
        values[4] as Boolean,
    )
}
