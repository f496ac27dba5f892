/*
 * Applies a one-argument conversion chosen by the integer kind. The conversions include parsing
 * strings to Int or Long, string cleanup (lowercasing, sanitizing, stripping and truncating), file
 * checks, hex formatting of a byte and threshold tests. It also builds a ComponentProvider or a
 * logged thread pool. invoke casts the argument to the type its kind expects, then answers inline
 * or delegates to checkFile, signOf, transformToInt or transformString, each of which switches on
 * the same kind. A wrong argument type throws ClassCastException from the cast. The companion
 * holds one named instance for each kind from 0 to 29.
 */
package app.transform

import app.executor.LoggedThreadPoolExecutor
import app.serialization.DeserializationException
import events.Event
import filtering.Thresholds
import java.io.File
import java.util.Locale
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlin.jvm.functions.Function1
import logging.ExecutorLogger
import model.Item
import pools.PoolDefaults
import provider.ComponentProvider
import sdk.Component
import util.StateStacks

// Several single-argument lambdas merged into one class; [kind] selects which one runs.
class ValueTransform(val kind: Int) : Function1<Any?, Any?>
{
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> run {
            value as MutableList<*>
            // The result is Unit; the whole effect lies in StateStacks.update acting on the list
            // that was passed in.
            StateStacks.update(ParserState.ObjectNextKeyOrEnd, value)
            Unit
        }
        1 -> run {
            val s = value as String
            "`" + s + "`"
        }
        2 -> transformToInt(value as String)
        3 -> run {
            val s = value as String
            // toLongOrNull gives null for empty, non-numeric or out-of-range text such as
            // 9223372036854775808, and that null becomes a DeserializationException naming the
            // input.
            val result = s.toLongOrNull()
            if (result != null) {
                result
            } else {
                throw DeserializationException("Unable to deserialize $s")
            }
        }
        4 -> run {
            val s = value as String
            transformString(s)
        }
        5 -> run {
            value as Item
            null
        }
        // Under kind 6, signOf returns -1 for '-' and 1 for any other character. Under kind 8 it
        // returns 0 for every character.
        6 -> signOf(value as Char)
        // Under kind 7, transformToInt returns 0 for any string without parsing it.
        7 -> transformToInt(value as String)
        8 -> signOf(value as Char)
        9 -> value
        10 -> Unit
        11 -> Unit
        12 -> Unit
        13 -> Unit
        14 -> value as Event
        15 -> ComponentProvider(value as Component)
        // Kind 16 returns true for any number, while kind 17 compares the number against
        // Thresholds.minimum. For example, with a minimum of 3, the value 2 gives false and 3
        // gives true.
        16 -> {
            val score = (value as Number).toInt()
            when (kind) {
                16 -> true
                else -> score >= Thresholds.minimum
            }
        }
        17 -> {
            val score = (value as Number).toInt()
            when (kind) {
                16 -> true
                else -> score >= Thresholds.minimum
            }
        }
        18 -> transformString(value as String)
        19 -> transformString(value as String)
        20 -> transformString(value as String)
        21 -> transformString(value as String)
        22 -> transformString(value as String)
        23 -> {
            // A new pool is created on every call from the processor count,
            // PoolDefaults.KEEP_ALIVE_MS in milliseconds, the given logger and a
            // LinkedBlockingDeque. That deque has no capacity set, so it is bounded only by
            // Integer.MAX_VALUE.
            LoggedThreadPoolExecutor(
                Runtime.getRuntime().availableProcessors(),
                PoolDefaults.KEEP_ALIVE_MS,
                TimeUnit.MILLISECONDS,
                LinkedBlockingDeque<Runnable>(),
                value as ExecutorLogger
            )
        }
        24 -> run {
            // toByte keeps only the low 8 bits, and %02x prints a negative byte as its unsigned
            // value. So 255 and -1 both give ff, while 10 gives 0a.
            val byteValue = (value as Number).toByte()
            "%02x".format(Locale.US, byteValue)
        }
        25 -> checkFile(value as File)
        26 -> checkFile(value as File)
        27 -> checkFile(value as File)
        28 -> checkFile(value as File)
        else -> checkFile(value as File)
    }

    /**
     * Kind 27 deletes the file as a side effect and reports whether it was removed; File.delete
     * does not remove a non-empty directory. Kind 29 reaches the isDirectory branch.
     */
    fun checkFile(file: File): Boolean = when (kind) {
        25 -> file.canRead()
        26 -> file.canWrite()
        27 -> file.delete()
        28 -> file.exists()
        else -> file.isDirectory
    }

    fun signOf(ch: Char): Int = when (kind) {
        6 -> if (ch == '-') -1 else 1
        else -> 0
    }

    fun transformToInt(s: String): Int = when (kind) {
        // Only kind 2 parses. Text with non-digits, or a value outside the Int range such as
        // 2147483648, throws a DeserializationException naming the input.
        2 -> s.toIntOrNull() ?: throw DeserializationException("Unable to deserialize $s")
        else -> 0
    }

    /**
     * Only kind 19 can return null. The else branch, reached by kind 22, keeps at most the first
     * 200 characters, so a 250-character string comes back with 200.
     */
    fun transformString(s: String): String? = when (kind) {
        4 -> s
        // Lowercasing with Locale.US keeps the result independent of the device locale.
        18 -> s.lowercase(Locale.US)
        19 -> {
            // Kept only when the first character is a lowercase ASCII letter.
            val first = s.getOrNull(0)
            if (first != null && first in 'a'..'z') s else null
        }
        // Each character outside lowercase letters, digits and _ : . / - becomes an underscore, so
        // Foo Bar gives _oo__ar.
        20 -> Pattern.compile("[^a-z0-9_:./-]").matcher(s).replaceAll("_")
        // Only one trailing colon is removed, so a:: becomes a:.
        21 -> if (s.endsWith(':')) s.substring(0, s.lastIndex) else s
        else -> if (s.length > 200) s.take(200) else s
    }

    companion object {
        val KEY_SORTER: ValueTransform = ValueTransform(0)
        val BACKTICK_QUOTER: ValueTransform = ValueTransform(1)
        val INT_DESERIALIZER: ValueTransform = ValueTransform(2)
        val LONG_DESERIALIZER: ValueTransform = ValueTransform(3)
        val IDENTITY_STRING: ValueTransform = ValueTransform(4)
        val NULL_INFO: ValueTransform = ValueTransform(5)
        val SIGN_OF_CHAR: ValueTransform = ValueTransform(6)
        val INT_DESERIALIZER_ALT: ValueTransform = ValueTransform(7)
        val CHAR_SIGN: ValueTransform = ValueTransform(8)
        val PASS_THROUGH: ValueTransform = ValueTransform(9)
        val UNIT_ONE: ValueTransform = ValueTransform(10)
        val UNIT_TWO: ValueTransform = ValueTransform(11)
        val UNIT_THREE: ValueTransform = ValueTransform(12)
        val UNIT_FOUR: ValueTransform = ValueTransform(13)
        val CAST_EVENT: ValueTransform = ValueTransform(14)
        val PROJECTION_FACTORY: ValueTransform = ValueTransform(15)
        val BOOLEAN_THRESHOLD: ValueTransform = ValueTransform(16)
        val BOOLEAN_THRESHOLD_ALT: ValueTransform = ValueTransform(17)
        val LOWERCASE_BRAND: ValueTransform = ValueTransform(18)
        val LETTERS_ONLY: ValueTransform = ValueTransform(19)
        val SANITIZE_PATTERN: ValueTransform = ValueTransform(20)
        val STRIP_COLON_SUFFIX: ValueTransform = ValueTransform(21)
        val TRUNCATE: ValueTransform = ValueTransform(22)
        val THREAD_POOL_FACTORY: ValueTransform = ValueTransform(23)
        val HEX_FORMAT: ValueTransform = ValueTransform(24)
        val CAN_READ: ValueTransform = ValueTransform(25)
        val CAN_WRITE: ValueTransform = ValueTransform(26)
        val DELETE: ValueTransform = ValueTransform(27)
        val EXISTS: ValueTransform = ValueTransform(28)
        val IS_DIRECTORY: ValueTransform = ValueTransform(29)
    }
}
