package app.flow

/** [kotlinx.coroutines.flow.FlowCollector] under the name some reconstructed files give it. */
typealias FlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>

/** The start step of a flow ([upstream]`.onStart(action)`), under the name the session-settings saves give it. */
typealias OnEachFlow<T> = app.flow.ops.SequenceFlow<T>

/** [upstream]`.onCompletion(handler)`, under the name the session-settings saves import it by. */
typealias CatchFlow<T> = app.flow.ops.CatchFlow<T>

/** [upstream]`.catch(handler)`, under the name the session-settings saves import it by. */
typealias CollectFlow<T> = app.flow.ops.CollectFlow<T>
