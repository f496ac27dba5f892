package core

/** The camera preview view model's name for the app's preference store. */
typealias UserPreferences = app.billing.PreferenceStore
