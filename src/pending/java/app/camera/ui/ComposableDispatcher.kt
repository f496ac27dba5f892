/*
 * A two-argument restart lambda (composer, changed flags) that stores the arguments of one call to
 * one of six composables. Each constructor puts its arguments into the shared slots first, second,
 * third and callback and fixes variant. render casts the slots back to the types that variant's
 * composable expects and calls it again with the stored changed and defaults values. invoke only
 * unpacks the composer and the flag number and then delegates to render.
 */
package app.camera.ui

import app.cards.ActionCardKt
import app.common.CommonRowsKt
import app.common.RuntimeUtils
import app.ui.navigation.Composer
import app.controls.ControlStyle
import app.options.OptionListKt
import app.settings.SettingsRowsKt
import app.util2.Modifier2
import app.widgets.WidgetSpec
import kotlin.jvm.internal.Lambda

// Restart lambda shared by several composables; variant selects which one is re-invoked.
class ComposableDispatcher : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Values 0 to 4 select specific composables, and any other value falls to ActionRow. The
     * constructor with a variant parameter serves 4 (SettingsTextRow) and, for example, 5
     * (ActionRow).
     */
    val variant: Int
    /**
     * Slot type depends on variant: ScreenState for 0, the label for 1, WidgetSpec for 2, the
     * option list for 3, and the title for 4 and above.
     */
    val first: Any?
    val enabled: Boolean
    /**
     * Holds onChange for 0, the icon for 1, the style for 2, onSelect for 3, and the subtitle for
     * 4 and above.
     */
    val second: Any?
    val modifier: Modifier2
    /**
     * Holds content for 0 to 2, text for 3, and extra otherwise, which render casts to String for
     * 4 and to Function0 for any other value.
     */
    val third: Any?
    val callback: Function<*>
    /**
     * These are the flags of the original call. Each branch ORs in 1 before passing them through
     * RuntimeUtils.updateChangedFlags.
     */
    val changed: Int
    /**
     * Passed to the target composable unchanged.
     */
    val defaults: Int

    /**
     * Records a LabeledButton call as variant 1.
     */
    constructor(
        label: String,
        enabled: Boolean,
        icon: ButtonIcon,
        modifier: Modifier2,
        content: Function3<*, *, *, *>,
        onClick: Function0<*>,
        changed: Int,
        defaults: Int,
    ) : super(2) {
        variant = 1
        first = label
        this.enabled = enabled
        second = icon
        this.modifier = modifier
        third = content
        callback = onClick
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * Every cast here must match what the constructor for the same variant stored, or the call
     * fails with ClassCastException. For example, variant 2 stored spec in first, and it is read
     * back as WidgetSpec.
     */
    fun render(composer: Composer?, changedFlags: Int) {
        val variant = this.variant
        val changed = this.changed
        val third = this.third
        val second = this.second
        val callback = this.callback
        val first = this.first
        when (variant) {
            0 -> {
                kotlin.jvm.internal.l_2.b(
                    first as ScreenState?,
                    callback as Function0<*>,
                    second as Function1<*, *>?,
                    modifier,
                    enabled,
                    third as Function2<*, *, *>?,
                    composer,
                    RuntimeUtils.updateChangedFlags(changed or 1),
                    defaults,
                )
                return
            }
            1 -> {
                LabeledButtonKt.LabeledButton(
                    first as String?,
                    enabled,
                    second as ButtonIcon?,
                    modifier,
                    third as Function3<*, *, *, *>?,
                    callback as Function0<*>,
                    composer,
                    RuntimeUtils.updateChangedFlags(changed or 1),
                    defaults,
                )
                return
            }
            2 -> {
                ActionCardKt.ActionCard(
                    callback as Function0<*>,
                    modifier,
                    enabled,
                    first as WidgetSpec?,
                    second as ControlStyle?,
                    third as Function2<*, *, *>?,
                    composer,
                    RuntimeUtils.updateChangedFlags(changed or 1),
                    defaults,
                )
                return
            }
            3 -> {
                // The argument order is not the slot order: second (onSelect) is passed before
                // first (options).
                OptionListKt.OptionList(
                    modifier,
                    enabled,
                    second as Function1<*, *>?,
                    first as List<*>?,
                    callback as Function1<*, *>,
                    third as String?,
                    composer,
                    RuntimeUtils.updateChangedFlags(changed or 1),
                    defaults,
                )
                return
            }
            4 -> {
                // SettingsTextRow and ActionRow receive the same slots; they differ only in how
                // third is cast.
                SettingsRowsKt.SettingsTextRow(
                    modifier,
                    first as String?,
                    second as String?,
                    enabled,
                    callback as Function0<*>,
                    third as String?,
                    composer,
                    RuntimeUtils.updateChangedFlags(changed or 1),
                    defaults,
                )
                return
            }
            else -> {
                CommonRowsKt.ActionRow(
                    modifier,
                    first as String?,
                    second as String?,
                    enabled,
                    callback as Function0<*>,
                    third as Function0<*>?,
                    composer,
                    RuntimeUtils.updateChangedFlags(changed or 1),
                    defaults,
                )
                return
            }
        }
    }

    /**
     * Every branch is the same. p2 must be a Number or the cast throws, and the call always
     * returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                render(p1 as Composer?, (p2 as Number).toInt())
                return Unit
            }
            1 -> {
                render(p1 as Composer?, (p2 as Number).toInt())
                return Unit
            }
            2 -> {
                render(p1 as Composer?, (p2 as Number).toInt())
                return Unit
            }
            3 -> {
                render(p1 as Composer?, (p2 as Number).toInt())
                return Unit
            }
            4 -> {
                render(p1 as Composer?, (p2 as Number).toInt())
                return Unit
            }
            else -> {
                render(p1 as Composer?, (p2 as Number).toInt())
                return Unit
            }
        }
    }

    /**
     * Records an ActionCard call as variant 2.
     */
    constructor(
        onClick: Function0<*>,
        modifier: Modifier2,
        enabled: Boolean,
        spec: WidgetSpec,
        style: ControlStyle,
        content: Function2<*, *, *>,
        changed: Int,
        defaults: Int,
    ) : super(2) {
        variant = 2
        callback = onClick
        this.modifier = modifier
        this.enabled = enabled
        first = spec
        second = style
        third = content
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * Records a variant-0 call that keeps the ScreenState in first.
     */
    constructor(
        state: ScreenState,
        onClick: Function0<*>,
        onChange: Function1<*, *>,
        modifier: Modifier2,
        enabled: Boolean,
        content: Function2<*, *, *>,
        changed: Int,
        defaults: Int,
    ) : super(2) {
        variant = 0
        first = state
        callback = onClick
        second = onChange
        this.modifier = modifier
        this.enabled = enabled
        third = content
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * The caller chooses variant. For 4, extra must be a String; for any other value not covered
     * by the other constructors, it must be a Function0, to match render's casts.
     */
    constructor(
        modifier: Modifier2,
        title: String,
        subtitle: String,
        enabled: Boolean,
        onClick: Function0<*>,
        extra: Any?,
        changed: Int,
        defaults: Int,
        variant: Int,
    ) : super(2) {
        this.variant = variant
        this.modifier = modifier
        first = title
        second = subtitle
        this.enabled = enabled
        callback = onClick
        third = extra
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * Records an OptionList call as variant 3. options goes in first and onSelect in second, the
     * reverse of their parameter order.
     */
    constructor(
        modifier: Modifier2,
        enabled: Boolean,
        onSelect: Function1<*, *>,
        options: List<*>,
        onChange: Function1<*, *>,
        text: String,
        changed: Int,
        defaults: Int,
    ) : super(2) {
        variant = 3
        this.modifier = modifier
        this.enabled = enabled
        second = onSelect
        first = options
        callback = onChange
        third = text
        this.changed = changed
        this.defaults = defaults
    }
}
