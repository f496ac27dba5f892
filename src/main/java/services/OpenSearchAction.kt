package services

/** A view model's action tracker (the Mixpanel client and the view model's name). */
typealias OpenSearchAction = app.billing.MixPanelVM
