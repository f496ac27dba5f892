/*
 * Puts two content composables behind one lambda type and chooses between them by variant. Each
 * public constructor fixes variant and stores its typed arguments in the shared untyped fields
 * first and second, which renderContent casts back. Variant 0 forwards to MainTextSection at once;
 * variant 1 checks skipping first, then shows ModeOverlay with a repacked changed mask.
 */
package app.ui

import android.graphics.Bitmap
import app.billing.MainPageUiState
import app.checklist.AlbumLimitBanner
import app.sync2.ApprovalFilter
import app.ui.navigation.UiComposer
import app.ui.navigation.UiComposerImpl
import app.util2.ComposeHelpers
import app.util2.updateChangedFlags
import coroutines.Modifier2
import app.ui.navigation.*

class ContentLambda5 private constructor(
    val variant: Int, // 1 for the state constructor, 0 for the bitmap constructor
    val requestCode: Int,
    val first: Any?,
    val onFirstAction: () -> Unit,
    val onSecondAction: () -> Unit,
    val onThirdAction: () -> Unit,
    val second: Any?,
    val changed: Int,
    val flags: Int,
) : (UiComposer, Int) -> Unit {
    // Builds variant 1, where first holds the page state and second the approval filter.
    constructor(
        requestCode: Int,
        first: MainPageUiState?,
        onFirstAction: () -> Unit,
        onSecondAction: () -> Unit,
        onThirdAction: () -> Unit,
        second: ApprovalFilter?,
        changed: Int,
        flags: Int,
    ) : this(1, requestCode, first, onFirstAction, onSecondAction, onThirdAction, second, changed, flags)

    // Builds variant 0; its argument order differs, with the modifier and bitmap first and
    // requestCode after the three actions.
    constructor(
        first: Modifier2?,
        second: Bitmap?,
        onFirstAction: () -> Unit,
        onSecondAction: () -> Unit,
        onThirdAction: () -> Unit,
        requestCode: Int,
        changed: Int,
        flags: Int,
    ) : this(0, requestCode, first, onFirstAction, onSecondAction, onThirdAction, second, changed, flags)

    override fun invoke(composer: UiComposer, bits: Int) = renderContent(composer, bits)

    fun renderContent(composer: UiComposer, bits: Int) {
        when (variant) {
            // The casts hold because only the bitmap constructor sets variant 0, storing a
            // Modifier2 and a Bitmap.
            0 -> ComposeHelpers.MainTextSection(
                first as Modifier2?,
                second as Bitmap?,
                onFirstAction,
                onSecondAction,
                onThirdAction,
                requestCode,
                composer,
                updateChangedFlags(changed or 1),
                flags
            )
            else -> {
                if (bits and 0xB == 2 && (composer as UiComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Each term moves a three-bit group of changed or flags into a new slot;
                    // changed 128 with flags 0 gives 16, from 128 shr 3 masked with 112.
                    AlbumLimitBanner.ModeOverlay(
                        null,
                        requestCode,
                        first as MainPageUiState?,
                        onFirstAction,
                        onSecondAction,
                        onThirdAction,
                        second as ApprovalFilter?,
                        composer,
                        (changed shr 3 and 112) or (changed shr 9 and 896 or (changed shr 9 and 7168) or (changed shr 9 and 57344) or (flags shl 12 and 458752) or (changed shl 9 and 3670016)),
                        1
                    )
                }
            }
        }
    }
}
