package mainpage

import com.torneto.quickfire.ui.screen.main_page.MainPageViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

/**
 * The `flatMapLatest` step of the main page's storage state: for each signed-in user and selected
 * session it reads the device's free space again ([app.billing.StorageState.updateFreeSpace]) and
 * follows it in bytes.
 */
class CombinedStorageMapper(
    private val viewModel: MainPageViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(userAndSession: Any?): Flow<Any?> {
        viewModel.storageManager.updateFreeSpace()
        return viewModel.storageManager.freeSpaceFlow as Flow<Any?>
    }
}
