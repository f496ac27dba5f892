package app.util4

/** [kotlinx.coroutines.CoroutineScope] under the names some reconstructed files give it. */
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
