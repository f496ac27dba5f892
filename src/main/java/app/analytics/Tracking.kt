package app.analytics

import app.billing.MixPanelVM

/*
 * The view models' Mixpanel tracking calls under the package some steps import them from; each
 * hands on to the one in app.util2.
 */

/** Tracks an "Action Click" with [properties]. */
fun trackActionClick(tracker: MixPanelVM, properties: Map<String, Any?>) = app.util2.trackActionClick(tracker, properties)

/** Tracks a failed process with [properties]. */
fun trackProcessError(tracker: MixPanelVM, properties: Map<String, Any?>) = app.util2.trackProcessError(tracker, properties)
