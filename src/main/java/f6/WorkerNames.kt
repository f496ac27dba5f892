package f6

/** R8's name for androidx.hilt.work's HiltWorkerFactory (App's worker factory, set by BaseApplication). */
typealias a = androidx.hilt.work.HiltWorkerFactory
