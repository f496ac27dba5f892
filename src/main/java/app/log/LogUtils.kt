package app.log

import android.util.Log

/** The log helper the sync error handlers call: one error line, the prefix before the message. */
object LogUtils {
    @JvmStatic
    fun logWithPrefix(prefix: String, message: String?, tag: String) {
        Log.e(tag, prefix + message)
    }
}
