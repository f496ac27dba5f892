package data

/**
 * The device-storage state the app's component gives the global view model and the camera worker
 * (ProviderFactory index 2): [app.billing.StorageState].
 */
typealias StorageManager = app.billing.StorageState
