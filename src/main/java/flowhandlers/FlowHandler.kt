package flowhandlers

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The completion handlers of the view models' state flows, chosen by [kind]: each logs that its
 * view model's state stopped being shared. Kind 4 is the forgot-password screen's, 5 the login
 * screen's, 6 the create-session screen's; kind 8 is the session search's failure handler, which
 * logs the failure. Kind 3 is the main view model's failure handler of the membership sync, which
 * logs the failure. Kind 7 is the main page's failure handler of the membership sync, which logs
 * the failure.
 */
class FlowHandler(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<*>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, cause: Throwable?) {
        when (kind) {
            3 -> Log.e("MainViewModel", "membership sync: ${cause?.message}", cause)
            4 -> Log.d("ForgotPasswordViewModel", "ForgotPasswordViewModel Shared its kill")
            5 -> Log.d("LoginViewModel", "LoginViewModel Shared its kill")
            6 -> Log.d("CreateSessionViewModel", "CreateSessionViewModel Shared its kill")
            7 -> Log.e("MainPageViewModel", "membership sync: ${cause?.message}", cause)
            8 -> Log.e("SearchSessionVM", "search: ${cause?.message}", cause)
        }
    }
}
