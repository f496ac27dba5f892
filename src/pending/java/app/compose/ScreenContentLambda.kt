/*
 * Serves several Compose roles, with caseIndex choosing the role and captured holding the one
 * value that role needs. invoke casts its three untyped arguments, sending cases 0, 1 and 5 to
 * measure and cases 4, 6 and 7 to createModifier. The remaining cases run inline as composable
 * content, a group returning captured, a callback forwarder or a factory. The case 6 modifier
 * measures through a new case 5 instance whose captured value is the remembered y1.n2_2 object, so
 * during layout measure reads the size that createModifier stored during composition.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.compose

import androidx.compose.animation.ContentTransform
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import app.util4.AppHelpers
import com.torneto.quickfire.R
import content.ContentEntry
import content.ContentSemantics
import content.StateContentLambda
import outline.ComposeOutlines

/**
 * The type captured must have depends on caseIndex: ContentTransform for 0, TextStyle for 6,
 * y1.n2_2 for 5, and so on. A mismatch fails with ClassCastException when that case runs, not at
 * construction.
 */
class ScreenContentLambda(
    val captured: Any?,
    val caseIndex: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Each branch opens its own keyed replaceable group, keeping its remembered slots apart;
     * indices other than 4 and 6 take the else branch. Slots are matched by position, so the order
     * of rememberedValue calls in a branch must stay fixed, and each group start must be ended
     * before returning.
     */
    fun createModifier(modifier: Modifier, composer: Composer): Modifier {
        // Composer.Empty marks a slot that was never written, which is how every remember block
        // below detects first composition.
        val empty = Composer.Empty
        when (caseIndex) {
            4 -> {
                composer.startReplaceableGroup(-1415685722)
                val source = captured as q1.f1_2
                val changed = composer.changed(source)
                var remembered = composer.rememberedValue()
                // Reuses the earlier q1.e0_2 unless the captured source changed or nothing was
                // stored yet.
                if (changed || remembered === empty) {
                    remembered = q1.e0_2(source)
                    composer.updateRememberedValue(remembered)
                }
                val result = remembered as q1.e0_2
                composer.endReplaceableGroup()
                return result
            }

            6 -> {
                composer.startReplaceableGroup(1582736677)
                val density = composer.consume(LocalDensity)
                val fontFamilyResolver = composer.consume(LocalFontFamilyResolver)
                val layoutDirection = composer.consume(LocalLayoutDirection)
                val style = captured as TextStyle
                // The non-short-circuit or keeps both changed() calls running every time; each one
                // consumes a slot, so skipping one would shift every later slot.
                val styleChanged = composer.changed(style) or composer.changed(layoutDirection)
                var rememberedStyle = composer.rememberedValue()
                if (styleChanged || rememberedStyle === empty) {
                    rememberedStyle = resolveDefaults(style, layoutDirection)
                    composer.updateRememberedValue(rememberedStyle)
                }
                val resolvedStyle = rememberedStyle as TextStyle
                // Keyed on the resolved style, so a layout direction change that alters the output
                // of resolveDefaults also re-resolves the typeface.
                val typefaceChanged = composer.changed(fontFamilyResolver) or composer.changed(resolvedStyle)
                var rememberedTypeface = composer.rememberedValue()
                if (typefaceChanged || rememberedTypeface === empty) {
                    rememberedTypeface = fontFamilyResolver.resolve(
                        resolvedStyle.fontFamily,
                        resolvedStyle.fontWeight ?: FontWeight.Normal,
                        resolvedStyle.fontStyle ?: FontStyle.Normal,
                        resolvedStyle.fontSynthesis ?: FontSynthesis.All,
                    )
                    composer.updateRememberedValue(rememberedTypeface)
                }
                val typeface = rememberedTypeface as State<*>
                // Remembered without keys: one y1.n2_2 instance lives as long as this group and is
                // updated in place below. Because of that, changedInstance after it reports a
                // change only on first composition.
                var rememberedSize = composer.rememberedValue()
                if (rememberedSize === empty) {
                    // Built from the raw style, so whenever resolveDefaults changed anything the
                    // comparison below fires on the very first pass.
                    rememberedSize = y1.n2_2(layoutDirection, density, fontFamilyResolver, style, typeface.value)
                    composer.updateRememberedValue(rememberedSize)
                }
                val minSizeState = rememberedSize as y1.n2_2
                // Reading the typeface State during composition subscribes to it, so a new
                // typeface value recomposes this code and refreshes the stored size.
                val typefaceValue = typeface.value
                // Recompute the minimum size only when one of its inputs changed.
                if (layoutDirection != minSizeState.a || density != minSizeState.b ||
                    fontFamilyResolver != minSizeState.c || resolvedStyle != minSizeState.d ||
                    typefaceValue != minSizeState.e
                ) {
                    minSizeState.a = layoutDirection
                    minSizeState.b = density
                    minSizeState.c = fontFamilyResolver
                    minSizeState.d = resolvedStyle
                    minSizeState.e = typefaceValue
                    // measure case 5 reads f as a packed pair, with width in the high 32 bits and
                    // height in the low 32 bits.
                    minSizeState.f = y1.b2_2.a(resolvedStyle, density, fontFamilyResolver, y1.b2_2.a, 1)
                }
                val stateChanged = composer.changedInstance(minSizeState)
                var rememberedMeasure = composer.rememberedValue()
                if (stateChanged || rememberedMeasure === empty) {
                    // Captures the mutable object itself, so later in-place updates to f reach
                    // layout without rebuilding this modifier.
                    rememberedMeasure = ScreenContentLambda(minSizeState, 5)
                    composer.updateRememberedValue(rememberedMeasure)
                }
                @Suppress("UNCHECKED_CAST")
                val result = Modifier.layout(
                    rememberedMeasure as MeasureScope.(Measurable, Constraints) -> MeasureResult,
                )
                composer.endReplaceableGroup()
                return result
            }

            else -> {
                // Case 7 path, also taken by any index other than 4 and 6. The IntSize state is
                // remembered once, and the same MutableState instance goes to both remembered
                // lambdas, so they keep sharing it even when one of them is rebuilt.
                composer.startReplaceableGroup(1980580247)
                val density = composer.consume(LocalDensity)
                var rememberedSize = composer.rememberedValue()
                if (rememberedSize === empty) {
                    rememberedSize = mutableStateOf(IntSize.Zero)
                    composer.updateRememberedValue(rememberedSize)
                }
                val magnifierSize = rememberedSize as MutableState<*>
                val manager = captured as c2.n0_2
                val managerChanged = composer.changedInstance(manager)
                var rememberedCenter = composer.rememberedValue()
                // changedInstance compares by reference, so only a different c2.n0_2 object
                // rebuilds l1.x0_2; an equal copy does not.
                if (managerChanged || rememberedCenter === empty) {
                    rememberedCenter = l1.x0_2(8, manager, magnifierSize)
                    composer.updateRememberedValue(rememberedCenter)
                }
                val center = rememberedCenter as () -> Any?
                val densityChanged = composer.changed(density)
                var rememberedOnSize = composer.rememberedValue()
                if (densityChanged || rememberedOnSize === empty) {
                    rememberedOnSize = c2.s0_2(density, magnifierSize, 1)
                    composer.updateRememberedValue(rememberedOnSize)
                }
                @Suppress("UNCHECKED_CAST")
                val onSizeChanged = rememberedOnSize as (Any?) -> Any?
                val animationSpec = c2.f0_2.a_2
                val result = AppHelpers.composedModifier(modifier, l1.m1_2(3, center, onSizeChanged))
                composer.endReplaceableGroup()
                return result
            }
        }
    }

    /**
     * Layout policy for cases 0, 1 and 5, with 5 and any other index in the else branch. Each
     * reports the child's measured size and no alignment lines.
     */
    fun measure(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        val alignmentLines = emptyMap<AlignmentLine, Int>()
        when (caseIndex) {
            0 -> {
                // Constraints pass through unchanged, so the layout is exactly the child's size.
                val placeable = measurable.measure(constraints)
                return scope.layout(
                    placeable.width,
                    placeable.height,
                    alignmentLines,
                    ZIndexPlacementLambda(1, placeable, captured as ContentTransform),
                )
            }

            1 -> {
                val placeable = measurable.measure(constraints)
                ComposeOutlines.checkCaptured(captured)
                if (scope.isLookingAhead) {
                    val lookaheadWidth = placeable.width
                    throw NullPointerException()
                }
                return scope.layout(placeable.width, placeable.height, alignmentLines, PlacementLambda(placeable, 0))
            }

            else -> {
                // Raises the child's minimums to the stored size, clamped to the incoming bounds.
                // For example, with f = (120L shl 32) or 48, width 0..100 and height 40..200, the
                // child gets minWidth 100 and minHeight 48, and the maxima are untouched.
                val minSize = (captured as y1.n2_2).f
                val placeable = measurable.measure(
                    constraints.copy(
                        minWidth = (minSize shr 32).toInt().coerceIn(constraints.minWidth, constraints.maxWidth),
                        minHeight = (minSize and 0xFFFFFFFFL).toInt()
                            .coerceIn(constraints.minHeight, constraints.maxHeight),
                    ),
                )
                return scope.layout(placeable.width, placeable.height, alignmentLines, PlacementLambda(placeable, 8))
            }
        }
    }

    /**
     * Casts the arguments per case, so wrong argument types throw ClassCastException. Composable
     * cases take the Composer from the second argument and the change bits from the third.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (caseIndex) {
            0 -> return measure(first as MeasureScope, second as Measurable, third as Constraints)
            1 -> return measure(first as MeasureScope, second as Measurable, third as Constraints)
            2 -> {
                val segment = first as k1.n1_2
                val composer = second as Composer
                (third as Number).toInt()
                // Returns captured as a k1.c0_2; the group around it is empty but is still opened
                // and closed as a pair.
                composer.startReplaceableGroup(438406499)
                val spec = captured as k1.c0_2
                composer.endReplaceableGroup()
                return spec
            }

            3 -> {
                val firstChange = first as m3.r_2
                val change = second as m3.r_2
                val delta = (third as z2.c_2).a_2
                val onPosition = captured as (Any?) -> Any?
                val position = change.c
                // Forwards the second argument's c, wrapped in a new z2.c_2, to the captured
                // callback and returns Unit.
                onPosition(z2.c_2(position))
                return Unit
            }

            4 -> {
                val modifier = first as Modifier
                val composer = second as Composer
                (third as Number).toInt()
                // Cases 4, 6 and 7 share this path; createModifier branches on caseIndex again,
                // and 7 falls into its else branch.
                return createModifier(modifier, composer)
            }

            5 -> return measure(first as MeasureScope, second as Measurable, third as Constraints)
            6 -> {
                val modifier = first as Modifier
                val composer = second as Composer
                (third as Number).toInt()
                return createModifier(modifier, composer)
            }

            7 -> {
                val modifier = first as Modifier
                val composer = second as Composer
                (third as Number).toInt()
                return createModifier(modifier, composer)
            }

            8 -> {
                val tooltipScope = first as q1.r_2
                val composer = second as Composer
                val changed = (third as Number).toInt()
                // Skips only when the composer can skip and the change bits masked with 0x51 equal
                // 16. For example, 0x12 masks to 0x10 and may skip, while 0x11 masks to 0x11 and
                // always draws.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val painter = x9.e_2.B(R.drawable.info_circle_black_outline, composer, 0)
                    // On first composition the slot is Empty, and
                    // ComposeOutlines.rememberInteractionSource supplies the source instead.
                    val remembered = composer.rememberedValue()
                    // A click on the drawn painter runs the captured () -> Unit; indication null
                    // means no press feedback is drawn.
                    f2.d1_2.a(
                        painter,
                        "",
                        Modifier.clickable(
                            interactionSource = (if (remembered === Composer.Empty) {
                                ComposeOutlines.rememberInteractionSource(composer)
                            } else {
                                remembered
                            }) as MutableInteractionSource,
                            indication = null,
                            onClick = captured as () -> Unit,
                        ),
                        0L,
                        composer,
                        56,
                        8,
                    )
                }
                return Unit
            }

            9 -> {
                val entry = first as ContentEntry
                val composer = second as Composer
                val changed = (third as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // captured must be a State; it reaches the content through StateContentLambda
                    // case 3.
                    xa.f0_2.z(
                        x3.l_2.a(Modifier, false, ContentSemantics.contentSemantics),
                        p2.p_2.b(composer, 807728771, StateContentLambda(captured as State<*>, 3)),
                        composer,
                        48,
                        0,
                    )
                }
                return Unit
            }

            else -> {
                // first is cast before the choice, so both branches need an ss.g_2. Index 10
                // builds ok.d4_2 from the third argument, and any other leftover index builds
                // uk.b5_2 from the second. The new object is returned without being called.
                val select = first as ss.g_2
                val lambda: Any = when (caseIndex) {
                    10 -> ok.d4_2(third, captured as ns.g_2, select, 4)
                    else -> uk.b5_2(29, captured as us.d_2, second)
                }
                return lambda
            }
        }
    }
}
