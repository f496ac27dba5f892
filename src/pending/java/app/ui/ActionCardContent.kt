/*
 * Stores one action card's text, modifier, three callbacks and two flag values so that a composer
 * can draw the card again later. The composer calls invoke with itself and a number. invoke casts
 * both arguments and calls render. render passes every stored field to one ActionCardComponents
 * function, chosen by variant.
 */
package app.ui

import app.modifier.Modifier2
import app.ui.navigation.UiComposer
import app.util2.ActionCardComponents
import app.util2.ComposeHelpers
import kotlin.jvm.internal.Lambda

/**
 * Recomposition lambda for the action cards; [variant] selects which card is rendered.
 */
class ActionCardContent(
    val modifier: Modifier2,
    val title: String,
    val subtitle: String,
    val caption: String,
    val actionLabel: String,
    val onPrimary: Function0<Unit>,
    val onSecondary: Function0<Unit>,
    val onTertiary: Function0<Unit>,
    val changed: Int,
    val defaults: Int,
    val variant: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * Each card receives the stored changed value with its lowest bit set before
     * ComposeHelpers.updateChangedFlags sees it. For example, changed 6 becomes 7 and changed 7
     * stays 7. defaults is passed on unaltered.
     */
    fun render(composer: UiComposer, flags: Int) {
        val variant = this.variant
        val changed = this.changed
        // Variants 0, 1 and 2 give the plain, info and warning cards. Any other value, negatives
        // included, falls through to the promo card.
        when (variant) {
            0 -> {
                // Every card call takes the same argument order: modifier, the four strings, the
                // three callbacks, then composer, flags and defaults.
                ActionCardComponents.ActionCard(
                    modifier, title, subtitle, caption, actionLabel, onPrimary, onSecondary, onTertiary,
                    composer, ComposeHelpers.updateChangedFlags(changed or 1), defaults
                )
                return
            }
            1 -> {
                ActionCardComponents.InfoActionCard(
                    modifier, title, subtitle, caption, actionLabel, onPrimary, onSecondary, onTertiary,
                    composer, ComposeHelpers.updateChangedFlags(changed or 1), defaults
                )
                return
            }
            2 -> {
                ActionCardComponents.WarningActionCard(
                    modifier, title, subtitle, caption, actionLabel, onPrimary, onSecondary, onTertiary,
                    composer, ComposeHelpers.updateChangedFlags(changed or 1), defaults
                )
                return
            }
            else -> {
                ActionCardComponents.PromoActionCard(
                    modifier, title, subtitle, caption, actionLabel, onPrimary, onSecondary, onTertiary,
                    composer, ComposeHelpers.updateChangedFlags(changed or 1), defaults
                )
                return
            }
        }
    }

    /**
     * p1 must be a UiComposer and p2 a Number, or the casts throw ClassCastException. Every
     * variant takes the same path into render, and render alone decides which card is drawn.
     */
    override fun invoke(p1: Any?, p2: Any?): Unit {
        when (variant) {
            0 -> {
                render(p1 as UiComposer, (p2 as Number).toInt())
                return Unit
            }
            1 -> {
                render(p1 as UiComposer, (p2 as Number).toInt())
                return Unit
            }
            2 -> {
                render(p1 as UiComposer, (p2 as Number).toInt())
                return Unit
            }
            else -> {
                render(p1 as UiComposer, (p2 as Number).toInt())
                return Unit
            }
        }
    }
}
