package flows

/** [app.flow.ops.SequenceFlow] under the name the edit-branding steps use. */
typealias SequenceFlow<T> = app.flow.ops.SequenceFlow<T>

/** [app.flow.ops.CatchFlow] under the name the edit-branding steps use. */
typealias CatchFlow<T> = app.flow.ops.CatchFlow<T>

/** [app.flow.ops.CollectFlow] under the name the branding sync steps use. */
typealias CollectFlow<T> = app.flow.ops.CollectFlow<T>
