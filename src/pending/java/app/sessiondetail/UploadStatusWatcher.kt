/*
 * Suspends in run until the given Watcher's watch call returns.
 */
package app.sessiondetail

import app.counter.Watcher

class UploadStatusWatcher(private val watcher: Watcher) {

    suspend fun run() {
        watcher.watch()
    }
}
