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
import app.constants.AccountState
import app.subscription2.FreeMembership
import app.subscription2.MembershipError
import app.subscription2.NoMembership
import app.subscription2.PremiumExpiredMembership
import app.subscription2.PremiumMembership
import app.subscription2.TrialExpiredMembership
import app.subscription2.TrialMembership
import app.util2.NavHostRunner
import com.torneto.service.local.entity.MembershipInfoEntity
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
 *
 * The paywall's kinds: 11, the stored membership info ([AccountState], or [NoMembership] when
 * none is stored); 17, that account's membership state by its status ([PaywallConfig]).
 */
class MappedFlow(upstream: Flow<*>, kind: Int) : Flow<Any> by upstream.map({ value ->
    when (kind) {
        5 -> if (value == null) PendingState.INSTANCE else Authorized(value as User)
        6 -> value as PaywallConfig
        7 -> if (value as Boolean) ScreenState.ACTIVE else ScreenState.INACTIVE
        8 -> if (value as Boolean) DismissAction.INSTANCE else SessionDetailEvent.INSTANCE
        15 -> (value as Boolean).let { loading -> IdleLoadingState(!loading, loading) }
        18 -> if (value as Boolean) ResetSignup.instance else ClearState.instance
        11 -> (value as MembershipInfoEntity?)?.let { NavHostRunner.toAccountState(it) } ?: NoMembership.INSTANCE
        17 -> if (value is AccountState) membershipOf(value) else value as PaywallConfig
        else -> throw IllegalArgumentException("MappedFlow kind $kind")
    }
})

/** The membership state of [account] by its status, as the plans screen's MembershipStateUpdater maps it. */
private fun membershipOf(account: AccountState): PaywallConfig = when (account.status) {
    "free" -> FreeMembership(account)
    "trial" -> TrialMembership(account)
    "trial-expired" -> TrialExpiredMembership(account)
    "premium" -> PremiumMembership(account)
    "premium-expired" -> PremiumExpiredMembership(account)
    else -> MembershipError("No membership info status")
}
