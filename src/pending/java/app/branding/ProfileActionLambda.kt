/*
 * Holds the arguments of an earlier composable call and repeats that call each time Compose
 * invokes it with a Composer. The branch field picks one of three targets, and all of them take
 * the same argument shape: a modifier, an index, three further values, the composer and two flag
 * words. The three untyped values are cast back to the types the chosen target expects, so branch
 * and arguments must match.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.branding

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.camera.connect.SettingsScope
import app.sync2.ApprovalFilter
import app.checklist.AlbumLimitBanner
import app.util4.AppHelpers

/**
 * Recompose callback that calls one of three composables again with the captured arguments.
 */
class ProfileActionLambda(
    private val modifier: Modifier,
    private val index: Int,
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val flags: Int,
    private val extraFlags: Int,
    private val branch: Int
) : (Composer, Int) -> Unit {
    /**
     * The p2 passed in by the runtime is forwarded as changed, but the calls below build their
     * flags only from the captured fields.
     */
    override fun invoke(p1: Composer, p2: Int) {
        Content(p1, p2)
    }

    @Suppress("UNCHECKED_CAST")
    fun Content(composer: Composer, changed: Int) {
        // Any branch other than 0 or 1, including a negative one, reaches FilterBar.
        when (branch) {
            // The lowest bit is ORed into the captured flags before updateChangedFlags is applied,
            // while extraFlags is passed through unchanged.
            0 -> SettingsScope.InfoItem(
                modifier,
                index,
                first as String,
                second as String,
                third as String,
                composer,
                updateChangedFlags(flags or 1),
                extraFlags
            )
            1 -> AppHelpers.InfoTile(
                modifier,
                index,
                first as String,
                second as String,
                third as String,
                composer,
                updateChangedFlags(flags or 1),
                extraFlags
            )
            else -> AlbumLimitBanner.FilterBar(
                modifier,
                index,
                first as () -> Unit,
                second as () -> Unit,
                third as ApprovalFilter,
                composer,
                updateChangedFlags(flags or 1),
                extraFlags
            )
        }
    }
}
