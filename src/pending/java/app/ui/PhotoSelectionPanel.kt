/*
 * Renders a photo selection UI in a composition, in one of two forms chosen by variant: a step
 * header (a title, a row of step dots and a Next button) or a clickable row showing a selection
 * icon and a number. Because the class is itself a two-argument function of (Composer, Int), a
 * caller can pass an instance wherever that function type is expected; invoke forwards to content,
 * which reads the four constructor fields and emits layout nodes directly through ComposerImpl.
 * Every layout follows the same order: build the measure policy, locals and materialized modifier;
 * start a reusable node; create or reuse it; write its properties; emit its children; end it.
 * onClick reaches the UI in one of two ways: through a slot-stored callback on the Next button, or
 * through a clickable modifier on the indicator row. The file-level annotations let the code use
 * runtime members that are otherwise invisible or internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui

import alignment.Alignments
import androidx.compose.foundation.layout.LayoutWeightElement
import callbacks.ClickCallbacks
import colors.Colors
import com.torneto.quickfire.R
import common.Buttons
import common.ComposeChecks
import composition.CompositionSentinels
import foundation.Clickables
import keys.CompositeKeyHashes
import kotlin.jvm.internal.Lambda
import layout.Arrangements
import layout.ColumnPolicies
import layout.RowPolicies
import layout.Sizes
import layout.Spacers
import material.ColorPalette
import material.Icons
import material.PaletteLocals
import material.TextStyleLocals
import material.TextStyles
import material.Texts
import modifiers.Modifiers
import painter.IconPainterFactory
import res.StringResources
import app.ui.navigation.Applier
import app.ui.navigation.Composer
import app.ui.navigation.ComposerImpl
import runtime.Updaters
import textlayout.TextAlignment
import uicore.EmptyModifier
import uinode.NodeSetters
import app.ui.navigation.*

/**
 * Composable content of the photo selection panels; [variant] picks the layout.
 * In variants 0 and 1 [count] holds the string resource id of the title.
 */
class PhotoSelectionPanel(
    @JvmField val count: Int,
    @JvmField val selected: Int,
    @JvmField val onClick: () -> Unit,
    @JvmField val variant: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    // Takes the same four values with onClick placed before selected and passes them on to the
    // primary constructor. Because the two parameter orders differ in type order ((Int, () ->
    // Unit, Int, Int) versus (Int, Int, () -> Unit, Int)), both signatures can exist, and either
    // one builds an identical panel.
    constructor(
        count: Int,
        onClick: () -> Unit,
        selected: Int,
        variant: Int,
    ) : this(count, selected, onClick, variant)

    // Emits the layout for the current variant into composer and then returns. Any variant other
    // than 0, 1 or 2, including negative values, takes the last branch. On every path that does
    // not skip, each node or replaceable group the path opens is ended before the return, so the
    // composer's group nesting stays balanced.
    fun content(
        composer: Composer,
        changed: Int,
    ) {
        // The values below are read once before the when, and every branch shares them: start
        // alignment for the header column, vertical centering for every row, and EmptyModifier as
        // the base that every size, spacer and clickable modifier is built on.
        val columnAlignment = Alignments.start
        val rowAlignment = Alignments.centerVertically
        // The remembered-callback logic in variants 0 and 1 compares against this sentinel by
        // identity, to detect that nothing has been stored in the slot yet.
        val empty = CompositionSentinels.empty
        val modifier = EmptyModifier.instance
        when (variant) {
            // Title, two step dots and the Next button.
            0 -> {
                // Skip rule: the changed flags masked with 0xb must equal 2. For example, changed
                // = 2 gives 2 and changed = 6 gives 2, so the check passes; changed = 3 gives 3,
                // so the panel is always re-emitted. When the check passes and the composer also
                // reports skipping, the group is left as it was and nothing below runs.
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The column stacks its children from the top and aligns them to the start edge.
                // It will hold the title, a spacer and the dot row, in that order.
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, columnAlignment, composer, 0)
                // From here on, the composer is used as ComposerImpl. A composer of any other
                // class makes this cast throw ClassCastException.
                val impl = composer as ComposerImpl
                // The key hash, locals and materialized modifier are read before
                // startReusableNode, so they are taken at the position where the column node is
                // emitted, not inside it.
                val columnKeyHash = impl.compositeKeyHash
                val columnLocals = impl.currentCompositionLocalMap()
                val columnModifier = Modifiers.materialize(composer, modifier)
                val factory = NodeSetters.factory
                // The applier type is tested once and the result is kept, because the row below is
                // emitted through the same composer and reuses the result.
                // ComposeChecks.invalidApplier is called only when the applier is not an Applier.
                val hasUiApplier = impl.applier is Applier
                if (!hasUiApplier) {
                    ComposeChecks.invalidApplier()
                }
                // Opens the column node. A new node is built from factory only while the composer
                // is inserting; otherwise the node already in this position is reused. The
                // property writes that follow run on both paths.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                // The setters are looked up once here and reused for the row node, so both nodes
                // receive their properties in the same order: measure policy, locals, key hash,
                // modifier.
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                Updaters.set(composer, columnPolicy, setMeasurePolicy)
                val setLocals = NodeSetters.setCompositionLocalMap
                Updaters.set(composer, columnLocals, setLocals)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                // The key hash is written only for a newly inserted node or when the remembered
                // value differs from the current hash. A recomposition with an unchanged hash
                // skips this write.
                if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                    CompositeKeyHashes.update(columnKeyHash, impl, columnKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                Updaters.set(composer, columnModifier, setModifier)
                // The title style and the content color are read from composition locals, so they
                // follow whatever TextStyles and ColorPalette are provided above this panel.
                val title = StringResources.string(count, composer)
                val titleStyle = (impl.consume(TextStyleLocals.local) as TextStyles).titleStyle
                val paletteLocal = PaletteLocals.local
                Texts.text(
                    title, null, (impl.consume(paletteLocal) as ColorPalette).contentColor(), 0L, null, null, null, 0L,
                    null, TextAlignment(1), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65018,
                )
                // Vertical gap of 12 between the title and the dot row.
                Spacers.spacer(Sizes.height(modifier, 12f), composer)
                // The dot row is centered horizontally by its arrangement and vertically by
                // rowAlignment. Its node is opened while the column is still open, so it becomes
                // the column's last child, after the title and the spacer.
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.center, rowAlignment, composer, 54)
                val rowKeyHash = impl.compositeKeyHash
                val rowLocals = impl.currentCompositionLocalMap()
                val rowModifier = Modifiers.materialize(composer, modifier)
                // Reuses the applier result from the column instead of testing impl.applier again.
                if (!hasUiApplier) {
                    ComposeChecks.invalidApplier()
                }
                // Same create-or-reuse step as for the column, now nested inside it.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updaters.set(composer, rowPolicy, setMeasurePolicy)
                Updaters.set(composer, rowLocals, setLocals)
                // Same conditional key-hash write as for the column, using the hash read for the
                // row.
                if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                    CompositeKeyHashes.update(rowKeyHash, impl, rowKeyHash, setKeyHash)
                }
                Updaters.set(composer, rowModifier, setModifier)
                // Only the first dot uses the black-fill drawable and contentColor. The second dot
                // uses the grey-fill drawable and mutedColor, giving two dots separated by a
                // 6-wide spacer.
                Icons.icon(
                    IconPainterFactory.create(R.drawable.ellipses_black_fill, composer, 0), "", null,
                    (impl.consume(paletteLocal) as ColorPalette).contentColor(), composer, 56, 4,
                )
                Spacers.spacer(Sizes.width(modifier, 6f), composer)
                Icons.icon(
                    IconPainterFactory.create(R.drawable.ellipses_grey_fill, composer, 0), "", null,
                    (impl.consume(paletteLocal) as ColorPalette).mutedColor(), composer, 56, 4,
                )
                require(1.0f > 0.0) { "invalid weight 1.0; must be greater than zero" }
                // A weight of 1 with fill set to true makes this spacer take all the row width
                // left after the dots and the button. With the button sized to its content, this
                // pushes the button to the row's end edge.
                Spacers.spacer(LayoutWeightElement(1.0f, true), composer)
                // The button label is a fixed string resource. Unlike the title, it never depends
                // on count.
                val nextText = StringResources.string(R.string.next, composer)
                val nextModifier = Sizes.wrapContent(modifier, null, 3)
                // The Next callback is kept in a slot. rememberCallback is called only when
                // onClick differs from the previous composition or the slot still holds the empty
                // sentinel; otherwise the stored callback is reused. For example, a recomposition
                // with the same onClick passes the remembered value straight to the button.
                val clickChanged = impl.changed(onClick)
                val remembered = impl.rememberedValue()
                Buttons.primaryButton(
                    6, 0, composer, nextModifier, nextText,
                    (if (clickChanged || remembered === empty) ClickCallbacks.rememberCallback(onClick, 14, impl) else remembered) as () -> Unit,
                )
                // The first end closes the row node and the second closes the column node. This
                // mirrors the two startReusableNode calls, innermost first; swapping them or
                // dropping either leaves the nesting unbalanced.
                impl.end(true)
                impl.end(true)
                return
            }

            // Title, four step dots and the Next button.
            1 -> {
                // Same skip rule as variant 0: return early when changed masked with 0xb equals 2
                // and the composer is skipping.
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The column setup below matches variant 0 step for step. Only the number of dots
                // in the row differs.
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, columnAlignment, composer, 0)
                val impl = composer as ComposerImpl
                val columnKeyHash = impl.compositeKeyHash
                val columnLocals = impl.currentCompositionLocalMap()
                val columnModifier = Modifiers.materialize(composer, modifier)
                val factory = NodeSetters.factory
                // The applier is tested once and the result is reused for the row, as in variant
                // 0.
                val hasUiApplier = impl.applier is Applier
                if (!hasUiApplier) {
                    ComposeChecks.invalidApplier()
                }
                // Creates the column node on insert, otherwise reuses the existing node, before
                // writing its properties.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                Updaters.set(composer, columnPolicy, setMeasurePolicy)
                val setLocals = NodeSetters.setCompositionLocalMap
                Updaters.set(composer, columnLocals, setLocals)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                // Key hash is written only on insert or when the remembered value differs.
                if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                    CompositeKeyHashes.update(columnKeyHash, impl, columnKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                Updaters.set(composer, columnModifier, setModifier)
                // The title resolves from count as a resource id, with style and color from
                // composition locals, as in variant 0.
                val title = StringResources.string(count, composer)
                val titleStyle = (impl.consume(TextStyleLocals.local) as TextStyles).titleStyle
                val paletteLocal = PaletteLocals.local
                Texts.text(
                    title, null, (impl.consume(paletteLocal) as ColorPalette).contentColor(), 0L, null, null, null, 0L,
                    null, TextAlignment(1), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65018,
                )
                Spacers.spacer(Sizes.height(modifier, 12f), composer)
                // Centered row for the dots and the Next button, nested inside the open column.
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.center, rowAlignment, composer, 54)
                val rowKeyHash = impl.compositeKeyHash
                val rowLocals = impl.currentCompositionLocalMap()
                val rowModifier = Modifiers.materialize(composer, modifier)
                if (!hasUiApplier) {
                    ComposeChecks.invalidApplier()
                }
                // Opens the row node with the same create-or-reuse rule as the column.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updaters.set(composer, rowPolicy, setMeasurePolicy)
                Updaters.set(composer, rowLocals, setLocals)
                // Conditional key-hash write for the row node.
                if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                    CompositeKeyHashes.update(rowKeyHash, impl, rowKeyHash, setKeyHash)
                }
                Updaters.set(composer, rowModifier, setModifier)
                // The first of four dots is the filled, content-colored one. The three after it
                // use the grey-fill drawable and mutedColor.
                Icons.icon(
                    IconPainterFactory.create(R.drawable.ellipses_black_fill, composer, 0), "", null,
                    (impl.consume(paletteLocal) as ColorPalette).contentColor(), composer, 56, 4,
                )
                // One spacing value is shared by all three gaps, so four dots get three gaps of 6,
                // the same width variant 0 uses for its single gap.
                val dotSpacing = 6f
                Spacers.spacer(Sizes.width(modifier, dotSpacing), composer)
                Icons.icon(
                    IconPainterFactory.create(R.drawable.ellipses_grey_fill, composer, 0), "", null,
                    (impl.consume(paletteLocal) as ColorPalette).mutedColor(), composer, 56, 4,
                )
                // Gap between the first and second dot.
                Spacers.spacer(Sizes.width(modifier, dotSpacing), composer)
                Icons.icon(
                    IconPainterFactory.create(R.drawable.ellipses_grey_fill, composer, 0), "", null,
                    (impl.consume(paletteLocal) as ColorPalette).mutedColor(), composer, 56, 4,
                )
                // Gap before the fourth dot. There is no spacer after it, because the weighted
                // spacer follows directly.
                Spacers.spacer(Sizes.width(modifier, dotSpacing), composer)
                Icons.icon(
                    IconPainterFactory.create(R.drawable.ellipses_grey_fill, composer, 0), "", null,
                    (impl.consume(paletteLocal) as ColorPalette).mutedColor(), composer, 56, 4,
                )
                require(1.0f > 0.0) { "invalid weight 1.0; must be greater than zero" }
                // The weighted spacer absorbs the leftover width so the wrap-content button sits
                // at the row's end edge.
                Spacers.spacer(LayoutWeightElement(1.0f, true), composer)
                val nextText = StringResources.string(R.string.next, composer)
                val nextModifier = Sizes.wrapContent(modifier, null, 3)
                // Same slot-reuse rule for the Next callback as variant 0: rememberCallback runs
                // only when onClick changed or nothing is stored yet.
                val clickChanged = impl.changed(onClick)
                val remembered = impl.rememberedValue()
                Buttons.primaryButton(
                    6, 0, composer, nextModifier, nextText,
                    (if (clickChanged || remembered === empty) ClickCallbacks.rememberCallback(onClick, 21, impl) else remembered) as () -> Unit,
                )
                // Closes the row node, then the column node, in reverse order of opening.
                impl.end(true)
                impl.end(true)
                return
            }

            // Clickable selection indicator with the number of selected photos.
            2 -> {
                // Same skip rule as the header variants, applied before any branch on count is
                // chosen.
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The branch is chosen from count and selected. For example, count = 0 takes the
                // outline branch; count = 3 with selected = 5 takes the several-select branch;
                // count = 5 with selected = 5 takes the last branch. A negative count also lands
                // in the last branch, because it fails both count == 0 and count > 0.
                if (count == 0) {
                    val impl = composer as ComposerImpl
                    // Each branch opens a replaceable group with its own key. When the branch
                    // changes between compositions, the composer therefore sees a different group
                    // and replaces the row instead of reusing the previous branch's node.
                    impl.startReplaceableGroup(-550505602)
                    // The clickable modifier wraps the whole row, so a tap on the icon, the spacer
                    // or the number all reach onClick.
                    val clickModifier = Clickables.clickable(modifier, false, null, onClick, 7)
                    // The row starts at the start edge and centers its children vertically. Its
                    // modifier is the clickable one, materialized below.
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, rowAlignment, impl, 48)
                    val keyHash = impl.compositeKeyHash
                    val locals = impl.currentCompositionLocalMap()
                    val rowModifier = Modifiers.materialize(impl, clickModifier)
                    val factory = NodeSetters.factory
                    // Here the applier is tested inline, because only one node is emitted per
                    // branch.
                    if (impl.applier !is Applier) {
                        ComposeChecks.invalidApplier()
                    }
                    // Creates the row node on insert, otherwise reuses the node at this position.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updaters.set(impl, rowPolicy, NodeSetters.setMeasurePolicy)
                    Updaters.set(impl, locals, NodeSetters.setCompositionLocalMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    // Key hash is written only for a new node or when the remembered value
                    // differs.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        CompositeKeyHashes.update(keyHash, impl, keyHash, setKeyHash)
                    }
                    Updaters.set(impl, rowModifier, NodeSetters.setModifier)
                    // In the zero-count state, the icon is the outline drawable tinted with the
                    // palette's accent color. The other two branches use white.
                    val painter = IconPainterFactory.create(R.drawable.select_white_outline, impl, 0)
                    val paletteLocal = PaletteLocals.local
                    val tint = (impl.consume(paletteLocal) as ColorPalette).accentColor()
                    // Icon of size 40 with an accessibility label that is the same in all three
                    // branches.
                    Icons.icon(painter, "Selected photos", Sizes.size(modifier, 40f), tint, impl, 440, 0)
                    Spacers.spacer(Sizes.width(modifier, 8f), impl)
                    // The number is count as plain decimal text, so a zero count shows "0" next to
                    // the outline icon.
                    val countText = count.toString()
                    val countStyle = (impl.consume(TextStyleLocals.local) as TextStyles).countStyle
                    Texts.text(
                        countText, null, (impl.consume(paletteLocal) as ColorPalette).countColor(), 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 1, 0, null, countStyle, impl, 0, 3072, 57338,
                    )
                    // end(true) closes the row node, and end(false) then closes the replaceable
                    // group opened for this branch. Both calls must run before the branch is left.
                    impl.end(true)
                    impl.end(false)
                } else if (count > 0 && count != selected) {
                    val impl = composer as ComposerImpl
                    // Distinct group key for the partial-selection branch.
                    impl.startReplaceableGroup(-550504628)
                    // Clickable row as in the zero-count branch, so onClick works in every state.
                    val clickModifier = Clickables.clickable(modifier, false, null, onClick, 7)
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, rowAlignment, impl, 48)
                    val keyHash = impl.compositeKeyHash
                    val locals = impl.currentCompositionLocalMap()
                    val rowModifier = Modifiers.materialize(impl, clickModifier)
                    val factory = NodeSetters.factory
                    if (impl.applier !is Applier) {
                        ComposeChecks.invalidApplier()
                    }
                    // Row node is created on insert, otherwise reused.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updaters.set(impl, rowPolicy, NodeSetters.setMeasurePolicy)
                    Updaters.set(impl, locals, NodeSetters.setCompositionLocalMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    // Conditional key-hash write, same rule as the other nodes.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        CompositeKeyHashes.update(keyHash, impl, keyHash, setKeyHash)
                    }
                    Updaters.set(impl, rowModifier, NodeSetters.setModifier)
                    // A positive count that does not match selected shows the several-select
                    // drawable.
                    val painter = IconPainterFactory.create(R.drawable.several_select_white_fill, impl, 0)
                    // A fixed white tint instead of a palette color, so this icon does not follow
                    // the theme's accent color.
                    val tint = Colors.white
                    Icons.icon(painter, "Selected photos", Sizes.size(modifier, 40f), tint, impl, 3512, 0)
                    Spacers.spacer(Sizes.width(modifier, 8f), impl)
                    val countText = count.toString()
                    val countStyle = (impl.consume(TextStyleLocals.local) as TextStyles).countStyle
                    // The count color still comes from the palette local, read here without the
                    // cached local reference the zero-count branch keeps.
                    Texts.text(
                        countText, null, (impl.consume(PaletteLocals.local) as ColorPalette).countColor(), 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 1, 0, null, countStyle, impl, 0, 3072, 57338,
                    )
                    // Closes the row node, then this branch's replaceable group.
                    impl.end(true)
                    impl.end(false)
                } else {
                    val impl = composer as ComposerImpl
                    // Distinct group key for the full-selection branch.
                    impl.startReplaceableGroup(-550503734)
                    // Same clickable row as the other branches.
                    val clickModifier = Clickables.clickable(modifier, false, null, onClick, 7)
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, rowAlignment, impl, 48)
                    val keyHash = impl.compositeKeyHash
                    val locals = impl.currentCompositionLocalMap()
                    val rowModifier = Modifiers.materialize(impl, clickModifier)
                    val factory = NodeSetters.factory
                    if (impl.applier !is Applier) {
                        ComposeChecks.invalidApplier()
                    }
                    // Creates or reuses the row node before writing its properties.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updaters.set(impl, rowPolicy, NodeSetters.setMeasurePolicy)
                    Updaters.set(impl, locals, NodeSetters.setCompositionLocalMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    // Key hash is written only on insert or when the remembered value differs.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        CompositeKeyHashes.update(keyHash, impl, keyHash, setKeyHash)
                    }
                    Updaters.set(impl, rowModifier, NodeSetters.setModifier)
                    // The full-selection state uses the filled select drawable with a white tint.
                    val painter = IconPainterFactory.create(R.drawable.select_white_fill, impl, 0)
                    val tint = Colors.white
                    Icons.icon(painter, "Selected photos", Sizes.size(modifier, 40f), tint, impl, 3512, 0)
                    Spacers.spacer(Sizes.width(modifier, 8f), impl)
                    // The count text is shown exactly as in the other branches, so only the icon
                    // tells the three states apart.
                    val countText = count.toString()
                    val countStyle = (impl.consume(TextStyleLocals.local) as TextStyles).countStyle
                    Texts.text(
                        countText, null, (impl.consume(PaletteLocals.local) as ColorPalette).countColor(), 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 1, 0, null, countStyle, impl, 0, 3072, 57338,
                    )
                    // Closes the row node, then the replaceable group for this branch.
                    impl.end(true)
                    impl.end(false)
                }
                return
            }

            // Same selection indicator as variant 2, under other group keys.
            else -> {
                // Same early skip as the other variants when the masked flags equal 2 and the
                // composer is skipping.
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Same three-way choice on count and selected as variant 2. Because the group keys
                // differ, switching an instance's variant between 2 and another non-header value
                // makes the composer replace the row rather than reuse it.
                if (count == 0) {
                    val impl = composer as ComposerImpl
                    // Group key for the zero-count state in this variant.
                    impl.startReplaceableGroup(1448308048)
                    // The whole row is clickable and calls onClick.
                    val clickModifier = Clickables.clickable(modifier, false, null, onClick, 7)
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, rowAlignment, impl, 48)
                    val keyHash = impl.compositeKeyHash
                    val locals = impl.currentCompositionLocalMap()
                    val rowModifier = Modifiers.materialize(impl, clickModifier)
                    val factory = NodeSetters.factory
                    if (impl.applier !is Applier) {
                        ComposeChecks.invalidApplier()
                    }
                    // Creates the row node on insert, otherwise reuses the existing one.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updaters.set(impl, rowPolicy, NodeSetters.setMeasurePolicy)
                    Updaters.set(impl, locals, NodeSetters.setCompositionLocalMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    // Conditional key-hash write for the row node.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        CompositeKeyHashes.update(keyHash, impl, keyHash, setKeyHash)
                    }
                    Updaters.set(impl, rowModifier, NodeSetters.setModifier)
                    // Outline drawable tinted with the accent color for a zero count.
                    val painter = IconPainterFactory.create(R.drawable.select_white_outline, impl, 0)
                    val paletteLocal = PaletteLocals.local
                    val tint = (impl.consume(paletteLocal) as ColorPalette).accentColor()
                    Icons.icon(painter, "Selected photos", Sizes.size(modifier, 40f), tint, impl, 440, 0)
                    Spacers.spacer(Sizes.width(modifier, 8f), impl)
                    // Count shown as decimal text next to the icon.
                    val countText = count.toString()
                    val countStyle = (impl.consume(TextStyleLocals.local) as TextStyles).countStyle
                    Texts.text(
                        countText, null, (impl.consume(paletteLocal) as ColorPalette).countColor(), 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 1, 0, null, countStyle, impl, 0, 3072, 57338,
                    )
                    // Closes the row node, then the replaceable group.
                    impl.end(true)
                    impl.end(false)
                } else if (count > 0 && count != selected) {
                    val impl = composer as ComposerImpl
                    // Group key for the partial-selection state in this variant.
                    impl.startReplaceableGroup(1448309021)
                    val clickModifier = Clickables.clickable(modifier, false, null, onClick, 7)
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, rowAlignment, impl, 48)
                    val keyHash = impl.compositeKeyHash
                    val locals = impl.currentCompositionLocalMap()
                    val rowModifier = Modifiers.materialize(impl, clickModifier)
                    val factory = NodeSetters.factory
                    if (impl.applier !is Applier) {
                        ComposeChecks.invalidApplier()
                    }
                    // Row node is created on insert, otherwise reused.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updaters.set(impl, rowPolicy, NodeSetters.setMeasurePolicy)
                    Updaters.set(impl, locals, NodeSetters.setCompositionLocalMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    // Key hash is written only when needed.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        CompositeKeyHashes.update(keyHash, impl, keyHash, setKeyHash)
                    }
                    Updaters.set(impl, rowModifier, NodeSetters.setModifier)
                    // Several-select drawable with a white tint for a partial selection.
                    val painter = IconPainterFactory.create(R.drawable.several_select_white_fill, impl, 0)
                    val tint = Colors.white
                    Icons.icon(painter, "Selected photos", Sizes.size(modifier, 40f), tint, impl, 3512, 0)
                    Spacers.spacer(Sizes.width(modifier, 8f), impl)
                    val countText = count.toString()
                    val countStyle = (impl.consume(TextStyleLocals.local) as TextStyles).countStyle
                    Texts.text(
                        countText, null, (impl.consume(PaletteLocals.local) as ColorPalette).countColor(), 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 1, 0, null, countStyle, impl, 0, 3072, 57338,
                    )
                    // Closes the row node, then the replaceable group.
                    impl.end(true)
                    impl.end(false)
                } else {
                    val impl = composer as ComposerImpl
                    // Group key for the full-selection state in this variant.
                    impl.startReplaceableGroup(1448309914)
                    val clickModifier = Clickables.clickable(modifier, false, null, onClick, 7)
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, rowAlignment, impl, 48)
                    val keyHash = impl.compositeKeyHash
                    val locals = impl.currentCompositionLocalMap()
                    val rowModifier = Modifiers.materialize(impl, clickModifier)
                    val factory = NodeSetters.factory
                    if (impl.applier !is Applier) {
                        ComposeChecks.invalidApplier()
                    }
                    // Creates or reuses the row node.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updaters.set(impl, rowPolicy, NodeSetters.setMeasurePolicy)
                    Updaters.set(impl, locals, NodeSetters.setCompositionLocalMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    // Conditional key-hash write.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        CompositeKeyHashes.update(keyHash, impl, keyHash, setKeyHash)
                    }
                    Updaters.set(impl, rowModifier, NodeSetters.setModifier)
                    // Filled select drawable with a white tint for a full selection.
                    val painter = IconPainterFactory.create(R.drawable.select_white_fill, impl, 0)
                    val tint = Colors.white
                    Icons.icon(painter, "Selected photos", Sizes.size(modifier, 40f), tint, impl, 3512, 0)
                    Spacers.spacer(Sizes.width(modifier, 8f), impl)
                    val countText = count.toString()
                    val countStyle = (impl.consume(TextStyleLocals.local) as TextStyles).countStyle
                    Texts.text(
                        countText, null, (impl.consume(PaletteLocals.local) as ColorPalette).countColor(), 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 1, 0, null, countStyle, impl, 0, 3072, 57338,
                    )
                    // Closes the row node, then the replaceable group, before the shared return
                    // below.
                    impl.end(true)
                    impl.end(false)
                }
                return
            }
        }
    }

    // Called when the instance is used as a (Composer, Int) -> Unit function, the type the class
    // implements. It only forwards both arguments, so all rendering and skip logic lives in
    // content.
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        content(composer, changed)
    }
}
