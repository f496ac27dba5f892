package app.lifecycle

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.util2.composeValue

/** LocalViewModelStoreOwner, read in compiled form. */
object ViewModelOwnerProvider {
    /** LocalViewModelStoreOwner.current in [composer]'s composition: the route's back-stack entry in the NavHost. */
    fun current(composer: Composer): ViewModelStoreOwner? = composeValue(composer) { LocalViewModelStoreOwner.current }
}
