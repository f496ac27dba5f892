package flowhandlers

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The completion handlers of the view models' state flows, chosen by [kind]: each logs that its
 * view model's state stopped being shared. Kind 4 is the forgot-password screen's, 5 the login
 * screen's.
 */
class FlowHandler(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<*>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, cause: Throwable?) {
        when (kind) {
            4 -> Log.d("ForgotPasswordViewModel", "ForgotPasswordViewModel Shared its kill")
            5 -> Log.d("LoginViewModel", "LoginViewModel Shared its kill")
        }
    }
}
