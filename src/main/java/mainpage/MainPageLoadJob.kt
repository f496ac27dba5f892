package mainpage

import android.util.Log
import com.torneto.quickfire.ui.screen.main_page.MainPageViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * The main page's load job: the signed-in user's sync ([app.sync2.UserRepositoryImpl.loadAllData]),
 * collected only for its effect; a failure is logged and ends the job.
 */
class MainPageLoadJob(
    private val viewModel: MainPageViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.userRepository.loadAllData() as kotlinx.coroutines.flow.Flow<Any?>)
            .catch { Log.e("MainPageViewModel", "loadAllData: ${it.message}", it) }
            .collect()
    }
}
