package app.printer

/**
 * The job that subscribes the manager to the signed-in user's event channel (`socket_event_<uid>`)
 * once connected: [GalleryEventSubscribeJob], under the name the reconnect step uses.
 */
typealias SubscriptionScope = GalleryEventSubscribeJob
