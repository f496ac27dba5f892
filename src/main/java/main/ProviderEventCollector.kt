package main

import android.util.Log
import app.subscription2.MembershipError
import com.torneto.quickfire.MainViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The `catch` step of MainViewModel's membership events ([kind] 0): a failure is logged and shown
 * as a [MembershipError] with its message.
 */
class ProviderEventCollector(
    private val viewModel: MainViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable) {
        Log.e("MainViewModel", "membership: ${cause.message}", cause)
        viewModel.mutableMembershipState.value = MembershipError(cause.message ?: "")
    }
}
