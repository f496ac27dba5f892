package mp

/** Machine name of [kotlin.coroutines.Continuation]. */
typealias e_2<T> = kotlin.coroutines.Continuation<T>
