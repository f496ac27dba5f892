package app.ui4

import app.util4.CoroutineScope
import app.utils.AppUtils
import m3.PageSource

// Runs [ReloadPages] for the given scope and view model.
class ReloadJob(val scope: PageSource, val viewModel: SearchViewModel) {
    /**
     * Starts ReloadPages with a null final argument through AppUtils.runInScope.
     */
    suspend fun CoroutineScope.run() { AppUtils.runInScope(ReloadPages(scope, viewModel, null)) }
}
