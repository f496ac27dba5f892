package app.util3

import androidx.compose.ui.Alignment

/** Small layout helpers of the shared UI kit. */
object AppUtils {
    /** The top-start corner alignment of a box's content. */
    @JvmField
    val TOP_START: Alignment = Alignment.TopStart

    /** [value] clamped to [min]..[max]. */
    @JvmStatic
    fun coerceIn(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}
