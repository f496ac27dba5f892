package app.coroutine.frame

import kotlin.coroutines.CoroutineContext

/** A coroutine scope's context, as [app.util4.MutableState.withDispatcher] builds it. */
class FrameContext(context: CoroutineContext) : CoroutineContext by context
