/*
 * Listener whose hooks do nothing or pass their context through, except prepareExpectContinue,
 * which rebuilds requests whose body length reaches threshold.
 */
package app.http.request

import app.listener.Listener
import app.sheet.SheetHelper

class ExpectContinueHandler(val threshold: Long) : Listener {
    override fun onStatus(context: ResponseContext): Any? { return context.request }
    override fun onCallStart(context: ResponseContext) { }
    override fun onRequestStart(context: RequestContext) { }
    override fun onSendHeaders(context: ProcessContext) { }
    override fun onSendBody(context: ProcessContext) { }
    override fun onReceiveHeaders(context: ResponseContext) { }
    override fun onReceiveBody(context: ResponseContext) { }
    override suspend fun onExecute(context: ExecutionContext): Any? { return context.value }
    override fun onEnd(context: BodyContext) { }
    /**
     * Throws if context is null, because of the non-null assertion.
     */
    override fun getBody(context: BodyContext?): Any? { return context!!.body }
    override suspend fun readBody(context: ProcessContext): Any? { return context.response }
    override fun onFinish(context: ResponseContext) { }
    override fun onClose(context: ExecutionContext) { }
    override fun onCancel(context: BodyContext) { }
    override suspend fun onRetry(context: HandlerContext): Any? { return context.value }
    override fun onError(context: HandlerContext) { }
    override suspend fun onResponse(context: ResponseContext): Any? { return context.request }
    override fun onComplete(context: ResponseContext) { }

    /**
     * Builds a copy of the request from a SheetHelper builder after applying the Expect /
     * 100-continue pair, and returns the original request otherwise. With threshold 1024, a
     * 2048-byte body, a 1024-byte body or an unknown length leads to a rebuild, and a 512-byte
     * body does not.
     */
    override fun prepareExpectContinue(context: ResponseContext): Any? {
        var request = context.request
        val threshold = threshold
        val body = request.body().contentLength()
        // An unknown length counts as large enough
        if ((body ?: Long.MAX_VALUE) >= threshold) {
            val builder = SheetHelper.newBuilder(request)
            kotlin.jvm.internal.l_2.x(builder, "Expect", "100-continue")
            request = builder.build()
        }
        return request
    }
}
