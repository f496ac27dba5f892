package app.core2

/**
 * Tells whether [owner] can still move towards the start (mode 0) or towards
 * the end (any other mode) from its current index.
 */
class ScrollEdgeCheck(
    val owner: ListState,
    val mode: Int,
) : () -> Boolean {

    /**
     * The start check is strict, so index 0 means nothing is left before it.
     */
    override fun invoke(): Boolean = when (mode) {
        0 -> owner.currentIndex() > 0
        else -> owner.currentIndex() < owner.items.count() - 1
    }
}
