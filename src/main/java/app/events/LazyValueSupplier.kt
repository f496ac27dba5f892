/*
 * Turns one integer kind into one of several no-argument suppliers: fixed diagnostic text, a
 * main-looper Handler, a split key list, a fresh UUID or empty collection, Unit after an optional
 * debug log, or a thrown exception. invoke dispatches on kind and delegates to message,
 * createMainHandler or logIfNetworkError. The companion keeps one shared instance per used kind,
 * so callers can pass them as lambdas.
 */
package app.events

import android.os.Handler
import android.os.Looper
import android.util.Log
import java.util.UUID

// Each instance supplies one value, chosen by [kind].
class LazyValueSupplier(val kind: Int) : () -> Any? {

    /**
     * Both branches build a new Handler on the main looper on every call, so kinds 7 and 17 return
     * equal-behaving but distinct handlers.
     */
    fun createMainHandler(): Handler =
        when (kind) {
            7 ->
                Handler(Looper.getMainLooper())

            else ->
                Handler(Looper.getMainLooper())
        }

    fun message(): String =
        when (kind) {
            0 ->
                "Logs feature received a Span log event where one or more mandatory (loggerName, message, timestamp, attributes) fields are either missing or have wrong type."

            1 ->
                "Requested to write log, but Logs feature is not registered."

            2 ->
                "Requested to forward error log to RUM, but RUM feature is not registered."

            3 ->
                "Cannot read application, session, view IDs data from view event."

            4 -> "Error while trying to read the NDK crash directory"
            5 -> "Logs feature is not registered, won't report NDK crash info as log."
            else -> "RUM feature is not registered, won't report NDK crash info as RUM error."
        }

    override fun invoke(): Any? =
        when (kind) {
            // Kinds 0 to 6 all route through message, where 6 takes the else branch.
            0, 1, 2, 3, 4, 5, 6 -> message()
            7 -> createMainHandler()
            // Every call throws, so this instance serves only as a failing callback.
            8 -> throw IllegalStateException("Mixpanel not declare".toString())
            9, 11, 12, 13, 14 -> {
                logIfNetworkError()
                Unit
            }

            // Each call splits the string again and returns a new three-element list.
            10 -> "KEY_PLACEHOLDER_1,KEY_PLACEHOLDER_2,KEY_PLACEHOLDER_3".split(",")
            17 -> createMainHandler()
            18 -> UUID.randomUUID()
            21 -> LinkedHashMap<Any?, Any?>()
            22, 23, 24, 25, 26 -> {
                logIfNetworkError()
                Unit
            }

            // Both branches return a new empty list, so kinds 27 and 28 behave the same.
            27, 28 ->
                when (kind) {
                    27 -> ArrayList<Any?>()
                    else -> ArrayList<Any?>()
                }

            else ->
                null // kinds 15, 16, 19, 20 and 29: LazyValueSupplierLibraryKinds.kt (pending)
        }

    /**
     * Only kind 9 logs; every other kind that reaches here returns silently, which is why kinds 11
     * to 14 and 22 to 26 act as no-ops.
     */
    fun logIfNetworkError() {
        when (kind) {
            9 -> Log.d("PreviewImageViewModel", "Failed to update due to network error")
            else ->
                Unit
        }
    }

    companion object {
        val spanLogMissingFieldsMessage = LazyValueSupplier(0)
        val logsNotRegisteredMessage = LazyValueSupplier(1)
        val rumNotRegisteredMessage = LazyValueSupplier(2)
        val viewEventIdsUnreadableMessage = LazyValueSupplier(3)
        val ndkCrashDirReadErrorMessage = LazyValueSupplier(4)
        val ndkLogsNotRegisteredMessage = LazyValueSupplier(5)
        val ndkRumNotRegisteredMessage = LazyValueSupplier(6)
        val mainHandlerFactory = LazyValueSupplier(7)
        /**
         * JvmField exposes this instance to Java as a plain static field.
         */
        @JvmField val mixpanelMissing = LazyValueSupplier(8)
        val networkErrorLogger = LazyValueSupplier(9)
        val keyListFactory = LazyValueSupplier(10)
        val doNothing = LazyValueSupplier(11)
        val ignore = LazyValueSupplier(12)
        val skip = LazyValueSupplier(13)
        val idle = LazyValueSupplier(14)
        val mainHandlerProvider = LazyValueSupplier(17)
        val randomUuidFactory = LazyValueSupplier(18)
        val linkedMapFactory = LazyValueSupplier(21)
        val noOp = LazyValueSupplier(22)
        val pass = LazyValueSupplier(23)
        val emptyAction = LazyValueSupplier(24)
        val noAction = LazyValueSupplier(25)
        val arrayListFactory = LazyValueSupplier(27)
        val mutableListFactory = LazyValueSupplier(28)
    }
}
