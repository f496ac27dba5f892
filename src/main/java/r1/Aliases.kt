package r1

/** androidx.compose.foundation.lazy types under the short names R8 gave them. */
typealias f0_2 = androidx.compose.foundation.lazy.LazyListState

typealias c_2 = androidx.compose.foundation.lazy.LazyItemScope

typealias j_2 = androidx.compose.foundation.lazy.LazyListScope

typealias x_2 = androidx.compose.foundation.lazy.LazyListScope
