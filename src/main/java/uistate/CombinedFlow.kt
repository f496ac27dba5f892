package uistate

import app.billing.ActiveSubscriptionError
import app.billing.ErrorState
import app.billing.RevenueCatSubscriptionManager
import app.billing.SuccessState
import app.paywall.IdleState
import app.paywall.LoadedState
import app.paywall.MessageErrorState
import app.paywall.Modifier2
import app.subscription2.CloudStorageState
import app.subscription2.NoMembership
import app.subscription2.PaywallConfig
import app.subscription2.TrialMembership
import com.torneto.quickfire.ui.screen.paywall.PaywallViewModel
import flows.CombinedStateFlow
import kotlinx.coroutines.flow.Flow

/**
 * The combine of the paywall's five inputs ([kind] 3): the offerings, the subscription state, the
 * cloud storage, the sessions and the membership become the paywall's state. An error of the
 * offerings or of the subscription state shows as [MessageErrorState]; once the offerings are
 * loaded and a sync has worked out the subscription ([RevenueCatSubscriptionManager.subscriptionInfo]),
 * [LoadedState]; until then [IdleState].
 */
@Suppress("UNUSED_PARAMETER")
fun CombinedFlow(kind: Int, flows: Array<Flow<*>>, viewModel: PaywallViewModel): Flow<Modifier2> =
    CombinedStateFlow(kind, flows) { values ->
        val offerings = values[0]
        val subscriptionState = values[1]
        val membership = values[4] as PaywallConfig?
        val subscription = (viewModel.billing as RevenueCatSubscriptionManager).subscriptionInfo
        when {
            offerings is ErrorState -> MessageErrorState(offerings.message)
            subscriptionState is ActiveSubscriptionError -> MessageErrorState(subscriptionState.message)
            offerings is SuccessState && subscriptionState != null && subscription != null -> LoadedState(
                subscription,
                offerings.offerings,
                values[2] as CloudStorageState?,
                ArrayList(values[3] as List<*>),
                (membership as? TrialMembership)?.membershipInfo?.trial?.activeDayLeft ?: 0L,
                membership ?: NoMembership.INSTANCE,
            )
            else -> IdleState.INSTANCE
        }
    }
