package mapping

import app.constants.User
import app.forgotpassword.ScreenState
import app.navigation.Authorized
import app.navigation.PendingState
import app.sessiondetail.DismissAction
import app.sessiondetail.SessionDetailEvent
import app.settings.IdleLoadingState
import app.signup.ClearState
import app.signup.ResetSignup
import app.subscription2.PaywallConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * [upstream] with each value mapped to a screen state by [kind], as the same variants of
 * app.state.CaseStep (the collector R8 merged these maps into) map it: 7, the forgot-password
 * screen's loading flag ([ScreenState]); 8, the create-session screen's ([DismissAction] while
 * loading, else [SessionDetailEvent]); 15, the change-password screen's ([IdleLoadingState]: idle
 * when not loading); 18, the sign-up screen's ([ResetSignup] while loading,
 * else [ClearState]).
 *
 * The main view model's kinds: 5, the signed-in user's auth state (PendingState without a user,
 * else Authorized); 6, its membership state, passed on as it is.
 */
class MappedFlow(upstream: Flow<*>, kind: Int) : Flow<Any> by upstream.map({ value ->
    when (kind) {
        5 -> if (value == null) PendingState.INSTANCE else Authorized(value as User)
        6 -> value as PaywallConfig
        7 -> if (value as Boolean) ScreenState.ACTIVE else ScreenState.INACTIVE
        8 -> if (value as Boolean) DismissAction.INSTANCE else SessionDetailEvent.INSTANCE
        15 -> (value as Boolean).let { loading -> IdleLoadingState(!loading, loading) }
        18 -> if (value as Boolean) ResetSignup.instance else ClearState.instance
        else -> throw IllegalArgumentException("MappedFlow kind $kind")
    }
})
