package app.ui4

import z3.LayoutResult

// Checks whether the laid-out text of [source] is the same as its current text.
class FlagChecker(
    val source: OpenKeywordAction?,
    val modifier: Int
) : () -> Boolean {
    private fun checkSource(): Boolean = when (modifier) {
        // Modifiers 0 and 1 re-check through modifier 2; a null source yields false.
        0, 1 -> source?.let { FlagChecker(it, 2).invoke() } ?: false
        else -> { val query = source!!; (query.state.value as LayoutResult?)?.detail?.value == query.query }
    }
    override fun invoke(): Boolean = checkSource()
}
