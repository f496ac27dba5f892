package mainpage

import app.subscription2.NoPlan
import app.subscription2.PaidPlan
import com.torneto.quickfire.ui.screen.main_page.MainPageViewModel
import com.torneto.service.local.entity.SubscriptionEntity
import kotlin.coroutines.Continuation

/**
 * The `onEach` step of the signed-in user's stored subscription on the main page: a subscription
 * becomes a [PaidPlan] of its plan, none [NoPlan], in the view model's plan state.
 */
class SubscriptionEventMapper(
    private val viewModel: MainPageViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(subscription: Any?) {
        viewModel.planState.value = if (subscription != null) {
            PaidPlan(app.mapping.ConverterFactory.toSubscriptionPlan(subscription as SubscriptionEntity))
        } else {
            NoPlan.INSTANCE
        }
    }
}
