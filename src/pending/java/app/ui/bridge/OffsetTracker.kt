package app.ui.bridge

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Folds a series of matches into one span held in two shared refs. startIndex must start at -1.
 */
class OffsetTracker(
    private val startIndex: Ref.IntRef,
    private val endIndex: Ref.IntRef
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    // Keeps the start of the first match and the end (exclusive) of the latest one.
    fun trackRange(match: `is`.e_2) {
        val startIndex = this.startIndex
        if (startIndex.element == -1) {
            // Only the first match sets the start; -1 means no match has been seen yet.
            startIndex.element = (match as `is`.g_2).b().a
        }
        // Adding 1 turns the inclusive last index into an exclusive end: a match over 3..7 records
        // 8.
        val end = (match as `is`.g_2).b().b + 1
        endIndex.element = end
    }

    override fun invoke(p1: Any?): Any? {
        trackRange(p1 as `is`.e_2)
        // Every match yields an empty string.
        return ""
    }
}
