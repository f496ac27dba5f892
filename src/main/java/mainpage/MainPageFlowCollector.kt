package mainpage

import android.util.Log
import app.subscription2.MembershipError
import app.subscription2.StorageError
import com.torneto.quickfire.ui.screen.main_page.MainPageViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The `catch` steps of the main page's state sources, chosen by [kind]; each logs the failure:
 * 0 the billing subscription state's updates; 1 the membership info, which then shows as a
 * [MembershipError]; 2 the cloud storage, which then shows as a [StorageError].
 */
class MainPageFlowCollector(
    private val kind: Int,
    private val viewModel: MainPageViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable) {
        Log.e("MainPageViewModel", "state source $kind: ${cause.message}", cause)
        when (kind) {
            1 -> viewModel.membershipState.value = MembershipError(cause.message ?: "")
            2 -> viewModel.cloudStorageState.value = StorageError(cause.message ?: "")
        }
    }
}
