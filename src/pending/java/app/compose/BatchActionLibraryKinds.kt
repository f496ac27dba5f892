package app.compose

import app.ui.buttons.DrawScope
import app.ui.buttons.Painter

/**
 * The kinds of [BatchAction] that are Compose layout lambdas R8 merged into the class: each places
 * the measured children (app.ui.buttons.Painter, a Placeable) at (0, 0) through the placement scope
 * (app.ui.buttons.DrawScope). Nothing in the app constructs these kinds (0 to 2 and 4 to 6, and
 * the fallback), so this file stays out of the build. The lines below are BatchAction's,
 * unchanged; only the enclosing class and function headers are new.
 */
internal class BatchActionLibraryKinds(val kind: Int, val items: List<*>) {
    /** BatchAction.invoke(), the placement kinds. */
    fun invoke(p1: Any?): Any? {
        when (kind) {
            0, 1, 2, 4, 5, 6 -> placeItems(p1 as DrawScope)
            else -> placeItems(p1 as DrawScope)
        }
        return Unit
    }

    /**
     * All kinds draw each item at (0, 0) in list order; a non-Painter item throws
     * ClassCastException at that point, after earlier items are drawn.
     */
    fun placeItems(scope: DrawScope) {
        when (kind) {
            0 -> {
                // The size is read once, so the list must not shrink while drawing.
                val size = items.size
                for (i in 0 until size) {
                    scope.drawAt(items[i] as Painter, 0, 0, 0f)
                }
            }

            1 -> {
                val size = items.size
                for (i in 0 until size) {
                    scope.drawSized(items[i] as Painter, 0, 0)
                }
            }

            2 -> {
                val size = items.size
                for (i in 0 until size) {
                    scope.drawAt(items[i] as Painter, 0, 0, 0f)
                }
            }

            4 -> {
                val iter = items.iterator()
                while (iter.hasNext()) {
                    scope.drawScaled(iter.next() as Painter, 0, 0)
                }
            }

            5 -> {
                val size = items.size
                for (i in 0 until size) {
                    scope.drawSized(items[i] as Painter, 0, 0)
                }
            }

            6 -> {
                // An empty list gives lastIndex -1 and draws nothing.
                val lastIndex = items.lastIndex
                if (lastIndex >= 0) {
                    for (i in 0..lastIndex) {
                        scope.drawSized(items[i] as Painter, 0, 0)
                    }
                }
            }

            else -> {
                val iter = items.iterator()
                while (iter.hasNext()) {
                    scope.drawAt(iter.next() as Painter, 0, 0, 0f)
                }
            }
        }
    }
}
