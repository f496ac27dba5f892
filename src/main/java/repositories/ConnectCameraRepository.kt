package repositories

/**
 * The camera screens' settings store: [app.billing.PreferenceStore], which keeps the id of the
 * session the camera uploads to (EVENT_ID).
 */
typealias ConnectCameraRepository = app.billing.PreferenceStore
