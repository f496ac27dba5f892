package app.scaffold

/** [kotlinx.coroutines.flow.Flow] as its callers here use it, without a type argument. */
typealias Flow = kotlinx.coroutines.flow.Flow<*>
