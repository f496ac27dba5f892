package main

import app.login.ErrorState
import app.login.IdleState
import kotlin.coroutines.Continuation

/**
 * The `combine` transforms of the view models' states, chosen by [kind]. Kind 0 is the main
 * screen's: busy while MainViewModel.isBusy holds, else idle (the membership does not change it).
 * Kind 1 is the login screen's, as app.navigation.ScreenStateMapper variant 1 maps it: a running sign-in gives
 * [ErrorState], else a synced user hides the screen's progress ([IdleState.Hidden]) and none shows
 * it ([IdleState.Visible]).
 */
class StatusCombiner(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?, Boolean) -> Any {
    override suspend fun invoke(user: Any?, loading: Boolean): Any = when (kind) {
        0 -> if (loading) ProcessState.BUSY else ProcessState.IDLE
        1 -> if (loading) ErrorState.INSTANCE else if (user != null) IdleState.Hidden else IdleState.Visible
        else -> throw IllegalArgumentException("StatusCombiner kind $kind")
    }
}
