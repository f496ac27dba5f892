package services

/** The app's event channel as the branding edit view model holds it (AppComponent.provideEventManager). */
typealias EventChannel = app.billing.ActionChannel
