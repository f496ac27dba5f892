package app.coroutine.state

/** The marker a suspending step returns when it suspended (`CoroutineSingletons`). */
enum class SuspendState { COROUTINE_SUSPENDED }
