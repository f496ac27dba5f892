/*
 * Supplies two kinds of three-argument composable body, chosen by a variant. Variants 0 and 1 emit
 * a row node holding a delete_red_outline icon described as "Remove current photo", followed by
 * text loaded from the string resource in primary. Variant 2 instead returns a UiModifier that
 * turns minimum and maximum line counts into height bounds measured from a resolved text style.
 * Both paths read theme and platform values from the ComposerEngine, and the line-limit path
 * caches each intermediate result in successive composer slots, so those cached steps must keep
 * their order.
 */
package app.ui

import androidx.camera.extensions.internal.sessionprocessor.d_2
import androidx.compose.foundation.layout.a
import androidx.compose.foundation.layout.e_2
import com.torneto.quickfire.R
import composeutil.ModifierMaterializer
import composition.EmptySentinel
import font.DefaultFontResolver
import font.FontResolver
import font.Weight
import graphics.ColorValues
import helpers.KeyHashUpdater
import kotlin.jvm.internal.Lambda
import layout.Arrangements
import layout.RowContentScope
import layout.RowPolicies
import localization.StringLoader
import material.IconComposables
import material.Palette
import material.Palettes
import material.TextComposables
import material.TypeScale
import material.TypeScales
import node.NodeHooks
import platform.AlignmentPresets
import platform.PlatformLocals
import resources.PainterLoader
import runtime.ComposerEngine
import runtime.ComposerHandle
import runtime.NodeApplier
import runtime.ValueState
import shared.CoreUi
import shared.TextUi
import text.TextStyleSpec
import textlayout.DefaultTextSize
import uicore.EmptyModifier
import uicore.UiModifier
import unit.Direction
import unit.PackedSize
import unit.PixelDensity
import validation.LineLimits

/**
 * captured holds a UiModifier for the row variants and a TextStyleSpec for variant 2. primary is a
 * string resource id in the row variants and the minimum line count in variant 2, where secondary
 * is the maximum line count.
 */
class TextButtonContent private constructor(
    @JvmField val variant: Int,
    @JvmField val primary: Int,
    @JvmField val secondary: Int,
    @JvmField val captured: Any?,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    constructor(minLines: Int, maxLines: Int, style: TextStyleSpec?) : this(2, minLines, maxLines, style)

    /**
     * Passing 0 or 1 takes the row path in invoke. Any other value takes the line-limit path,
     * which casts captured to TextStyleSpec.
     */
    constructor(modifier: UiModifier?, primary: Int, secondary: Int, variant: Int) :
        this(variant, primary, secondary, modifier)

    fun content(scope: RowContentScope, composer: ComposerHandle, changed: Int) {
        val alignment = AlignmentPresets.ROW_VERTICAL
        val spacerBase = EmptyModifier.EMPTY
        val variant = this.variant
        val resId = this.primary
        val captured = this.captured
        when (variant) {
            0 -> {
                if ((changed and 0x51) == 16) {
                    val engine = composer as ComposerEngine
                    if (engine.canSkip()) {
                        engine.skipGroup()
                        return
                    }
                }
                // The captured modifier goes through e_2.f, and the result is materialized against
                // the composer below to become the node's modifier.
                val rowModifier = e_2.f(captured as UiModifier?)
                val policy = RowPolicies.forRow(Arrangements.DEFAULT, alignment, composer, 48)
                val engine = composer as ComposerEngine
                // keyHash, the current locals and the materialized modifier are all computed
                // before startNode and later paired with their NodeHooks setters.
                val keyHash = engine.keyHash
                val locals = engine.currentLocals()
                val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                val factory = NodeHooks.FACTORY
                // The node is emitted only when the applier is a NodeApplier; otherwise
                // CoreUi.invalidApplier is called and a NullPointerException ends the call.
                if (engine.applier !is NodeApplier<*>) {
                    CoreUi.invalidApplier()
                    throw NullPointerException()
                }
                // Emit the row node, creating it on first composition
                engine.startNode()
                if (engine.inserting) {
                    engine.createNode(factory)
                } else {
                    engine.reuseNode()
                }
                d_2.E(composer, policy, NodeHooks.SET_POLICY)
                d_2.E(composer, locals, NodeHooks.SET_LOCALS)
                val setKeyHash = NodeHooks.SET_KEY_HASH
                val current = composer as ComposerEngine
                // KeyHashUpdater runs only when the node is new or the stored value differs from
                // keyHash, so an unchanged hash causes no update on recomposition.
                if (current.inserting || current.storedValue() != keyHash) {
                    KeyHashUpdater.update(keyHash, current, keyHash, setKeyHash)
                }
                d_2.E(composer, materialized, NodeHooks.SET_MODIFIER)
                // The icon, the a.c call and the text are all emitted between startNode and
                // end(true).
                IconComposables.icon(
                    PainterLoader.load(R.drawable.delete_red_outline, composer, 0),
                    "Remove current photo", null, ColorValues.DEFAULT_TINT, composer, 3128, 4
                )
                a.c(e_2.q(spacerBase, 8f), composer)
                // The label is loaded from the resource id in primary during composition and drawn
                // in the type scale's bodyStyle with the palette's accentColor.
                val label = StringLoader.load(resId, composer)
                val style = (current.read(TypeScales.LOCAL) as TypeScale).bodyStyle
                TextComposables.text(
                    label, null, (current.read(Palettes.LOCAL) as Palette).accentColor(), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530
                )
                // end(true) must match the startNode above; the only early return happens before
                // the node is started.
                engine.end(true)
                return
            }
            else -> {
                // invoke routes only variant 1 here, besides 0, and this copy behaves exactly like
                // variant 0.
                if ((changed and 0x51) == 16) {
                    val engine = composer as ComposerEngine
                    if (engine.canSkip()) {
                        engine.skipGroup()
                        return
                    }
                }
                val rowModifier = e_2.f(captured as UiModifier?)
                val policy = RowPolicies.forRow(Arrangements.DEFAULT, alignment, composer, 48)
                val engine = composer as ComposerEngine
                val keyHash = engine.keyHash
                val locals = engine.currentLocals()
                val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                val factory = NodeHooks.FACTORY
                if (engine.applier !is NodeApplier<*>) {
                    CoreUi.invalidApplier()
                    throw NullPointerException()
                }
                // Emit the row node, creating it on first composition
                engine.startNode()
                if (engine.inserting) {
                    engine.createNode(factory)
                } else {
                    engine.reuseNode()
                }
                d_2.E(composer, policy, NodeHooks.SET_POLICY)
                d_2.E(composer, locals, NodeHooks.SET_LOCALS)
                val setKeyHash = NodeHooks.SET_KEY_HASH
                val current = composer as ComposerEngine
                if (current.inserting || current.storedValue() != keyHash) {
                    KeyHashUpdater.update(keyHash, current, keyHash, setKeyHash)
                }
                d_2.E(composer, materialized, NodeHooks.SET_MODIFIER)
                IconComposables.icon(
                    PainterLoader.load(R.drawable.delete_red_outline, composer, 0),
                    "Remove current photo", null, ColorValues.DEFAULT_TINT, composer, 3128, 4
                )
                a.c(e_2.q(spacerBase, 8f), composer)
                val label = StringLoader.load(resId, composer)
                val style = (current.read(TypeScales.LOCAL) as TypeScale).bodyStyle
                TextComposables.text(
                    label, null, (current.read(Palettes.LOCAL) as Palette).accentColor(), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530
                )
                engine.end(true)
                return
            }
        }
    }

    /**
     * Variants 0 and 1 draw the row through content and return Unit. Any other variant returns the
     * UiModifier built from the stored line limits and reads only the composer from p2.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                content(p1 as RowContentScope, p2 as ComposerHandle, (p3 as Number).toInt())
                return Unit
            }
            1 -> {
                content(p1 as RowContentScope, p2 as ComposerHandle, (p3 as Number).toInt())
                return Unit
            }
            else -> {
                val composer = p2 as ComposerHandle
                val engine = composer as ComposerEngine
                // Both paths of this branch call end(false) before returning, so the group opened
                // here is always closed.
                engine.startGroup(408240218)
                val minLines = this.primary
                val maxLines = secondary
                LineLimits.check(minLines, maxLines)
                var result: UiModifier = EmptyModifier.EMPTY
                // With minLines 1 and maxLines Int.MAX_VALUE there is nothing to bound, so the
                // empty modifier is returned without reading locals or measuring anything.
                if (minLines == 1 && maxLines == Int.MAX_VALUE) {
                    engine.end(false)
                } else {
                    // Density, font resolver and layout direction come from platform locals, and
                    // each cache below is recomputed when any input it checks reports a change.
                    val density = engine.read(PlatformLocals.DENSITY) as PixelDensity
                    val resolver = engine.read(PlatformLocals.FONT_RESOLVER) as FontResolver
                    val direction = engine.read(PlatformLocals.LAYOUT_DIRECTION) as Direction
                    val style = this.captured as TextStyleSpec?
                    val styleChanged = engine.changed(style) or engine.changed(direction)
                    // storedValue takes no key, and its successive results are cast to a style, a
                    // ValueState and two Numbers. Each cache therefore reads the next slot in call
                    // order, and reordering or removing one of the four blocks would hand the
                    // wrong value to the next. EmptySentinel.EMPTY marks a slot with nothing
                    // stored yet.
                    var resolvedValue = engine.storedValue()
                    val empty = EmptySentinel.EMPTY
                    // The style is resolved against the layout direction once and recomputed only
                    // when the style or the direction changes.
                    if (styleChanged || resolvedValue === empty) {
                        resolvedValue = TextUi.resolveStyle(style, direction)
                        engine.storeValue(resolvedValue)
                    }
                    val resolved = resolvedValue as TextStyleSpec
                    val fontChanged = engine.changed(resolver) or engine.changed(resolved)
                    var fontValue = engine.storedValue()
                    if (fontChanged || fontValue === empty) {
                        val span = resolved.spanStyle
                        val family = span.fontFamily
                        val weight = span.fontWeight
                        // Missing font attributes fall back to Weight.NORMAL, slant 0 and
                        // synthesis 1. The resolver from the local must be a DefaultFontResolver
                        // for the resolve call to work.
                        val fontWeight = weight ?: Weight.NORMAL
                        val slant = span.fontStyle
                        val slantValue = if (slant != null) slant.value else 0
                        val synthesis = span.fontSynthesis
                        val synthesisValue = if (synthesis != null) synthesis.value else 1
                        fontValue = (resolver as DefaultFontResolver).resolve(family, fontWeight, slantValue, synthesisValue)
                        engine.storeValue(fontValue)
                    }
                    val fontState = fontValue as ValueState<*>
                    // The font state's current value takes part in the change check, so a
                    // different value forces both heights to be measured again.
                    val fontLoaded = fontState.value
                    val sizeInputsChanged = engine.changed(density) or engine.changed(resolver) or
                        engine.changed(style) or engine.changed(direction)
                    val oneLineChanged = engine.changed(fontLoaded) or sizeInputsChanged
                    var oneLineValue = engine.storedValue()
                    if (oneLineChanged || oneLineValue === empty) {
                        // One line of SAMPLE_TEXT is measured with a limit of 1, and only the
                        // height of the packed size is kept.
                        oneLineValue = PackedSize.height(
                            DefaultTextSize.measure(resolved, density, resolver, DefaultTextSize.SAMPLE_TEXT, 1)
                        )
                        engine.storeValue(oneLineValue)
                    }
                    val oneLineHeight = (oneLineValue as Number).toInt()
                    val fontLoadedAgain = fontState.value
                    val sizeInputsChangedAgain = engine.changed(density) or engine.changed(resolver) or
                        engine.changed(style) or engine.changed(direction)
                    val twoLinesChanged = engine.changed(fontLoadedAgain) or sizeInputsChangedAgain
                    var twoLinesValue = engine.storedValue()
                    // The sample is measured twice over, joined by a newline, with a limit of 2.
                    if (twoLinesChanged || twoLinesValue === empty) {
                        val sample = DefaultTextSize.SAMPLE_TEXT
                        twoLinesValue = PackedSize.height(
                            DefaultTextSize.measure(resolved, density, resolver, sample + "\n" + sample, 2)
                        )
                        engine.storeValue(twoLinesValue)
                    }
                    // Height of one extra line, used to turn line limits into height bounds
                    val lineHeight = (twoLinesValue as Number).toInt() - oneLineHeight
                    // Example: one line of 20 px and two lines of 36 px give a lineHeight of 16.
                    // minLines 3 then yields 2 * 16 + 20 = 52 px and maxLines 5 yields 4 * 16 + 20
                    // = 84 px, while minLines 1 leaves the minimum null.
                    var maxHeight: Int? = null
                    val minHeight: Int? = if (minLines == 1) {
                        null
                    } else {
                        (minLines - 1) * lineHeight + oneLineHeight
                    }
                    if (maxLines != Int.MAX_VALUE) {
                        maxHeight = (maxLines - 1) * lineHeight + oneLineHeight
                    }
                    // A null bound is passed as Float.NaN, and a present one is converted from
                    // pixels to dp with the density read above; both go to e_2.h together with the
                    // empty modifier.
                    result = e_2.h(
                        result,
                        if (minHeight != null) density.toDp(minHeight) else Float.NaN,
                        if (maxHeight != null) density.toDp(maxHeight) else Float.NaN
                    )
                    engine.end(false)
                }
                return result
            }
        }
    }
}
