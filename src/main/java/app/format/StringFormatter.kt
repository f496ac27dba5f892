package app.format

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.util2.composeValue

/** The holder R8 put hiltViewModel()'s inlined body in (it also holds string helpers of other versions). */
object StringFormatter {
    /**
     * hiltViewModel() as compiled into a route body: the view model of [modelClass] held by
     * [owner]; a navigation entry's comes from Hilt's factory for that entry, any other owner's
     * from its own default factory. The key and the remaining arguments are the inlined call's
     * own (the composer again and its flags).
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun createViewModel(
        owner: ViewModelStoreOwner, composer: Composer, key: Int, modelClass: Class<*>,
        viewModelStoreOwner: ViewModelStoreOwner, composer2: Composer, flag: Boolean, flag2: Boolean,
    ): ViewModel = composeValue(composer) {
        val factory = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
        val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
        viewModel((modelClass as Class<ViewModel>).kotlin, owner, null, factory, extras)
    }

    /** A 0 stands for null, which [name] does not take. */
    @JvmStatic
    fun checkParameter(value: Int, name: String) {
        if (value == 0) throw NullPointerException("Parameter specified as non-null is null: $name")
    }
}
