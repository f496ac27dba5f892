package app.ui4

import app.flow.Repository
import app.utils.AppUtils
import m3.PageSource

// Runs [BrandingHolder] for the given items, view model and repository.
class ObserveJob(val viewModel: SearchViewModel, val repository: Repository) {
    /**
     * Starts BrandingHolder with a null final argument through AppUtils.runInScope.
     */
    suspend fun run(items: PageSource) { AppUtils.runInScope(BrandingHolder(items, viewModel, repository, null)) }
}
