/*
 * Wraps the outgoing request and runs it through the shared execution state. It then notifies
 * listeners before and after passing the updated context down the chain.
 */
package pipeline

import app.http.request.ExecutionState
import app.http.request.RequestCompleted
import app.http.request.RequestSent
import app.io.SuspendAction
import database.Interceptor
import http.Request
import http.RequestWrapper
import transport.Call

class PipelineInterceptor(private val state: ExecutionState) : Interceptor {

    override suspend fun process(context: Context2, next: SuspendAction): Call {
        val originalRequest = context.subject as Request
        val wrappedRequest = RequestWrapper(originalRequest, true)
        val requestResult = state.run(wrappedRequest)
        val updatedContext = context.copy(subject = bq.h0_2.G0(requestResult))
        val sentRequest = kotlin.jvm.internal.l_2.z(updatedContext.subject as Request)
        // Stored on the shared state so the finishing event in PipelineStage can report the
        // request that was actually sent.
        state.protocolRequest = sentRequest
        val requestSent = RequestSent(
            state.input ?: error("Required value was null."),
            sentRequest,
            state.logger,
        )
        state.listeners.forEach { it.onRequest(requestSent) }
        // The next action must return a Call, otherwise this cast throws.
        val response = next.process(updatedContext) as Call
        val requestCompleted = RequestCompleted(
            state.input ?: error("Required value was null."),
            response.request,
            response.response,
            state.logger,
        )
        state.listeners.forEach { it.onResponse(requestCompleted) }
        return response
    }
}
