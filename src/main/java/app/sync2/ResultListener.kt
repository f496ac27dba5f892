package app.sync2

/** The flow a sync step returns for the next step: [kotlinx.coroutines.flow.Flow]. */
typealias ResultListener<T> = kotlinx.coroutines.flow.Flow<T>
