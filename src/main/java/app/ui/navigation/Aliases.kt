package app.ui.navigation

/*
 * Compose runtime types under the names the code gives them in this package.
 */

typealias Composer = androidx.compose.runtime.Composer

typealias UiComposer = androidx.compose.runtime.Composer

/**
 * The runtime's composer implementation, named where the code casts to it to reach its members;
 * the members it reaches are in ComposerImplMembers.kt, on [androidx.compose.runtime.Composer].
 */
typealias ComposerImpl = androidx.compose.runtime.Composer

typealias UiComposerImpl = androidx.compose.runtime.Composer

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>

typealias State<T> = androidx.compose.runtime.State<T>

typealias StateHolder<T> = androidx.compose.runtime.State<T>

typealias Applier<N> = androidx.compose.runtime.Applier<N>

/** The applier an inline Layout requires before it emits a node. */
typealias NodeApplier<N> = androidx.compose.runtime.Applier<N>
