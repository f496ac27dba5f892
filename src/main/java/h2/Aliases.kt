package h2

/** Compose runtime types under the short names R8 gave them. */
typealias l_2 = androidx.compose.runtime.Composer

/**
 * The runtime's composer implementation, named where the code casts to it to reach its members;
 * the members it reaches are in ComposerMembers.kt, on [androidx.compose.runtime.Composer].
 */
typealias p_2 = androidx.compose.runtime.Composer

typealias i1_2<T> = androidx.compose.runtime.MutableState<T>

typealias p3_2<T> = androidx.compose.runtime.State<T>

typealias e_2<N> = androidx.compose.runtime.Applier<N>

typealias t1_2 = androidx.compose.runtime.CompositionLocalMap

/** Type the code gives a static composition local such as LocalColorScheme when it holds it in a local. */
typealias q3_2 = androidx.compose.runtime.ProvidableCompositionLocal<*>
