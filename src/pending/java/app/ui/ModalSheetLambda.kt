/*
 * Renders a sheet's content as one column node: a header row with a title string and a close icon
 * button, a list built from options and footer, PrinterPicker over items with onItemSelected, and
 * a bottom button. onDismiss and onConfirm reach the two buttons through wrappers remembered in
 * the composition, and the outer modifier is applied to the list and the bottom button, not to the
 * column. Each node is opened with startReusableNode and closed with impl.end(true), so the row
 * must be closed before the list is emitted for the list to sit in the column rather than in the
 * row.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui

import actions.Buttons
import androidx.camera.extensions.internal.sessionprocessor.d_2
import androidx.compose.foundation.layout.a
import androidx.compose.foundation.layout.e_2
import app.camera.connect.ListLayout
import app.scaffold.ButtonStyles
import app.scaffold.ColorPalette
import app.scaffold.LocalContentColor
import app.scaffold.LocalTextStyles
import app.scaffold.Text
import app.scaffold.TextStyles
import app.ui3.Arrangements
import app.ui3.ColumnLayout
import app.ui3.RowLayout
import app.ui3.SheetScope
import app.util2.invalidApplier
import buttons.IconButtons
import callbacks.ClickWrappers
import com.torneto.quickfire.R
import app.compose2.ComposableKeys
import composition.Markers
import concurrency.ModifierMaterializer
import coroutines.EmptyModifier
import coroutines.Modifier2
import keys.CompositeKeys
import node.NodeOps
import resources.StringResources
import app.ui.navigation.Applier
import app.ui.navigation.Composer
import app.ui.navigation.ComposerImpl
import app.ui.navigation.*

class ModalSheetLambda(
    private val modifier: Modifier2,
    private val items: List<Any?>,
    private val onItemSelected: (Int) -> Unit,
    private val changedFlags: Int,
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit,
    private val options: List<Any?>,
    private val footer: Function2<*, *, *>
) : Function3<SheetScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: SheetScope, p2: Composer, p3: Int) {
        // Skips only when the masked bits equal 16 and the composer reports skipping: p3 = 16
        // qualifies, p3 = 17 does not.
        if ((p3 and 0x51) == 16 && (p2 as ComposerImpl).isSkipping()) {
            (p2 as ComposerImpl).skipToGroupEnd()
        } else {
            val root = EmptyModifier.INSTANCE
            val sheetModifier = a.j(e_2.f(root))
            // The 8f value is shared by the padding call and the modifier used after
            // PrinterPicker, so changing it moves both.
            val spacing = 8f
            val paddedModifier = a.o(sheetModifier, 18f, spacing)
            val columnPolicy = ColumnLayout.measurePolicy(
                Arrangements.columnArrangement, ComposableKeys.columnAlignment, p2, 0
            )
            val impl = p2 as ComposerImpl

            // Emits the column node holding the whole sheet.
            val keyHash = impl.compoundKeyHash
            val localMap = impl.currentCompositionLocalMap()
            val materialized = ModifierMaterializer.materialize(p2, paddedModifier)
            val factory = NodeOps.nodeFactory
            // The applier test is done once and reused for the row node, since both nodes are
            // emitted through the same composer.
            val hasApplier = impl.applier is Applier
            if (!hasApplier) {
                invalidApplier()
            }
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            val setMeasurePolicy = NodeOps.setMeasurePolicy
            d_2.E(p2, columnPolicy, setMeasurePolicy)
            val setLocalMap = NodeOps.setLocalMap
            d_2.E(p2, localMap, setLocalMap)
            val setKeyHash = NodeOps.setCompositeKeyHash
            // The key hash is handed on only for a new node or when the remembered value differs
            // from it.
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                CompositeKeys.update(keyHash, impl, keyHash, setKeyHash)
            }
            val setModifier = NodeOps.setModifier
            d_2.E(p2, materialized, setModifier)

            // Header row: title and close button.
            val rowModifier = e_2.f(root)
            val rowAlignment = ComposableKeys.rowAlignment
            val rowPolicy = RowLayout.measurePolicy(Arrangements.rowArrangement, rowAlignment, p2, 54)
            val rowKeyHash = impl.compoundKeyHash
            val rowLocalMap = impl.currentCompositionLocalMap()
            val rowMaterialized = ModifierMaterializer.materialize(p2, rowModifier)
            if (!hasApplier) {
                invalidApplier()
            }
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            d_2.E(p2, rowPolicy, setMeasurePolicy)
            d_2.E(p2, rowLocalMap, setLocalMap)
            if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                CompositeKeys.update(rowKeyHash, impl, rowKeyHash, setKeyHash)
            }
            d_2.E(p2, rowMaterialized, setModifier)
            Text(
                StringResources.stringResource(R.string.print, p2), null, 0L, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, (impl.consume(LocalTextStyles) as TextStyles).titleStyle, p2, 0, 0, 65534
            )
            val dismiss = onDismiss
            // A new click wrapper is built only when onDismiss differs from the last composition
            // or nothing has been remembered yet; otherwise the remembered wrapper is reused, so
            // the icon button gets the same lambda instance across recompositions.
            val dismissChanged = impl.changed(dismiss)
            val rememberedDismiss = impl.rememberedValue()
            val empty = Markers.EMPTY
            IconButtons.iconButton(
                (if (dismissChanged || rememberedDismiss === empty) ClickWrappers.wrap(dismiss, 20, impl) else rememberedDismiss) as () -> Unit,
                null, false, null, null, ComposableContents.iconButtonContent, p2, 196608, 30
            )
            // Closes the header row; everything emitted after this lands in the column.
            impl.end(true)

            ListLayout.column(
                a.p(modifier, 0.0f, 4f, 1), null, null, false, null, null, null, false,
                OptionsListContent(options, footer), p2, 0, 254
            )
            // The flags passed are the 0x380 bits of changedFlags shifted down by twelve, plus
            // 0x40: changedFlags = 0x380000 gives 0x380 or 0x40 = 0x3c0.
            PrinterPicker(changedFlags shr 12 and 0x380 or 0x40, 1, p2, null, items, onItemSelected)
            a.c(e_2.g(root, spacing), p2)

            // Bottom action button.
            val contentPadding = ButtonStyles.contentPadding
            val paletteLocal = LocalContentColor
            // Both button colors come from the current LocalContentColor palette, read at
            // composition time.
            val buttonColors = ButtonStyles.colors(
                (impl.consume(paletteLocal) as ColorPalette).containerColor(),
                (impl.consume(paletteLocal) as ColorPalette).contentColor(),
                p2,
                12
            )
            val buttonModifier = e_2.f(modifier)
            val confirm = onConfirm
            // Same remember check as for onDismiss, with 21 passed to the wrapper in place of 20.
            val confirmChanged = impl.changed(confirm)
            val rememberedConfirm = impl.rememberedValue()
            Buttons.button(
                (if (confirmChanged || rememberedConfirm === empty) ClickWrappers.wrap(confirm, 21, impl) else rememberedConfirm) as () -> Unit,
                buttonModifier, false, null, buttonColors, null, null, null, null, ComposableContents.buttonContent,
                p2, 805306368, 492
            )
            // Closes the column node, matching the first startReusableNode in this branch.
            impl.end(true)
        }
    }
}
