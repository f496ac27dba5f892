/*
 * Listener whose only active hook is readBody; every other hook passes its context through or does
 * nothing. readBody decodes a successful body to text, scans the parsed nodes for an
 * ErrorEnvelope, and returns a copy of the response whose status may become TypeInfo.ERROR.
 */
package app.http.response

import app.http.body.ByteArrayBody
import app.http.request.BodyContext
import app.http.request.ExecutionContext
import app.http.request.HandlerContext
import app.http.request.ProcessContext
import app.http.request.RequestContext
import app.http.request.ResponseContext
import app.collections.NodeStack
import app.flow.copyResponse
import app.listener.Listener
import app.model.ErrorEnvelope
import app.model.ResponseNode
import app.shared.SharedHelper
import app.sheet.SheetHelper
import app.stream.ByteStreamSource
import app.text.StringUtils
import app.type.TypeInfo
import app.util.AppUtils

object ResponseReader : Listener {
    override fun prepareExpectContinue(context: ResponseContext): Any? { return context.request }
    override fun onCancel(context: BodyContext) { }
    override suspend fun onRetry(context: HandlerContext): Any? { return context.value }
    override fun onError(context: HandlerContext) { }
    override fun onComplete(context: ResponseContext) { }
    override fun onStatus(context: ResponseContext) : Any? { return context.request }
    override fun onCallStart(context: ResponseContext) { }
    override fun onRequestStart(context: RequestContext) { }
    override fun onSendHeaders(context: ProcessContext) { }
    override fun onSendBody(context: ProcessContext) { }
    override fun onReceiveHeaders(context: ResponseContext) { }
    override fun onReceiveBody(context: ResponseContext) { }
    override suspend fun onExecute(context: ExecutionContext): Any? { return context.value }
    override fun onEnd(context: BodyContext) { }
    override fun getBody(context: BodyContext?): Any? { return context!!.body }
    override suspend fun readBody(context: ProcessContext) : Any? {
        val timing = context.response
        // Non-success responses and bodies that yield no bytes are returned untouched.
        if (!AppUtils.isSuccess(timing.status)) return timing
        val bytes = SheetHelper.readBytes(timing.body)
        if (bytes == null) return timing
        val source = ByteStreamSource(StringUtils.fromBytes(bytes))
        val reader = SharedHelper(source)
        // Nodes come from this stack while it holds any, and from the reader otherwise.
        val stack = NodeStack()
        var node: ResponseNode? = null
        // Reads nodes until the first ErrorEnvelope or the end of input
        val result = runCatching {
            // A pass stops once node is an ErrorEnvelope; otherwise it fetches the next node and
            // stops when none is left. On exit node is therefore an ErrorEnvelope or null, so the
            // cast below holds.
            while (true) {
                val found = node is ErrorEnvelope
                if (!found) {
                    node = if (stack.isEmpty()) null else stack.pop() as ResponseNode?
                    if (node == null) node = reader.parseNode()
                }
                if (node == null || found) break
            }
            node as ErrorEnvelope?
        }
        // A parse failure inside runCatching gives null here, and the status is then kept.
        val error = result.getOrNull()
        // Only an envelope whose name has the local name Error changes the status; any other
        // envelope, or none, keeps timing.status.
        val extracted: TypeInfo = if (error?.name?.localName == "Error") TypeInfo.ERROR else timing.status
        // The bytes already read are passed to the copy as a new ByteArrayBody.
        return copyResponse(timing, extracted, ByteArrayBody(bytes))
    }
    override suspend fun onResponse(context: ResponseContext): Any? { return context.request }
    override fun onFinish(context: ResponseContext) { }
    override fun onClose(context: ExecutionContext) { }
}
