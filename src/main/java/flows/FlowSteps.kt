package flows

/** [app.flow.ops.CollectFlow] under the name the branding sync steps use. */
typealias CollectFlow<T> = app.flow.ops.CollectFlow<T>
