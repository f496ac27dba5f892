package app.ui

import collections.CollectionFirst
import text.AnnotatedText

class ViewLimitsCheck(
    val view: AnnotatedText,
    val onResult: Function0<Unit>,
    val kind: Int
) : Function0<Unit> {

    override fun invoke() {
        // Every kind runs the same check.
        when (kind) {
            0 -> check()
            1 -> check()
            else -> check()
        }
    }

    // Runs the callback only when the text carries a VIEW_LIMITS annotation
    fun check() {
        // The range 0 until length covers the whole text; only the first match matters.
        if (CollectionFirst.firstOrNull(view.annotations(0, view.length, "VIEW_LIMITS")) != null) {
            onResult.invoke()
        }
    }
}
