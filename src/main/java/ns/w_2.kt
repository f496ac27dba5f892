package ns

/** Machine name of [kotlinx.coroutines.channels.ProducerScope]; its Kotlin callers use it without a type argument. */
typealias w_2 = kotlinx.coroutines.channels.ProducerScope<Any?>
