package core

/** The app's preference store under the name the settings and camera preview view models take it by. */
typealias UserPreferences = app.billing.PreferenceStore
