package com.torneto.service.centrifuge

import app.printer.ChannelSubscribeJob
import app.printer.ConnectClientJob
import app.printer.PublicationSubscribeJob
import kotlinx.coroutines.CoroutineScope

/*
 * PrinterClient runs its Java jobs (suspend lambdas) itself, in the coroutine it launched for
 * each: job.invoke(scope).
 */

internal suspend operator fun ConnectClientJob.invoke(scope: CoroutineScope) = run(this, scope)

internal suspend operator fun ChannelSubscribeJob.invoke(scope: CoroutineScope) = run(this, scope)

internal suspend operator fun PublicationSubscribeJob.invoke(scope: CoroutineScope) = run(this, scope)

@Suppress("UNCHECKED_CAST")
private suspend fun run(job: Function2<*, *, *>, scope: CoroutineScope) {
    (job as suspend (CoroutineScope) -> Any?)(scope)
}
