package app.flow

/** [kotlinx.coroutines.flow.FlowCollector] under the name some reconstructed files give it. */
typealias FlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>
