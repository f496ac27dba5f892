package app.ui.navigation

/*
 * Compose runtime types under the names the code gives them in this package (the same types R8
 * named h2.l_2, h2.i1_2, ...).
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

typealias i1_2<T> = androidx.compose.runtime.MutableState<T>

typealias State<T> = androidx.compose.runtime.State<T>

typealias StateHolder<T> = androidx.compose.runtime.State<T>

typealias p3_2<T> = androidx.compose.runtime.State<T>

typealias Applier<N> = androidx.compose.runtime.Applier<N>

/** The applier an inline Layout requires before it emits a node. */
typealias NodeApplier<N> = androidx.compose.runtime.Applier<N>

typealias t1_2 = androidx.compose.runtime.CompositionLocalMap

/** Type the code gives a composition local such as LocalColorScheme when it holds it in a local. */
typealias q3_2 = androidx.compose.runtime.ProvidableCompositionLocal<*>
