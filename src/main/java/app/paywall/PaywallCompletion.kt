package app.paywall

import app.subscription2.UnknownStorage
import com.torneto.quickfire.ui.screen.paywall.PaywallViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The end of the paywall's cloud storage updates, app.login.ViewModelErrorHandler's variant 8
 * (that merged handler waits in src/pending with the other view models it serves): the storage
 * the paywall shows goes back to its resting value, [UnknownStorage].
 */
class PaywallCompletion(
    private val viewModel: PaywallViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val variant: Int,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable) {
        check(variant == 8) { "PaywallCompletion variant $variant" }
        viewModel.offers.value = UnknownStorage.INSTANCE
    }
}
