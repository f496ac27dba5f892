/*
 * Takes the value d9.q_2.u returns for the RevenueCat manager's platform flow and, when it is a
 * SuccessState2, picks an action on the main page view model by the platform's ordinal: an
 * ActionFunction built with 7, or an EntityUpdateAction built with 18 and given the platform.
 */
package app.sessiondetail

import kotlin.coroutines.Continuation
import app.dispatch.ActionFunction
import app.billing.ProductIds
import app.billing.RevenueCatSubscriptionManager
import app.billing.SuccessState2
import com.torneto.quickfire.ui.screen.main_page.MainPageViewModel
import app.coroutines.EntityUpdateAction

class MainPageEventHandler(
    private val model: MainPageViewModel,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The call shape of the router, which passes a suspend lambda's continuation (unused). */
    constructor(model: MainPageViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(model)

    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // A null value ends the call at once; the cast throws if the manager is not a
        // RevenueCatSubscriptionManager.
        val value = d9.q_2.u((model.subscriptionManager as RevenueCatSubscriptionManager).platformFlow) ?: return
        val action = ActionFunction(model, 7)
        val updateAction = EntityUpdateAction(model, 18)
        val highestProductId2 = ProductIds.indieProductIds
        if (value !is SuccessState2) {
            return
        }
        val platform = value.platform
        // Ordinals 0 and 3 run the action, 1 and 2 the update action; any other ordinal does
        // nothing.
        when (platform.ordinal) {
            0 -> action.invoke()
            1, 2 -> updateAction.invoke(platform)
            3 -> action.invoke()
        }
    }
}
