package app.counter

/** The scroll state of the home page's session list, under the name its content takes it by. */
typealias CounterModifier = androidx.compose.foundation.lazy.LazyListState
