/*
 * Intercepts HTTP responses that pass the owner's filter and splits the body into two channels.
 * One copy goes to the owner's handler in a coroutine on the client, and the pipeline continues
 * with the other.
 */
package app.flow2

import app.net.HttpClient
import io.ktor.client.plugins.observer.wrapWithContent
import io.ktor.client.statement.HttpResponse
import io.ktor.util.pipeline.PipelineContext
import io.ktor.utils.io.InternalAPI
import io.ktor.utils.io.split
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext

class ResponseInterceptor(
    private val owner: FlowOwner,
    private val client: HttpClient
) {
    @OptIn(InternalAPI::class)
    suspend operator fun PipelineContext<HttpResponse, Unit>.invoke(response: HttpResponse) {
        val filter = owner.filter
        // With no filter set, every response is intercepted. A response the filter rejects passes
        // on unchanged.
        if (filter != null && !filter(response.call)) return

        // one copy of the body goes on down the pipeline, the other to the handler
        val (handlerContent, pipelineContent) = response.rawContent.split(response)
        val pipelineResponse = response.call.wrapWithContent(pipelineContent).response
        val handlerResponse = response.call.wrapWithContent(handlerContent).response

        i.d_2.w(currentCoroutineContext()[ts.a.b])
        // The handler runs concurrently in the client's scope, so proceedWith does not wait for
        // ChannelDrainer to finish reading its copy.
        client.launch(EmptyCoroutineContext) {
            with(ChannelDrainer(owner, handlerResponse)) { invoke() }
        }
        proceedWith(pipelineResponse)
    }
}
