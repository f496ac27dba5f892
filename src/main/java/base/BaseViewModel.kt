package base

import androidx.lifecycle.ViewModel

/** Base of the app's screen view models: a plain [ViewModel] whose coroutines run in its `viewModelScope`. */
abstract class BaseViewModel : ViewModel()
