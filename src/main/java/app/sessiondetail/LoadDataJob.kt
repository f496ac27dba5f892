/*
 * Drives the user repository's loadAllData flow to completion, routing upstream errors to a
 * SyncErrorHandler through catch.
 */
package app.sessiondetail

import app.navigation.SyncErrorHandler
import app.sync2.UserRepositoryImpl
import com.torneto.quickfire.ui.screen.main_page.MainPageViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class LoadDataJob(

    private val viewModel: MainPageViewModel

) {

    /**
     * Emitted values are discarded, because collect only runs the flow. The repository must be a
     * UserRepositoryImpl, or the cast throws.
     */
    suspend fun run() {

        (viewModel.userRepository as UserRepositoryImpl)
            .loadAllData()
            .catch(
                SyncErrorHandler(1, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit
            )
            .collect()

    }

}
