package data

/**
 * The global view model's data manager, which the app's component fills with its preference store
 * (ScreenViewModelProvider id 21): [app.billing.PreferenceStore].
 */
typealias DataManager = app.billing.PreferenceStore
