/*
 * One class stands in for many zero-argument functions, with each instance choosing its behavior
 * from an integer id. Some ids build objects: a new insertion-ordered map, an HTTP client or a log
 * handler. One probes whether android.os.Build can be loaded, id 4 yields null, and the rest
 * return fixed message text. The companion fields name a shared instance for each id.
 * createHandler and message can also be called directly, but they switch on the same id.
 */
package logging

import java.io.File
import java.util.LinkedHashMap

import config.BuildConfig
import handlers.LogHandler
import http.Client
import http.ClientBuilder
import predicates.LogPredicates

class LogMessages(@JvmField val id: Int) : () -> Any? {

    /**
     * Id 10 gets the SDK handler. Any other id, including 11, gets the developer handler only when
     * the build flag enables logcat, and null otherwise.
     */
    fun createHandler(): LogHandler? = when (id) {
        10 -> LogHandler("Datadog", LogPredicates.SDK)
        else -> if (BuildConfig.LOGCAT_ENABLED) LogHandler("DD_LOG", LogPredicates.DEV) else null
    }

    /**
     * Any id without its own branch gets the unregister text. This covers 27 to 29, unknown ids,
     * and 0, 2, 3, 4, 10 and 11 when message() is called directly.
     */
    fun message(): String = when (id) {
        1 -> File.separator
        5 -> "The Datadog library has already been initialized."
        6 -> "Cannot create SDK instance ID, stopping SDK initialization."
        7 -> "Unable to add shutdown hook, Runtime is already shutting down"
        8 -> "Shutdown hook was rejected"
        9 -> "Security Manager denied adding shutdown hook "
        12 -> "Unable to read your application's version name"
        13 -> "Unable to launch a synchronize local time with an NTP server."
        14 -> "Thread was unable to set its own interrupted state"
        15 -> "Trying to shut down Kronos when it is already not running"
        16 -> "Cannot generate SHA-256 hash."
        17 -> "Ignoring provided User-Agent header, because it is reserved."
        18 -> "Unable to create the request, probably due to bad data format. The batch will be dropped."
        19 -> "Unable to execute the request; we will retry later."
        20 -> "Unable to gzip request body"
        21 -> "Datadog has not been initialized."
        22 -> "[Mobile Metric] Batch Closed"
        23 -> "[Mobile Metric] Batch Deleted"
        // These three ids share one text, so their instances differ only by id.
        24, 25, 26 -> "We couldn't register a Network Callback, the network information reported will be less accurate."
        else -> "We couldn't unregister the Network Callback"
    }

    override operator fun invoke(): Any? = when (id) {
        // Each call returns a fresh map, so NEW_MAP works as a factory, not as one shared map.
        0 -> LinkedHashMap<Any?, Any?>()
        2 -> {
            // True when running on Android
            var present = false
            // Only ClassNotFoundException is caught and leaves present false; other errors from
            // loading or initializing the class propagate.
            try {
                Class.forName("android.os.Build")
                present = true
            } catch (e: ClassNotFoundException) {
            }
            present
        }
        // A new client and builder are created on every call.
        3 -> Client(ClientBuilder())
        4 -> null
        // Both ids go through createHandler, which is where 10 and 11 are told apart.
        10, 11 -> createHandler()
        else -> message()
    }

    /**
     * Each field wraps one id from 0 to 29. The instances hold nothing but the id, so each call's
     * result depends only on it.
     */
    companion object {
        @JvmField val NEW_MAP = LogMessages(0)
        @JvmField val FILE_SEPARATOR = LogMessages(1)
        @JvmField val ANDROID_BUILD_PRESENT = LogMessages(2)
        @JvmField val NEW_CLIENT = LogMessages(3)
        @JvmField val NO_VALUE = LogMessages(4)
        @JvmField val ALREADY_INITIALIZED = LogMessages(5)
        @JvmField val INSTANCE_ID_FAILED = LogMessages(6)
        @JvmField val SHUTDOWN_IN_PROGRESS = LogMessages(7)
        @JvmField val SHUTDOWN_HOOK_REJECTED = LogMessages(8)
        @JvmField val SHUTDOWN_HOOK_DENIED = LogMessages(9)
        @JvmField val SDK_HANDLER = LogMessages(10)
        @JvmField val DEV_HANDLER = LogMessages(11)
        @JvmField val VERSION_NAME_UNREADABLE = LogMessages(12)
        @JvmField val NTP_SYNC_FAILED = LogMessages(13)
        @JvmField val INTERRUPT_FAILED = LogMessages(14)
        @JvmField val KRONOS_NOT_RUNNING = LogMessages(15)
        @JvmField val SHA256_FAILED = LogMessages(16)
        @JvmField val USER_AGENT_RESERVED = LogMessages(17)
        @JvmField val REQUEST_CREATION_FAILED = LogMessages(18)
        @JvmField val REQUEST_EXECUTION_FAILED = LogMessages(19)
        @JvmField val GZIP_FAILED = LogMessages(20)
        @JvmField val NOT_INITIALIZED = LogMessages(21)
        @JvmField val BATCH_CLOSED = LogMessages(22)
        @JvmField val BATCH_DELETED = LogMessages(23)
        @JvmField val REGISTER_CALLBACK_FAILED = LogMessages(24)
        @JvmField val REGISTER_CALLBACK_FAILED_2 = LogMessages(25)
        @JvmField val REGISTER_CALLBACK_FAILED_3 = LogMessages(26)
        @JvmField val UNREGISTER_CALLBACK_FAILED = LogMessages(27)
        @JvmField val UNREGISTER_CALLBACK_FAILED_2 = LogMessages(28)
        @JvmField val UNREGISTER_CALLBACK_FAILED_3 = LogMessages(29)
    }
}
