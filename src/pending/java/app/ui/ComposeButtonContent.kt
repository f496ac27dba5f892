/*
 * Maps an integer index to one piece of composable content: a sheet handle, nothing, or an
 * ActionButton made from a drawable icon, a label and an optional tint. Content switches on index
 * every time it composes, so an instance holds no state beyond that number. The companion object
 * holds shared preset instances, and callers render one by calling Content inside a composition.
 */
package app.ui

import androidx.compose.foundation.layout.e_2
import androidx.compose.runtime.Composable
import app.scaffold.ActionButton
import app.scaffold.LocalContentColor
import app.scaffold.SheetDefaults
import com.torneto.quickfire.R
import coroutines.ModifierCompanion
import resources.IconPainterFactory
import theme.Palette

/** Icon and handle content for the app's buttons and sheets, chosen by [index]. */
class ComposeButtonContent(val index: Int) {
    /**
     * Must run inside a composition, because the tinted cases read LocalContentColor.Local.current
     * from the nearest provider above the call site.
     */
    @Composable
    fun Content() {
        // Indexes 0 to 28 have their own branch; any other value, negatives included, falls to
        // else. For example, index 6 shows a handle and index 40 shows the share icon tinted
        // Palette.Background.
        when (index) {
            // Indexes 0, 1 and 3 through 8 all render the same handle, so they differ only by
            // their index.
            0 -> SheetDefaults.Handle()
            1 -> SheetDefaults.Handle()
            // Takes its tint from the primary value of the local content color, so it follows the
            // colors the surrounding tree provides.
            2 -> ActionButton.Show(IconPainterFactory.painterResource(R.drawable.edit_black_outline), "Edit", tint = LocalContentColor.Local.current.primary())
            3 -> SheetDefaults.Handle()
            4 -> SheetDefaults.Handle()
            5 -> SheetDefaults.Handle()
            6 -> SheetDefaults.Handle()
            7 -> SheetDefaults.Handle()
            8 -> SheetDefaults.Handle()
            // Indexes 9 and 10 give identical dropdown buttons, and no tint is passed to either.
            9 -> ActionButton.Show(IconPainterFactory.painterResource(R.drawable.dropdown_grey_outline), "Select here")
            10 -> ActionButton.Show(IconPainterFactory.painterResource(R.drawable.dropdown_grey_outline), "Select here")
            // This is the only case that passes a modifier, built from ModifierCompanion.Default
            // and 24f; its tint comes from the local background color.
            11 -> ActionButton.Show(IconPainterFactory.painterResource(R.drawable.close_white_outline), "Close", tint = LocalContentColor.Local.current.background(), modifier = e_2.m(ModifierCompanion.Default, 24f))
            12 -> ActionButton.Show(IconPainterFactory.painterResource(R.drawable.arrow_left_black_outline), "Back")
            // Indexes 13 and 21 emit nothing, which leaves an empty slot.
            13 -> Unit
            14 -> ActionButton.Show(IconPainterFactory.painterResource(R.drawable.arrow_left_black_outline), "Back to Main Page")
            // Indexes 15, 16 and 24 show the same upload button, and 17, 18 and 25 the same share
            // button, all with the fixed Palette.Accent tint.
            15 -> ActionButton.Show(IconPainterFactory.painterResource(R.drawable.image_plus), "Upload Image", tint = Palette.Accent)
            16 -> ActionButton.Show(IconPainterFactory.painterResource(R.drawable.image_plus), "Upload Image", tint = Palette.Accent)
            17 -> ActionButton.Show(IconPainterFactory.painterResource(R.drawable.share_black_outline), "Share Session", tint = Palette.Accent)
            18 -> ActionButton.Show(IconPainterFactory.painterResource(R.drawable.share_black_outline), "Share Session", tint = Palette.Accent)
            // Index 19 matches 26, and 20 matches 27; each takes its tint from the local content
            // color.
            19 -> ActionButton.Show(IconPainterFactory.painterResource(R.drawable.select_white_outline), "Select", tint = LocalContentColor.Local.current.secondary())
            20 -> ActionButton.Show(IconPainterFactory.painterResource(R.drawable.more_white_fill), "More options", tint = LocalContentColor.Local.current.primary())
            21 -> Unit
            22 -> ActionButton.Show(IconPainterFactory.painterResource(R.drawable.arrow_left_black_outline), "Back to Main Page")
            // Uses the close icon under the label Back, with the disabled tint.
            23 -> ActionButton.Show(IconPainterFactory.painterResource(R.drawable.close_white_outline), "Back", tint = LocalContentColor.Local.current.disabled())
            24 -> ActionButton.Show(IconPainterFactory.painterResource(R.drawable.image_plus), "Upload Image", tint = Palette.Accent)
            25 -> ActionButton.Show(IconPainterFactory.painterResource(R.drawable.share_black_outline), "Share Session", tint = Palette.Accent)
            26 -> ActionButton.Show(IconPainterFactory.painterResource(R.drawable.select_white_outline), "Select", tint = LocalContentColor.Local.current.secondary())
            27 -> ActionButton.Show(IconPainterFactory.painterResource(R.drawable.more_white_fill), "More options", tint = LocalContentColor.Local.current.primary())
            // Index 28 is the only case tinted with the error color.
            28 -> ActionButton.Show(IconPainterFactory.painterResource(R.drawable.close_white_outline), "Close select", tint = LocalContentColor.Local.current.error())
            else -> ActionButton.Show(IconPainterFactory.painterResource(R.drawable.share_black_outline), "Share Session", tint = Palette.Background)
        }
    }

    /**
     * The presets are created once, when the companion is first used, and every caller shares
     * them. Indexes 6 and 28 have no preset, so they need a direct constructor call.
     */
    companion object {
        val PlaceholderSlot0 = ComposeButtonContent(0)
        val PlaceholderSlot1 = ComposeButtonContent(1)
        val EditButton = ComposeButtonContent(2)
        val PlaceholderSlot3 = ComposeButtonContent(3)
        val PlaceholderSlot4 = ComposeButtonContent(4)
        val PlaceholderSlot5 = ComposeButtonContent(5)
        val PlaceholderSlot7 = ComposeButtonContent(7)
        val PlaceholderSlot8 = ComposeButtonContent(8)
        val SelectHereDropdown9 = ComposeButtonContent(9)
        val SelectHereDropdown10 = ComposeButtonContent(10)
        val CloseButton11 = ComposeButtonContent(11)
        val BackButton12 = ComposeButtonContent(12)
        val EmptySlot13 = ComposeButtonContent(13)
        val BackToMainPage14 = ComposeButtonContent(14)
        val UploadImage15 = ComposeButtonContent(15)
        val UploadImage16 = ComposeButtonContent(16)
        val ShareSession17 = ComposeButtonContent(17)
        val ShareSession18 = ComposeButtonContent(18)
        val SelectButton19 = ComposeButtonContent(19)
        val MoreOptions20 = ComposeButtonContent(20)
        val EmptySlot21 = ComposeButtonContent(21)
        val BackToMainPage22 = ComposeButtonContent(22)
        val BackButton23 = ComposeButtonContent(23)
        val UploadImage24 = ComposeButtonContent(24)
        val ShareSession25 = ComposeButtonContent(25)
        val SelectButton26 = ComposeButtonContent(26)
        val MoreOptions27 = ComposeButtonContent(27)
    }
}
