package app.sync2

/*
 * Pieces of SyncPipelineStep.kt that stay out of the build: Ktor's own plugin code, library code that R8
 * merged into the class and that the app never reaches. They are kept here unchanged, each under the line number it had in the first commit.
 */
// first commit, from line 4:
import app.util2.ActionCardComponents
import io.ktor.client.call.HttpClientCall
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpResponseContainer
import io.ktor.http.ContentType
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders
import io.ktor.http.content.OutgoingContent
import io.ktor.http.contentLength
import io.ktor.http.contentType
import io.ktor.util.InternalAPI
import io.ktor.util.pipeline.PipelineContext
import io.ktor.util.reflect.TypeInfo
import java.io.InputStream
import kotlinx.coroutines.Job
// first commit, from line 23:
 * Kinds 3, 4 and 5 and any other value pick the pipeline step. Kinds 0 and 1 and any other value
 * pick the failure log tag.
// first commit, from line 26:
internal class SyncPipelineStep(private val kind: Int) {
    @InternalAPI
    suspend fun runPipeline(context: PipelineContext<Any, Any>, payload: Any?) {
        when (kind) {
            3 -> {
                // Wraps the outgoing body when an upload listener is registered on the request.
                val requestBuilder: HttpRequestBuilder = context.context as HttpRequestBuilder
                // Returning without proceedWith leaves the payload unchanged for requests with no
                // upload listener.
                val listener = requestBuilder.attributes.getOrNull(fn.c_2.a) ?: return
                val content: OutgoingContent = payload as OutgoingContent
                val executionContext: Job = (context.context as HttpRequestBuilder).executionContext
                val observableContent: bn.b_2 = bn.b_2(content, executionContext, listener)
                context.proceedWith(observableContent)
            }
            4 -> {
                // Replaces the response with one whose content reports download progress.
                val httpResponse: HttpResponse = payload as HttpResponse
                val call: HttpClientCall = httpResponse.call
                // The listener is read from the request attributes, so responses to requests
                // without one pass through untouched.
                val listener = call.request.attributes.getOrNull(fn.c_2.b) ?: return
                val observedContent = xa.f0_2.r0(
                    httpResponse.content,
                    httpResponse.coroutineContext,
                    httpResponse.contentLength(),
                    listener
                )
                val wrappedCall = ActionCardComponents.wrapWithContent(
                    call,
                    observedContent
                )
                context.proceedWith(wrappedCall.response)
            }
            5 -> {
                val requestBuilder: HttpRequestBuilder = context.context as HttpRequestBuilder
                val body: Any? = payload
                val headers: HeadersBuilder = requestBuilder.headers
                val accept: String? =
                    headers[HttpHeaders.Accept]
                if (accept == null) {
                    requestBuilder.headers.append(
                        HttpHeaders.Accept,
                        "*/*"
                    )
                }
                val bodyType: ContentType? = requestBuilder.contentType()
                // A String body with no request content type falls back to on.e_2.a.
                val content: OutgoingContent? = if (body is String) {
                    val textType: ContentType =
                        bodyType ?: on.e_2.a
                    rn.o_2(body, textType)
                } else if (body is ByteArray) {
                    fn.j_2(
                        bodyType,
                        body
                    )
                } else if (body is io.ktor.utils.io.s_2) {
                    fn.k_2(
                        context,
                        bodyType,
                        body
                    )
                } else if (body is OutgoingContent) {
                    body
                } else {
                    // Any other body type, including null, gives null content, and the request
                    // body is left as is.
                    if (body is InputStream) fn.k_2(
                        requestBuilder,
                        bodyType,
                        body
                    ) else null
                }
                // Only bodies that carry their own content type replace the request body.
                if (content == null || content.contentType == null) return
                // The header is dropped so the content type comes only from the new content
                // object.
                requestBuilder.headers.remove("Content-Type")
                val logger = fn.n_2.a
                // The !! cannot throw here: a null body always yields null content and returns
                // earlier.
                logger.m("Transformed with default transformers request body for " + requestBuilder.url + " from " + body!!::class)
                context.proceedWith(content)
            }
            else -> {
                // Turns a channel body into an InputStream when one is expected.
                val container: HttpResponseContainer = payload as HttpResponseContainer
                val expectedType: TypeInfo = container.expectedType
                val response: Any? = container.response
                // Responses that are not a channel pass through unchanged.
                if (response !is io.ktor.utils.io.s_2) return
                // Only an exact InputStream request matches; other expected types leave the
                // channel as is.
                if (expectedType.type == InputStream::class) {
                    val channel: io.ktor.utils.io.s_2 = response
                    // Null when the call's context holds no Job.
                    val job: Job? =
                        (context.context as HttpClientCall).coroutineContext[Job]
                    val adapter = io.ktor.utils.io.jvm.javaio.h_2(
                        channel,
                        job
                    )
                    val stream: fn.o_2 = fn.o_2(
                        adapter,
                        context
                    )
                    val result = HttpResponseContainer(expectedType, stream)
                    context.proceedWith(result)
                }
            }
        }
    }

// first commit, from line 143:
    suspend fun onFailure(scope: FlowCollector<Any?>, throwable: Throwable) {
