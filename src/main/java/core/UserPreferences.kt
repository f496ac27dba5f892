package core

/** The app's preference store under the name the settings view model takes it by. */
typealias UserPreferences = app.billing.PreferenceStore
