/*
 * A composable lambda object that picks one of three UI calls by kind: AlbumLimitContent for 0,
 * FreeTrialProgress for 1 and ImagePreview for any other value. Each call gets the stored
 * modifier, label, index and callback. The callback is cast only at composition, to () -> Unit for
 * kinds 0 and 1 and to (String) -> Unit otherwise, so a mismatched callback fails with
 * ClassCastException then.
 */
package app.subscription

import androidx.compose.runtime.Composable
import app.checklist.AlbumLimitBanner
import app.ui.ImagePreview
import coroutines.n_2

class ComposableWrapper(
    private val kind: Int,
    private val modifier: n_2,
    private val label: String,
    private val index: Int,
    private val callback: Any,
) : @Composable () -> Unit {
    @Composable
    fun renderWrapped() {
        when (kind) {
            0 -> {
                val a = AlbumLimitBanner.AlbumLimitContent(
                    index,
                    modifier,
                    label,
                    callback as () -> Unit
                )
            }

            1 -> {
                val a = this@ComposableWrapper
                val mod = a.modifier
                val v = a.label
                val i = a.index
                val cb = callback as () -> Unit
                val x = AlbumLimitBanner.FreeTrialProgress(i, mod, v, cb)
            }

            else -> {
                val a = this@ComposableWrapper
                val mod = a.modifier
                val s = a.label
                val i = a.index

                // Unlike the first two branches, ImagePreview takes the modifier first and the
                // index last.
                val cb1 = callback as (String) -> Unit
                val t = ImagePreview(mod, s, i, cb1)
            }
        }
    }

    @Composable
    override fun invoke() {
        renderWrapped()
    }
}
