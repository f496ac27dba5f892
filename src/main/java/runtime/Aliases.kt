package runtime

/** Compose runtime types under the names the code gives them in this package. */
typealias Composer = androidx.compose.runtime.Composer

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
