/*
 * Draws a Storage action button whose icon depends on the captured free space, printing that value
 * to standard output each time it renders.
 */
package app.ui

import app.scaffold.ActionButton
import com.torneto.quickfire.R
import icons.IconPainterFactory
import palette.ColorConstants
import app.ui.navigation.Composer
import app.ui.navigation.ComposerImpl
import app.ui.navigation.*

class StorageWarningLambda(
    private val freeSpaceGb: Double
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // p2 = 2 allows skipping when the composer is skipping; p2 = 3 gives 3 and 0xb = 3 and
        // always renders.
        if ((p2 and 0xb) == 2 && (p1 as ComposerImpl).isSkipping()) {
            (p1 as ComposerImpl).skipToGroupEnd()
        } else {
            // The threshold is strict: 4.9 picks storage_full, while 5.0 picks the normal storage
            // icon. Each branch opens a replace group with its own key and closes it with
            // end(false) before ActionButton runs.
            var painter = if (freeSpaceGb < 5.0) {
                val impl = p1 as ComposerImpl
                impl.startReplaceGroup(-270196662)
                println("StorageManager storage on camera almost full $freeSpaceGb")
                val icon = IconPainterFactory.painterResource(R.drawable.storage_full, impl, 0)
                impl.end(false)
                icon
            } else {
                val impl = p1 as ComposerImpl
                impl.startReplaceGroup(-270196444)
                println("StorageManager storage on not full $freeSpaceGb")
                val icon = IconPainterFactory.painterResource(R.drawable.storage, impl, 0)
                impl.end(false)
                icon
            }

            ActionButton(painter, "Storage", null, ColorConstants.iconTint, p1, 3128, 4)
        }
    }
}
