package mainpage

import app.sessiondetail.CloudStorageStateCollector
import com.torneto.quickfire.ui.screen.main_page.MainPageViewModel
import kotlin.coroutines.Continuation

/**
 * The `onEach` step of the signed-in user's stored cloud storage on the main page: the first
 * commit's [CloudStorageStateCollector] maps it by plan type into the view model's cloud storage
 * state (the storage banner).
 */
class UserEventMapper(
    private val viewModel: MainPageViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(storage: Any?) {
        (CloudStorageStateCollector(viewModel, null) as suspend (Any?) -> Any?)(storage)
    }
}
