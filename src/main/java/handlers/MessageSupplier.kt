/*
 * Supplies a constant message, a device or system property, or a new SecureRandom, selected by the
 * integer kind given at construction. invoke takes no argument and evaluates its branch again on
 * every call. As a result, Build values and the brand text are read at call time, and kind 22
 * builds a fresh SecureRandom each time. Most kinds return fixed error or status strings, while
 * kinds 7 to 11 read JVM and Build properties. The companion exposes named shared instances for
 * kinds 2 to 4 and 6 to 29.
 */
package handlers

import android.os.Build
import java.security.SecureRandom
import java.util.Locale

// Several no-argument lambdas merged into one class; [kind] selects which one runs.
class MessageSupplier(val kind: Int) : kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> "Append mode is not supported, use EncryptedBatchFileReaderWriter instead."
        1 -> "Encryption of non-empty data produced empty result, aborting write operation."
        2 -> "Can't move data from a null directory"
        3 -> "Can't move data to a null directory"
        4 -> "Can't wipe data from a null directory"
        5 -> "Encryption of non-empty data produced empty result, aborting write operation."
        6 -> "ERROR_READ.format(Locale.US, file.path)"
        // Gives the text unknown when the JVM has no os.arch property.
        7 -> System.getProperty("os.arch") ?: "unknown"
        8 -> {
            // Brand name with its first character in title case.
            val input = Build.BRAND
            // An empty brand is returned unchanged.
            val r = if (input.isNotEmpty()) {
                buildString {
                    val first = input.first()
                    // Only a lowercase first character is changed, so a brand that starts with an
                    // uppercase letter or a non-letter comes back exactly as given.
                    val titled = if (first.isLowerCase()) {
                        val converted = first.toString().uppercase(Locale.US)
                        // When uppercasing yields several characters, the first one is kept and
                        // the rest are lowercased. The character 'ŉ' is the exception: its whole
                        // uppercase form is kept.
                        if (converted.length > 1) {
                            if (first != 'ŉ') {
                                converted[0].toString() + converted.substring(1).lowercase(Locale.ROOT)
                            } else converted
                        } else if (converted == first.toString().uppercase(Locale.ROOT)) {
                            first.titlecaseChar().toString()
                        } else converted
                    } else first.toString()
                    append(titled)
                    // The remainder of the brand is appended untouched, so only the case of the
                    // input's first character can ever change.
                    append(input.substring(1))
                }
            } else input
            r
        }
        9 -> Build.ID
        10 -> Build.MODEL
        11 -> Build.VERSION.RELEASE
        // Kinds 12 and 14 return the same text.
        12 -> "Thread was unable to set its own interrupted state"
        13 -> "Uncaught exception during the task execution"
        14 -> "Thread was unable to set its own interrupted state"
        15 -> "Thread tried to sleep for a negative amount of time"
        16 -> "Cannot copy ByteArray, dest doesn't have enough space"
        17 -> "Cannot copy ByteArray, src doesn't have enough data"
        18 -> "Internal I/O operation failed"
        19 -> "Error cancelling the UploadWorker"
        20 -> "UploadWorker was scheduled."
        21 -> "Error while trying to setup the UploadWorker"
        22 -> {
            // A new generator is built on every call, and nothing is cached between calls.
            SecureRandom()
        }
        23 -> "Failed to get all threads dump"
        24 -> "Logs feature is not registered, won't report crash as log."
        25 -> "RUM feature is not registered, won't report crash as RUM event."
        26 -> "Datadog SDK is in an unexpected state due to an ongoing crash. Some events could be lost."
        27 -> "You're trying to create a Logger instance, but the SDK was not yet initialized. This Logger will not be able to send any messages. Please initialize the Datadog SDK first before creating a new Logger instance."
        28 -> "Log event write operation wait was interrupted."
        else -> "Logs feature received a NDK crash event where one or more mandatory (loggerName, message, timestamp, attributes) fields are either missing or have wrong type."
    }

    companion object {
        val NULL_SOURCE_DIR: MessageSupplier = MessageSupplier(2)
        val NULL_DEST_DIR: MessageSupplier = MessageSupplier(3)
        val WIPE_NULL_DIR: MessageSupplier = MessageSupplier(4)
        val READ_ERROR_FORMAT: MessageSupplier = MessageSupplier(6)
        val OS_ARCH: MessageSupplier = MessageSupplier(7)
        val BRAND_CAPITALIZED: MessageSupplier = MessageSupplier(8)
        val BUILD_ID: MessageSupplier = MessageSupplier(9)
        val DEVICE_MODEL: MessageSupplier = MessageSupplier(10)
        val OS_RELEASE: MessageSupplier = MessageSupplier(11)
        val INTERRUPT_FAILED: MessageSupplier = MessageSupplier(12)
        val UNCAUGHT_TASK: MessageSupplier = MessageSupplier(13)
        val INTERRUPT_FAILED_ALT: MessageSupplier = MessageSupplier(14)
        val NEGATIVE_SLEEP: MessageSupplier = MessageSupplier(15)
        val COPY_DEST_FULL: MessageSupplier = MessageSupplier(16)
        val COPY_SRC_SHORT: MessageSupplier = MessageSupplier(17)
        val IO_FAILED: MessageSupplier = MessageSupplier(18)
        val CANCEL_WORKER_ERROR: MessageSupplier = MessageSupplier(19)
        val WORKER_SCHEDULED: MessageSupplier = MessageSupplier(20)
        val WORKER_SETUP_ERROR: MessageSupplier = MessageSupplier(21)
        val SECURE_RANDOM: MessageSupplier = MessageSupplier(22)
        val THREAD_DUMP_FAILED: MessageSupplier = MessageSupplier(23)
        val LOGS_NOT_REGISTERED: MessageSupplier = MessageSupplier(24)
        val RUM_NOT_REGISTERED: MessageSupplier = MessageSupplier(25)
        val CRASH_IN_PROGRESS: MessageSupplier = MessageSupplier(26)
        val LOGGER_NOT_INITIALIZED: MessageSupplier = MessageSupplier(27)
        val LOG_WRITE_INTERRUPTED: MessageSupplier = MessageSupplier(28)
        val NDK_CRASH_INVALID: MessageSupplier = MessageSupplier(29)
    }
}
