package app.dispatch

import app.camera.connect.Flows
import app.checks.FileChecks
import app.crash.CrashReportingHandler
import app.helpers.Threads
import app.holders.ListenerHolder
import app.io.FileSafety
import app.lens.Mode
import app.listener.Listener
import app.logging.LogTarget
import app.logutil.LogHelper
import app.messages.FileLogMessage
import app.move.FileTask
import app.network.Agent
import app.runner.ListenerRegistry
import app.storage.Holder
import app.storage.MoveRequest
import app.tasks.TaskRunnable
import app.util2.AppUtils
import java.io.File
import java.util.Locale

/**
 * The kinds of [ActionFunction] that are library lambdas R8 merged into the class: the Datadog
 * SDK's feature, user-agent, file-mover and NDK crash-report lambdas (0 to 4), a listener factory
 * (5), a CameraX use-case mode switch (6) and a closer of a lazily opened resource (27). Nothing in
 * the app constructs these kinds, and they need the libraries' own classes, so this file stays out
 * of the build. The lines below are ActionFunction's, unchanged; only the enclosing class and
 * function headers are new.
 */
internal class ActionFunctionLibraryKinds(
    @JvmField val value: Any,
    @JvmField val index: Int
) {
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

    /** ActionFunction.perform(), kind 6. */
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
        }
    }

    /** ActionFunction.invoke(), kinds 0 to 5 and 27. */
    fun invoke(): Any? {
        when (index) {
            0, 1 -> return text()
            2, 3 -> return resolveFlag()
            4 -> return text()
            5 -> return Listener(value as ListenerRegistry, 2)
            27 -> {
                AppUtils.closeQuietly((value as ListenerHolder).resource.value)
                return null
            }
        }
        return null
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
