package app.util2

import app.billing.MixPanelVM

/** [trackActionClick] called on the view model's tracker: an "Action Click" event with [properties]. */
fun MixPanelVM.trackActionClick(properties: Map<String, Any?>) = trackActionClick(this, properties)
