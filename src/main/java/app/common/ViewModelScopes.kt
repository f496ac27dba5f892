package app.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** The coroutine scope of a view model, for its Java coroutine bodies. */
object ViewModelScopes {
    /** [viewModel]'s `viewModelScope`: cancelled when the view model is cleared. */
    @JvmStatic
    fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
