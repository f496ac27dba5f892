/*
 * Renders the content slot of a label button or of a snackbar host, with the body chosen by the
 * variant captured at construction. invoke is the three-argument entry point. It casts its
 * arguments and sends variants 8 and 9 to snackbarContent, which takes a SnackbarEntry, and every
 * other variant to labelContent, which takes a RowContentScope. Both methods first fold the change
 * flags and ask the ComposerEngine whether the group can be skipped, and only then read theme
 * locals and emit text or a snackbar. The captured label is the only data they share: it is either
 * shown as text or compared with a snackbar's message.
 */
package app.ui

import com.torneto.quickfire.R
import feedback.ConfirmSnackbar
import kotlin.jvm.internal.Lambda
import layout.RowContentScope
import material.Palette
import material.Palettes
import material.SnackbarComposables
import material.SnackbarEntry
import material.TextComposables
import material.TypeScale
import material.TypeScales
import runtime.ComposerEngine
import runtime.ComposerHandle

/**
 * Holds a possibly null label and the variant that picks which body to draw. Both are vals, so
 * neither changes after construction, and the Lambda arity of 3 matches invoke's three parameters.
 */
class LabelButtonContent(
    @JvmField val label: String?,
    @JvmField val variant: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Draws one snackbar entry, and the variants split entries by their message. Variant 8 handles
     * entries whose message differs from the label, and any other variant handles entries whose
     * message equals it; coming from invoke, that other variant is 9. Two instances built with
     * variants 8 and 9 and the same label would therefore show each entry through exactly one of
     * them.
     */
    fun snackbarContent(data: SnackbarEntry, composer: ComposerHandle, changed: Int) {
        val variant = this.variant
        val label = this.label
        when (variant) {
            8 -> {
                // When none of the 0xe bits of changed are set, the composer is asked whether data
                // changed, and the answer is recorded as 4 if it did or 2 if it did not; otherwise
                // the caller's bits are kept as given.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if (!(composer as ComposerEngine).changed(data)) 2 else 4)
                } else {
                    changed
                }
                // Skipping is considered only when the masked flags equal 18. Example: changed 16
                // with unchanged data gives dirty 18, and 18 and 0x5b is 18, so the group is
                // skipped if canSkip allows it. With changed data, dirty is 20, the mask gives 16,
                // and the snackbar is drawn again.
                if ((dirty and 0x5b) == 18) {
                    val engine = composer as ComposerEngine
                    if (engine.canSkip()) {
                        engine.skipGroup()
                        return
                    }
                }
                val info = data.info
                // Entries whose message equals the label are left to the other variant; this
                // branch shows ConfirmSnackbar with the check_snackbar_black_outline drawable and
                // the entry's own message.
                if (info.message != label) {
                    ConfirmSnackbar.show(
                        null, R.drawable.check_snackbar_black_outline, info.message, false, 0L, composer, 3072, 17
                    )
                }
                return
            }
            else -> {
                // Same flag folding as variant 8, kept in a var because its low bits are forwarded
                // to the snackbar below.
                var dirty = changed
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or (if (!(composer as ComposerEngine).changed(data)) 2 else 4)
                }
                if ((dirty and 0x5b) == 18) {
                    val engine = composer as ComposerEngine
                    if (engine.canSkip()) {
                        engine.skipGroup()
                        return
                    }
                }
                // Only entries whose message equals the label get the standard snackbar. dirty and
                // 0xe forwards just the bits computed from changed(data), so the snackbar learns
                // whether its entry changed.
                if (data.info.message == label) {
                    SnackbarComposables.snackbar(
                        data, null, false, null, 0L, 0L, 0L, 0L, 0L, composer, dirty and 0xe, 510
                    )
                }
                return
            }
        }
    }

    /**
     * Draws the label as a single text in the current type scale's buttonStyle. Variant 0 colours
     * it with the palette's accentColor and variants 1 to 7 use textColor. Variant 10 and all
     * other variants pass 0L for the colour and end with 65534 instead of 65530.
     */
    fun labelContent(scope: RowContentScope, composer: ComposerHandle, changed: Int) {
        when (this.variant) {
            0 -> {
                // No argument is tested for change here, so the raw flags decide alone. changed 16
                // matches the 0x51 mask and allows a skip, while 17 or 80 do not.
                if ((changed and 0x51) == 16) {
                    val engine = composer as ComposerEngine
                    if (engine.canSkip()) {
                        engine.skipGroup()
                        return
                    }
                }
                // Style and colour are read from the TypeScales and Palettes locals on every run
                // rather than captured at construction; only the label comes from this instance.
                val local = TypeScales.LOCAL
                val engine = composer as ComposerEngine
                val style = (engine.read(local) as TypeScale).buttonStyle
                val color = (engine.read(Palettes.LOCAL) as Palette).accentColor()
                TextComposables.text(
                    this.label, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, 0, 0, 65530
                )
                return
            }
            1 -> {
                if ((changed and 0x51) == 16) {
                    val engine = composer as ComposerEngine
                    if (engine.canSkip()) {
                        engine.skipGroup()
                        return
                    }
                }
                val local = TypeScales.LOCAL
                val engine = composer as ComposerEngine
                val style = (engine.read(local) as TypeScale).buttonStyle
                // Variants 1 through 7 differ from variant 0 only in using textColor instead of
                // accentColor.
                val color = (engine.read(Palettes.LOCAL) as Palette).textColor()
                TextComposables.text(
                    this.label, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, 0, 0, 65530
                )
                return
            }
            2 -> {
                if ((changed and 0x51) == 16) {
                    val engine = composer as ComposerEngine
                    if (engine.canSkip()) {
                        engine.skipGroup()
                        return
                    }
                }
                val local = TypeScales.LOCAL
                val engine = composer as ComposerEngine
                val style = (engine.read(local) as TypeScale).buttonStyle
                val color = (engine.read(Palettes.LOCAL) as Palette).textColor()
                TextComposables.text(
                    this.label, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, 0, 0, 65530
                )
                return
            }
            3 -> {
                if ((changed and 0x51) == 16) {
                    val engine = composer as ComposerEngine
                    if (engine.canSkip()) {
                        engine.skipGroup()
                        return
                    }
                }
                val local = TypeScales.LOCAL
                val engine = composer as ComposerEngine
                val style = (engine.read(local) as TypeScale).buttonStyle
                val color = (engine.read(Palettes.LOCAL) as Palette).textColor()
                TextComposables.text(
                    this.label, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, 0, 0, 65530
                )
                return
            }
            4 -> {
                if ((changed and 0x51) == 16) {
                    val engine = composer as ComposerEngine
                    if (engine.canSkip()) {
                        engine.skipGroup()
                        return
                    }
                }
                val local = TypeScales.LOCAL
                val engine = composer as ComposerEngine
                val style = (engine.read(local) as TypeScale).buttonStyle
                val color = (engine.read(Palettes.LOCAL) as Palette).textColor()
                TextComposables.text(
                    this.label, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, 0, 0, 65530
                )
                return
            }
            5 -> {
                if ((changed and 0x51) == 16) {
                    val engine = composer as ComposerEngine
                    if (engine.canSkip()) {
                        engine.skipGroup()
                        return
                    }
                }
                val local = TypeScales.LOCAL
                val engine = composer as ComposerEngine
                val style = (engine.read(local) as TypeScale).buttonStyle
                val color = (engine.read(Palettes.LOCAL) as Palette).textColor()
                TextComposables.text(
                    this.label, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, 0, 0, 65530
                )
                return
            }
            6 -> {
                if ((changed and 0x51) == 16) {
                    val engine = composer as ComposerEngine
                    if (engine.canSkip()) {
                        engine.skipGroup()
                        return
                    }
                }
                val local = TypeScales.LOCAL
                val engine = composer as ComposerEngine
                val style = (engine.read(local) as TypeScale).buttonStyle
                val color = (engine.read(Palettes.LOCAL) as Palette).textColor()
                TextComposables.text(
                    this.label, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, 0, 0, 65530
                )
                return
            }
            7 -> {
                if ((changed and 0x51) == 16) {
                    val engine = composer as ComposerEngine
                    if (engine.canSkip()) {
                        engine.skipGroup()
                        return
                    }
                }
                val local = TypeScales.LOCAL
                val engine = composer as ComposerEngine
                val style = (engine.read(local) as TypeScale).buttonStyle
                val color = (engine.read(Palettes.LOCAL) as Palette).textColor()
                TextComposables.text(
                    this.label, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, 0, 0, 65530
                )
                return
            }
            10 -> {
                if ((changed and 0x51) == 16) {
                    val engine = composer as ComposerEngine
                    if (engine.canSkip()) {
                        engine.skipGroup()
                        return
                    }
                }
                // No palette is read in this branch: the colour argument is 0L and the final
                // argument is 65534 rather than 65530.
                val label = this.label
                val local = TypeScales.LOCAL
                TextComposables.text(
                    label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((composer as ComposerEngine).read(local) as TypeScale).buttonStyle, composer, 0, 0, 65534
                )
                return
            }
            else -> {
                // Reached by any variant not listed above, including 8 and 9, although invoke
                // sends those two to snackbarContent instead.
                if ((changed and 0x51) == 16) {
                    val engine = composer as ComposerEngine
                    if (engine.canSkip()) {
                        engine.skipGroup()
                        return
                    }
                }
                val label = this.label
                val local = TypeScales.LOCAL
                TextComposables.text(
                    label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((composer as ComposerEngine).read(local) as TypeScale).buttonStyle, composer, 0, 0, 65534
                )
                return
            }
        }
    }

    /**
     * p1 must be a SnackbarEntry for variants 8 and 9 and a RowContentScope for every other
     * variant. p2 is the composer and p3 is a Number whose int value becomes the change flags. A
     * mismatched type fails with ClassCastException, and every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                labelContent(p1 as RowContentScope, p2 as ComposerHandle, (p3 as Number).toInt())
                return Unit
            }
            1 -> {
                labelContent(p1 as RowContentScope, p2 as ComposerHandle, (p3 as Number).toInt())
                return Unit
            }
            2 -> {
                labelContent(p1 as RowContentScope, p2 as ComposerHandle, (p3 as Number).toInt())
                return Unit
            }
            3 -> {
                labelContent(p1 as RowContentScope, p2 as ComposerHandle, (p3 as Number).toInt())
                return Unit
            }
            4 -> {
                labelContent(p1 as RowContentScope, p2 as ComposerHandle, (p3 as Number).toInt())
                return Unit
            }
            5 -> {
                labelContent(p1 as RowContentScope, p2 as ComposerHandle, (p3 as Number).toInt())
                return Unit
            }
            6 -> {
                labelContent(p1 as RowContentScope, p2 as ComposerHandle, (p3 as Number).toInt())
                return Unit
            }
            7 -> {
                labelContent(p1 as RowContentScope, p2 as ComposerHandle, (p3 as Number).toInt())
                return Unit
            }
            8 -> {
                // Variants 8 and 9 share this method, and its own when separates their behaviour.
                snackbarContent(p1 as SnackbarEntry, p2 as ComposerHandle, (p3 as Number).toInt())
                return Unit
            }
            9 -> {
                snackbarContent(p1 as SnackbarEntry, p2 as ComposerHandle, (p3 as Number).toInt())
                return Unit
            }
            10 -> {
                labelContent(p1 as RowContentScope, p2 as ComposerHandle, (p3 as Number).toInt())
                return Unit
            }
            else -> {
                labelContent(p1 as RowContentScope, p2 as ComposerHandle, (p3 as Number).toInt())
                return Unit
            }
        }
    }
}
