package main

import app.subscription2.FreeMembership
import app.subscription2.MembershipError
import app.subscription2.NoMembership
import app.subscription2.PaywallConfig
import app.subscription2.PremiumExpiredMembership
import app.subscription2.PremiumMembership
import app.subscription2.TrialExpiredMembership
import app.subscription2.TrialMembership
import app.util2.NavHostRunner
import com.torneto.quickfire.MainViewModel
import com.torneto.service.local.entity.MembershipInfoEntity
import kotlin.coroutines.Continuation

/**
 * The `onEach` step of MainViewModel's membership events: each stored membership info of the
 * signed-in user becomes its membership state, by status as the branding view model maps it (none
 * stored gives [NoMembership], an unknown status a [MembershipError]).
 */
class ProviderEventHandler(
    private val viewModel: MainViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (MembershipInfoEntity?) -> Unit {
    override suspend fun invoke(info: MembershipInfoEntity?) {
        val state = info?.let { NavHostRunner.toAccountState(it) }
        val membership: PaywallConfig = when (state?.status) {
            null -> NoMembership.INSTANCE
            "trial-expired" -> TrialExpiredMembership(state)
            "trial" -> TrialMembership(state)
            "premium-expired" -> PremiumExpiredMembership(state)
            "premium" -> PremiumMembership(state)
            "free" -> FreeMembership(state)
            else -> MembershipError("No membership info status")
        }
        viewModel.mutableMembershipState.value = membership
    }
}
