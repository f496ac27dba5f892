package app.signup

import app.scaffold.SearchAction
import app.scaffold.execute
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

suspend fun loginFlowLauncher(
    source: Flow<*>,
    authRepository: SearchAction,
    onRetry: () -> Unit,
    email: String,
    onVerified: () -> Unit,
    onCancel: () -> Unit,
) {
    // Suspends until source completes; events matching no branch are ignored.
    source.collect { event ->
        when (event) {
            is ShowErrorEvent -> authRepository.execute(event.message)
            is ResetEvent -> onRetry()
            NavigationEvent.navigateHome -> {}
            // onVerified runs only when execute with the email returns Success.
            NavigationEvent.hideLoading -> {
                val pickerConfig = authRepository.execute(email)
                when (pickerConfig) {
                    PickerLaunchResult.Success -> onVerified()
                    else -> {}
                }
            }
            NavigationEvent.showLoading -> onCancel()
        }
    }
}
