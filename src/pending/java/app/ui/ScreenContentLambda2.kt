/*
 * Wraps a call to one of three list screens as a two-argument lambda: variant 0 goes to
 * CoreUi.itemsPane, 1 goes to TextUi.itemsList and any other value goes to GridUi.itemsGrid. The
 * modifier, items, scroll state, two handlers, action and stored flags are fixed at construction
 * and handed to whichever screen is chosen.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import runtime.ComposerHandle
import scrolling.ListScrollState
import shared.CoreUi
import shared.Flags
import shared.GridUi
import shared.TextUi
import uicore.UiModifier

/**
 * Every field is set only through the constructors and read by content; all but variant are
 * forwarded to the target screen.
 */
class ScreenContentLambda2 private constructor(
    @JvmField val variant: Int,
    @JvmField val modifier: UiModifier?,
    @JvmField val items: List<*>?,
    @JvmField val state: ListScrollState?,
    @JvmField val handler: Function1<*, *>?,
    @JvmField val otherHandler: Function1<*, *>?,
    @JvmField val action: Function0<*>?,
    @JvmField val changed: Int,
    @JvmField val changedFlags: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Fixes the variant to 1, so instances built this way always render TextUi.itemsList.
     */
    constructor(
        items: List<*>?,
        state: ListScrollState?,
        handler: Function1<*, *>?,
        otherHandler: Function1<*, *>?,
        action: Function0<*>?,
        modifier: UiModifier?,
        changed: Int,
        changedFlags: Int,
    ) : this(1, modifier, items, state, handler, otherHandler, action, changed, changedFlags)

    /**
     * Takes the variant last and moves it to the first slot of the primary constructor; any value
     * other than 0 or 1 selects the grid.
     */
    constructor(
        modifier: UiModifier?,
        items: List<*>?,
        state: ListScrollState?,
        handler: Function1<*, *>?,
        otherHandler: Function1<*, *>?,
        action: Function0<*>?,
        changed: Int,
        changedFlags: Int,
        variant: Int,
    ) : this(variant, modifier, items, state, handler, otherHandler, action, changed, changedFlags)

    fun content(composer: ComposerHandle, changed: Int) {
        val variant = this.variant
        // The flags come from the stored changed field, with bit 0 forced on before
        // Flags.updateChanged; a stored 6 reaches updateChanged as 7.
        val changedValue = this.changed
        when (variant) {
            0 -> {
                CoreUi.itemsPane(
                    Flags.updateChanged(changedValue or 1), changedFlags, state, composer, modifier, items, action,
                    handler, otherHandler
                )
                return
            }
            1 -> {
                TextUi.itemsList(
                    Flags.updateChanged(changedValue or 1), changedFlags, state, composer, modifier, items, action,
                    handler, otherHandler
                )
                return
            }
            else -> {
                GridUi.itemsGrid(
                    Flags.updateChanged(changedValue or 1), changedFlags, state, composer, modifier, items, action,
                    handler, otherHandler
                )
                return
            }
        }
    }

    /**
     * Every branch does the same thing: p1 must be a ComposerHandle, p2 must be a Number, and Unit
     * is returned.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                content(p1 as ComposerHandle, (p2 as Number).toInt())
                return Unit
            }
            1 -> {
                content(p1 as ComposerHandle, (p2 as Number).toInt())
                return Unit
            }
            else -> {
                content(p1 as ComposerHandle, (p2 as Number).toInt())
                return Unit
            }
        }
    }
}
