package app.dispatch

import android.util.Log
import android.view.View
import app.camera.connect.Flows
import app.capture.MultiStateHolder
import app.channel.UserSession
import app.checks.FileChecks
import app.concurrent.CoroutineContexts
import app.coroutines.Launcher
import app.crash.CrashReportingHandler
import app.data.Database
import app.event.store.EventEntityStore
import app.event.store.EventPublicStore
import app.event.store.EventSettingStore
import app.events.PaywallEvent
import app.gallery2.GalleryRepository
import app.gallery2.KeyStoreHolder
import app.gallery2.ProviderFactory
import app.gallery2.ProviderHolder
import app.util2.ComposeHelpers
import app.helpers.Threads
import app.holders.ListenerHolder
import app.io.FileSafety
import app.lens.Mode
import app.listener.Listener
import pipeline.ListFactory
import app.logging.LogTarget
import app.logutil.LogHelper
import app.sessiondetail.NavigationEvent
import app.mediator.PageStateHolder
import app.messages.FileLogMessage
import app.move.FileTask
import app.navigation.ComponentHolder
import app.network.Agent
import app.paywall.BackEventHandler
import app.printer.CentrifugeManager
import app.printer.SubscriptionScope
import app.repo.BrandingSyncDeleter
import app.repo.EventDatabaseProvider
import app.repo.ImageCleaner
import app.runner.ListenerRegistry
import app.shared.LazyHolder
import app.shared.LiveDataHolder
import app.storage.Holder
import app.storage.MoveRequest
import app.tasks.TaskRunnable
import app.util2.AppUtils
import com.google.firebase.auth.FirebaseAuth
import com.torneto.quickfire.ui.screen.main_page.MainPageViewModel
import com.torneto.quickfire.ui.screen.paywall.PaywallViewModel
import com.torneto.service.centrifuge.PrinterClient
import java.io.File
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda

/**
 * One Function0 whose behaviour is picked by index. Each index casts value to a different type, so
 * pairing an index with the wrong value throws ClassCastException.
 */
class ActionFunction(
    @JvmField val value: Any,
    @JvmField val index: Int
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Index 2 moves the files of a MoveRequest and reports success. Any other index delegates to
     * the Holder's checker.
     */
    fun resolveFlag(): Boolean {
        when (index) {
            2 -> {
                val request = value as MoveRequest
                val mover = request.mover
                val srcDir = request.srcDir
                val destDir = request.destDir
                val logger = mover.logger
                val maintainer = LogTarget.MAINTAINER
                // A missing source directory counts as success, with nothing to move, and is
                // logged only to the maintainer at level 3.
                if (FileSafety.exists(srcDir, logger)) {
                    val telemetry = LogTarget.TELEMETRY
                    if (FileSafety.safeCall(srcDir, false, logger, FileChecks.IS_DIRECTORY)) {
                        // The destination is created when absent. If it exists but is not a
                        // directory, the move is refused.
                        if (!FileSafety.exists(destDir, logger)) {
                            if (!FileSafety.mkdirs(destDir, logger)) {
                                LogHelper.logToTargets(logger, 5, listOf(maintainer, telemetry), FileLogMessage(srcDir, 10), null, 56)
                                return false
                            }
                        } else if (!FileSafety.safeCall(destDir, false, logger, FileChecks.IS_DIRECTORY)) {
                            LogHelper.logToTargets(logger, 5, listOf(maintainer, telemetry), FileLogMessage(destDir, 11), null, 56)
                            return false
                        }
                        // moves every file of srcDir into destDir, stopping at the first failure
                        val files = FileSafety.listFiles(srcDir, logger) ?: arrayOf()
                        // Files moved before a failure stay in destDir; nothing is rolled back. A
                        // null listing is treated as empty and returns true.
                        for (file in files) {
                            val target = File(destDir, file.name)
                            if (!FileSafety.safeCall(file, false, logger, FileTask(target, 14))) {
                                return false
                            }
                        }
                        return true
                    } else {
                        // The source exists but is not a directory, so the move fails.
                        LogHelper.logToTargets(logger, 5, listOf(maintainer, telemetry), FileLogMessage(srcDir, 9), null, 56)
                    }
                    return false
                }
                LogHelper.logToTarget(logger, 3, maintainer, FileLogMessage(srcDir, 8), null, 56)
                return true
            }
            else -> {
                val holder = value as Holder
                return holder.checker.check(holder.target)
            }
        }
    }

    /**
     * Indices 11 to 24 each fetch the Database from a different owner. 12 and 18 read the same
     * GalleryRepository field, and 24 falls to the BrandingSyncDeleter branch.
     */
    fun provide(): Database {
        when (index) {
            11 -> return (value as ProviderHolder).factory.get()
            12 -> return (value as GalleryRepository).database.get()
            13 -> return (value as ProviderFactory).provider.get()
            14 -> return ((value as MultiStateHolder).primary as ComponentHolder).get()
            15 -> return (value as KeyStoreHolder).factory.get()
            16 -> return ((value as LiveDataHolder).source as ComponentHolder).get()
            17 -> return ((value as LazyHolder).source as ComponentHolder).get()
            18 -> return (value as GalleryRepository).database.get()
            19 -> return (value as EventPublicStore).database.get()
            20 -> return (value as EventEntityStore).database.get()
            21 -> return (value as EventSettingStore).database.get()
            22 -> return (value as ImageCleaner).database.get()
            23 -> return (value as EventDatabaseProvider).databaseLazy.get()
            else -> return (value as BrandingSyncDeleter).dataSource.get()
        }
    }

    /**
     * Indices 6 to 10 and 25, 26 and 28 run here. 28 reaches the View branch.
     */
    fun perform() {
        var currentMode: Mode
        var newMode: Mode
        when (index) {
            6 -> {
                val res = value as Flows
                // Mode changes must happen on the main thread.
                Threads.checkMainThread()
                if (res.mode == Mode.DEFAULT) {
                    newMode = Mode.ALTERNATE
                } else {
                    newMode = Mode.DEFAULT
                }
                Threads.checkMainThread()
                currentMode = res.mode
                // newMode is always the opposite of the mode just read, so the mode field changes
                // even when no binder is attached.
                if (currentMode !== newMode) {
                    res.mode = newMode
                    val binder = res.binder
                    // Rebinding happens only with a binder; without one, the new mode is kept for
                    // later.
                    if (binder != null) {
                        binder.unbind(res.primaryUseCase, res.captureUseCase, res.analysisUseCase, res.recordingUseCase)
                        // restarts with the new mode, keeping the previous one to fall back to
                        res.restart(TaskRunnable(17, res, currentMode))
                    }
                }
            }
            7 -> {
                val res = value as MainPageViewModel
                res.onEvent(NavigationEvent.CLOSE)
            }
            8 -> {
                val model = value as PaywallViewModel
                val event = PaywallEvent.BACK
                val backEventHandler = BackEventHandler(event, model, null)
                Launcher.launch(ComposeHelpers.getViewModelScope(model), CoroutineContexts.background, 0, backEventHandler, 2)
            }
            9 -> {
                val res = value as CentrifugeManager
                val token: String? = res.token
                // A token exists only after connect, so starting a subscription earlier is
                // rejected.
                if (token == null) {
                    throw IllegalArgumentException("need call connect first".toString())
                }
                // Any previous reconnect job is cancelled first, so at most one subscription job
                // is held in reconnectJob.
                val reconnectJob = res.reconnectJob
                if (reconnectJob != null) {
                    reconnectJob.cancel(CancellationException("force stop by user"))
                }
                res.reconnectJob = null
                val subscription = Launcher.launch(res, CoroutineContexts.background, 0, SubscriptionScope(res, token, null), 2)
                res.reconnectJob = subscription
            }
            10 -> {
                Log.d("PrinterClient", "listenPrinter: Connect success, starting subscription")
                val res = value as PrinterClient
                // firebaseUID is set by connect and is required to subscribe.
                if (res.firebaseUID == null) {
                    throw IllegalArgumentException("need call connect first".toString())
                }
                res.startSubscribe(res.firebaseUID!!)
            }
            25 -> {
                (value as UserSession).close(null)
            }
            26 -> {
                val instance = FirebaseAuth.getInstance()
                val listener = value as PageStateHolder
                instance.d.remove(listener)
            }
            else -> {
                val res = value as View
                res.invalidate()
            }
        }
    }

    /**
     * Perform indices return Unit, 27 returns null, and indices 29 and above return
     * ListFactory.create(0).
     */
    override fun invoke(): Any? {
        when (index) {
            0, 1 -> return text()
            2, 3 -> return resolveFlag()
            4 -> return text()
            5 -> return Listener(value as ListenerRegistry, 2)
            6, 7, 8, 9, 10 -> {
                perform()
                return Unit
            }
            in 11..24 -> return provide()
            25, 26 -> {
                perform()
                return Unit
            }
            27 -> {
                AppUtils.closeQuietly((value as ListenerHolder).resource.value)
                return null
            }
            28 -> {
                perform()
                return Unit
            }
            else -> return ListFactory.create(0)
        }
    }

    /**
     * Index 0 and 1 build messages or headers. Every other index, in practice 4, gives the NDK
     * crash file message.
     */
    fun text(): String {
        when (index) {
            0 -> {
                // Locale.US keeps the %s formatting independent of the device locale.
                val format = "Feature \"%s\" has no event receiver registered, ignoring event."
                    .format(Locale.US, (value as Feature).wrappedFeature.name)
                return format
            }
            1 -> {
                val agent = value as Agent
                val property = System.getProperty("http.agent")
                var filtered: String? = null
                if (property != null) {
                    val length = property.length
                    val sb = StringBuilder()
                    for (i in 0..<length) {
                        val ch = property[i]
                        // keeps tabs and printable ASCII characters only
                        if (ch == '\t' || (' ' <= ch && ch < '\u007f')) {
                            sb.append(ch)
                        }
                    }
                    val stringBuilder: String = sb.toString()
                    filtered = stringBuilder
                }
                var userAgent = filtered
                if (userAgent == null) {
                    userAgent = ""
                }
                // A missing, empty or all-whitespace system agent falls back to a built one:
                // "Datadog/<sdkVersion> (Linux; U; Android <osVersion>; <deviceModel>
                // Build/<buildId>)".
                if (userAgent.isBlank()) {
                    val deviceInfo = agent.deviceInfo
                    val osVersion = deviceInfo.osVersion
                    val deviceModel = deviceInfo.deviceModel
                    val buildId = deviceInfo.deviceBuildId
                    val userAgentString = StringBuilder("Datadog/")
                    userAgentString.append(agent.sdkVersion)
                    userAgentString.append(" (Linux; U; Android ")
                    userAgentString.append(osVersion)
                    userAgentString.append("; ")
                    userAgentString.append(deviceModel)
                    userAgentString.append(" Build/")
                    userAgentString.append(buildId)
                    userAgentString.append(")")
                    userAgent = userAgentString.toString()
                }
                return userAgent
            }
        }
        val text = "Unable to clear the NDK crash report file: " + (value as CrashReportingHandler).ndkCrashFile.absolutePath
        return text
    }
}
