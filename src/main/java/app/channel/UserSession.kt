package app.channel

/** The producer side of a `callbackFlow`, closed when its collector goes away. */
typealias UserSession = kotlinx.coroutines.channels.ProducerScope<*>
