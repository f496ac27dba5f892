package app.ui4

import app.flow.Repository
import m3.PageSource
import n1.SyncActions

// Runs the sync on [scope] with a [RepositorySync] handler.
class SyncJob(val scope: PageSource, val repository: Repository) {
    /**
     * Passes null as runSync's second argument, with RepositorySync index 1.
     */
    suspend fun run() { SyncActions.runSync(scope, null, RepositorySync(repository, 1)) }
}
