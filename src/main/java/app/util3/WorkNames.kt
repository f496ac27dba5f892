package app.util3

/**
 * R8's name for WorkManager's Configuration.Provider: App supplies WorkManager's configuration, so
 * WorkManager initializes on demand with App's worker factory.
 */
typealias c_2 = androidx.work.Configuration.Provider
