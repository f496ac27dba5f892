/*
 * Updates the first-time key map for the current session's user. Before that, it runs a
 * SyncFlagWriter block on the IO dispatcher and reads the event store's first value.
 */
package app.sessiondetail

import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel
import com.torneto.quickfire.utils.SyncFlagWriter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class SessionDetailSyncJob(

    private val viewModel: SessionDetailViewModel

) {

    suspend fun run() {

        val user = viewModel.sessionState.first()

        withContext(
            viewModel.userRepository.dispatcherProvider.io(),
            SyncFlagWriter(false, null) as suspend CoroutineScope.() -> Unit
        )

        // first suspends until the store emits once, and that single value becomes needsSync.
        val needsSync =
            viewModel.userRepository.createEventStore().first()

        // A null user or a null UID gives an empty id, which is still passed on.
        val userId =
            user
                ?.firebaseUID
                ?: ""

        viewModel.userRepository.updateFirstTimeKeyMap(
            userId,
            needsSync,
            1
        )

    }

}
