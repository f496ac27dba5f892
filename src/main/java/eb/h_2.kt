package eb

import androidx.compose.runtime.Composer

/** Holder of Composer.Empty, the slot value that means nothing was remembered yet. */
object h_2 {
    @JvmField
    val r0: Any = Composer.Empty
}
