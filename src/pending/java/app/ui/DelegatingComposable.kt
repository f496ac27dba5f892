/*
 * Forwards a modifier and one action to one of eighteen composables, picked by variant, behind a
 * common lambda type. Every branch passes the same five arguments: the modifier, the action, the
 * composer, changed with bit 0 set through updateChangedFlags, and flags unchanged. Values 0 to 16
 * each select a named target, and every other value falls to the else branch.
 */
package app.ui

import app.checklist.AlbumLimitBanner
import app.confirm.ConfirmScreens
import app.tasks.StateMapper
import app.ui.navigation.UiComposer
import app.util2.BarcodeScannedView
import app.util2.PrintTextledHeader
import app.util2.PrintTextlessHeader
import app.util2.Scroller
import app.util2.updateChangedFlags
import app.util4.AppHelpers as Util4Helpers
import coroutines.Modifier2

/**
 * All fields are fixed at construction, so one instance renders the same target each time.
 */
class DelegatingComposable(
    val modifier: Modifier2,
    val action: () -> Unit,
    val changed: Int,
    val flags: Int,
    val variant: Int, // selects the composable that is delegated to
) : (UiComposer, Int) -> Unit {
    override fun invoke(composer: UiComposer, bits: Int) = renderDelegate(composer, bits)

    /**
     * Branch selection depends only on variant, and no skip check is made before delegating.
     */
    fun renderDelegate(composer: UiComposer, bits: Int) {
        when (variant) {
            // changed 6 reaches updateChangedFlags as 7; changed 7 stays 7, since bit 0 is already
            // set.
            0 -> PrintTextledHeader(modifier, action, composer, updateChangedFlags(changed or 1), flags)
            1 -> PrintTextlessHeader(modifier, action, composer, updateChangedFlags(changed or 1), flags)
            2 -> Util4Helpers.ConfirmationHeader(modifier, action, composer, updateChangedFlags(changed or 1), flags)
            3 -> Util4Helpers.PrintableBody(modifier, action, composer, updateChangedFlags(changed or 1), flags)
            4 -> StateMapper.ConfirmBackContent(modifier, action, composer, updateChangedFlags(changed or 1), flags)
            5 -> StateMapper.ConfirmSongsSection(modifier, action, composer, updateChangedFlags(changed or 1), flags)
            6 -> ConfirmScreens.ConfirmDetailsColumn(modifier, action, composer, updateChangedFlags(changed or 1), flags)
            7 -> ConfirmScreens.ConfirmCardLayout(modifier, action, composer, updateChangedFlags(changed or 1), flags)
            8 -> AlbumLimitBanner.FramedPreviewSection(modifier, action, composer, updateChangedFlags(changed or 1), flags)
            // Variant 9 reaches the same ScreenComposables object that supplies the help link in
            // ApproveSessionContent.
            9 -> kotlin.jvm.internal.ScreenComposables.BackNavigationScreen(modifier, action, composer, updateChangedFlags(changed or 1), flags)
            10 -> app.util3.AppUtils.SelectionStateChip(modifier, action, composer, updateChangedFlags(changed or 1), flags)
            11 -> app.util3.AppUtils.SelectionDetailBar(modifier, action, composer, updateChangedFlags(changed or 1), flags)
            // Variants 12 and 13 reach two different ConverterFactory members, so swapping these
            // numbers swaps the rendered target.
            12 -> app.convert.ConverterFactory.SpinnerProgress(modifier, action, composer, updateChangedFlags(changed or 1), flags)
            13 -> app.convert.ConverterFactory.SpinnerProgressContent(modifier, action, composer, updateChangedFlags(changed or 1), flags)
            14 -> Scroller(modifier, action, composer, updateChangedFlags(changed or 1), flags)
            15 -> BarcodeScannedView(modifier, action, composer, updateChangedFlags(changed or 1), flags)
            // Variant 16 is the last explicit case; 17, a negative value or anything larger
            // reaches StickerViewerScaffold.
            16 -> pipeline.ListFactory.SimpleListItem(modifier, action, composer, updateChangedFlags(changed or 1), flags)
            else -> pipeline.ListFactory.StickerViewerScaffold(modifier, action, composer, updateChangedFlags(changed or 1), flags)
        }
    }
}
