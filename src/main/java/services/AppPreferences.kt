package services

/** A view model's error logger (Android log, Datadog, crash reporter). */
typealias AppPreferences = app.billing.ErrorLogger
