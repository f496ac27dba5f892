package mapping

import app.constants.AccountState
import app.state.CaseStep
import app.subscription2.FreeMembership
import app.subscription2.MembershipError
import app.subscription2.NoMembership
import app.subscription2.PaywallConfig
import app.subscription2.PremiumExpiredMembership
import app.subscription2.PremiumMembership
import app.subscription2.TrialExpiredMembership
import app.subscription2.TrialMembership
import app.util2.NavHostRunner
import com.torneto.service.local.entity.MembershipInfoEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [upstream] with each value mapped by [kind] through app.state.CaseStep, the map step R8 merged
 * these maps into (e.g. 5, the signed-in user's auth state; 7, the forgot-password screen's loading
 * flag; 15, the change-password screen's). Three callers of another version use numbers that
 * CaseStep gives other maps, told apart by their values: the main view model's 6 passes its
 * membership ([PaywallConfig]) on as it is; the paywall's 11 maps the stored membership info to its
 * [AccountState] ([NoMembership] when none is stored), and its 17 that account to its membership
 * state by its status.
 */
class MappedFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        @Suppress("UNCHECKED_CAST")
        val step = CaseStep(collector as FlowCollector<Any?>, kind)
        upstream.collect { value ->
            when {
                kind == 6 && value is PaywallConfig -> collector.emit(value)
                kind == 11 && (value == null || value is MembershipInfoEntity) ->
                    collector.emit((value as MembershipInfoEntity?)?.let { NavHostRunner.toAccountState(it) } ?: NoMembership.INSTANCE)
                kind == 17 && value is AccountState -> collector.emit(membershipOf(value))
                kind == 17 && value is PaywallConfig -> collector.emit(value)
                else -> step.emit(value)
            }
        }
    }
}

/** The membership state of [account] by its status, as the plans screen's MembershipStateUpdater maps it. */
private fun membershipOf(account: AccountState): PaywallConfig = when (account.status) {
    "free" -> FreeMembership(account)
    "trial" -> TrialMembership(account)
    "trial-expired" -> TrialExpiredMembership(account)
    "premium" -> PremiumMembership(account)
    "premium-expired" -> PremiumExpiredMembership(account)
    else -> MembershipError("No membership info status")
}
