/*
 * Holds every argument of a Snackbar call as fields and, when invoked with a Composer and flags,
 * calls Snackbar again with exactly those stored values, so the same call can be repeated later
 * from this one object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.scaffold

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ScaffoldWrapper2(
    @JvmField val modifier: Modifier,
    @JvmField val topBar: Function2<Composer, Int, Unit>,
    @JvmField val bottomBar: Function2<Composer, Int, Unit>,
    @JvmField val enabled: Boolean,
    @JvmField val colors: androidx.compose.ui.graphics.Shape,
    @JvmField val containerColor: Long,
    @JvmField val contentColor: Long,
    @JvmField val borderColor: Long,
    @JvmField val shadowColor: Long,
    @JvmField val content: Function2<Composer, Int, Unit>,
    @JvmField val flags: Int,
    @JvmField val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changedFlags: Int) {
        // The stored flags get their lowest bit set and pass through updateChangedFlags before
        // reaching Snackbar, while the second stored flags word is passed on unchanged.
        Snackbar(
            modifier,
            topBar,
            bottomBar,
            enabled,
            colors,
            containerColor,
            contentColor,
            borderColor,
            shadowColor,
            content,
            composer,
            updateChangedFlags(flags or 1),
            changed
        )
    }
}
