/*
 * Wraps one run of the next action with start and end notifications to every listener, plus trace
 * logs. Start listeners run first; if any of them throws, the next action is skipped and that
 * failure goes to state.finish instead. End listeners then see the finished value, and a failure
 * among them replaces the result, keeping the run's own error as suppressed. A successful value is
 * checked with ExecutionState.checkType against state.request.type, and any failure is rethrown to
 * the caller.
 */
package pipeline

import app.http.request.ExecutionState
import app.http.request.RequestFinished
import app.http.request.RequestStarted
import app.io.SuspendAction
import logging.log
import messages.MutableState
import telemetry.LogLevel
import kotlin.coroutines.coroutineContext

class PipelineStage(
    private val next: SuspendAction,
    private val state: ExecutionState,
) : SuspendAction {
    override suspend fun process(context: Context2): Any? {
        val tag = requireNotNull(PipelineStage::class.simpleName) {
            "log<T> cannot be used on an anonymous object"
        }
        log(coroutineContext, LogLevel.Trace, tag, null, MutableState.started)
        // Shared with PipelineInterceptor, which reads it when it builds its own events.
        state.input = context.subject
        val startEvent = RequestStarted(state.logger, context.subject as Any)
        // Every listener runs; later failures keep the earlier ones as suppressed exceptions.
        var startResult: Result<Unit> = Result.success(Unit)
        for (listener in state.listeners) {
            val attempt = runCatching { listener.onStageStart(startEvent) }
            val error = attempt.exceptionOrNull() ?: continue
            startResult.exceptionOrNull()?.let { error.addSuppressed(it) }
            startResult = Result.failure(error)
        }
        val result: Result<Any?> = if (startResult.isSuccess) {
            runCatching { next.process(context) }
        } else {
            startResult
        }
        val finalValue = state.finish(result)
        val endEvent = RequestFinished(
            state.input ?: error("Required value was null."),
            finalValue,
            state.protocolRequest,
            state.protocolResponse,
            state.logger,
        )
        var endResult: Result<Unit> = Result.success(Unit)
        for (listener in state.listeners) {
            val attempt = runCatching { listener.onStageEnd(endEvent) }
            val error = attempt.exceptionOrNull() ?: continue
            endResult.exceptionOrNull()?.let { error.addSuppressed(it) }
            endResult = Result.failure(error)
        }
        val resolved: Result<Any?> = if (endResult.isSuccess) {
            val value = endEvent.result
            val expectedType = state.request.type
            if (value.isSuccess) {
                // Only a successful value is checked; a failed result passes through unchanged and
                // is rethrown below.
                ExecutionState.checkType(value.getOrNull(), "readAfterExecution", expectedType)
            }
            value
        } else {
            // Example: if the run failed with error r and one end listener threw e, the caller
            // gets e with r attached as suppressed.
            val error = endResult.exceptionOrNull()!!
            finalValue.exceptionOrNull()?.let { error.addSuppressed(it) }
            Result.failure(error)
        }
        if (resolved.isSuccess) {
            log(coroutineContext, LogLevel.Trace, tag, null, MutableState.succeeded)
        } else {
            log(coroutineContext, LogLevel.Trace, tag, resolved.exceptionOrNull(), MutableState.failed)
        }
        return resolved.getOrThrow()
    }
}
