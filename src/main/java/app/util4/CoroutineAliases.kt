package app.util4

/** [kotlinx.coroutines.CoroutineScope] under the names some reconstructed files give it. */
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope

/** Machine name of [kotlinx.coroutines.CoroutineScope]. */
typealias c0_2 = kotlinx.coroutines.CoroutineScope
