/*
 * Replays a modal bottom sheet call with all its captured arguments when invoked with a composer,
 * so the sheet can be composed again on its own.
 */
package app.scaffold

import app.ui.graphics.OutlineShape
import app.ui.layout.InsetsSpec
import app.ui.modifier.Modifier2
import app.ui.navigation.Composer
import app.ui.sheet.BottomSheets
import app.util2.RuntimeHelpers
import kotlin.jvm.internal.Lambda

class SheetWrapper(
    val onDismissRequest: Function0<*>?,
    val modifier: Modifier2?,
    val sheetState: SheetState?,
    val shape: OutlineShape?,
    val containerColor: Long,
    val contentColor: Long,
    val tonalElevation: Float,
    val shadowColor: Long,
    val dragHandle: Function2<*, *, *>?,
    val windowInsets: InsetsSpec?,
    val content: Function3<*, *, *, *>?,
    val changed: Int,
    val changed1: Int,
    val changed2: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Only the first changed mask gets bit 0 set before re-encoding. changed1 is re-encoded as it
     * stands, and changed2 is passed through untouched. The flags argument is not used.
     */
    override fun invoke(composer: Composer, flags: Int) {
        BottomSheets.modalBottomSheet(
            onDismissRequest,
            modifier,
            sheetState,
            shape,
            containerColor,
            contentColor,
            tonalElevation,
            shadowColor,
            dragHandle,
            windowInsets,
            content,
            composer,
            RuntimeHelpers.updateChangedFlags(changed or 1),
            RuntimeHelpers.updateChangedFlags(changed1),
            changed2
        )
    }
}
