/*
 * Holds the arguments for one of three composable screens and forwards them to the matching one
 * when invoked with a composer. Each constructor fixes kind: 0 for ProfileActionsDialog, 1 for
 * ShareActionsBar and 2 for ActionCard. Each constructor stores its arguments in the same shared
 * fields. Because value, callback and items have different real types per kind, Content casts them
 * back according to kind. A field must therefore only be read under the kind that set it.
 */
package app.ui

import android.net.Uri
import app.ui.navigation.Composer
import app.ui.navigation.MutableState
import app.util2.ActionCardComponents
import app.util2.ComposeHelpers
import app.util2.spreadBits
import app.util3.AppUtils
import coroutines.Modifier2

class DispatchingContent : Function2<Composer, Int, Unit> {
    val kind: Int
    val modifier: Modifier2
    /**
     * value, callback and items are untyped. Kind 0 stores two Function0 and a MutableState, kind
     * 1 stores two Function0 and the onMore Function1, and kind 2 stores a Uri?, a Function1 and a
     * List.
     */
    val value: Any?
    val callback: Any?
    val items: Any?
    val onFirst: Function0<Unit>
    val onSecond: Function0<Unit>
    val onThird: Function0<Unit>
    val enabled: Boolean
    val changedBits: Int
    val defaultBits: Int

    constructor(modifier: Modifier2, uri: Uri?, onTap: Function1<Any?, Unit>, list: List<Any?>, onFirst: Function0<Unit>, onSecond: Function0<Unit>, onThird: Function0<Unit>, enabled: Boolean, changedBits: Int, defaultBits: Int) : super() {
        kind = 2
        this.modifier = modifier
        value = uri
        callback = onTap
        items = list
        this.onFirst = onFirst
        this.onSecond = onSecond
        this.onThird = onThird
        this.enabled = enabled
        this.changedBits = changedBits
        this.defaultBits = defaultBits
    }

    constructor(modifier: Modifier2, onFirst: Function0<Unit>, onSecond: Function0<Unit>, onThird: Function0<Unit>, value: Function0<Unit>, callback: Function0<Unit>, state: MutableState, enabled: Boolean, changedBits: Int, defaultBits: Int) : super() {
        kind = 0
        this.modifier = modifier
        this.onFirst = onFirst
        this.onSecond = onSecond
        this.onThird = onThird
        this.value = value
        this.callback = callback
        items = state
        this.enabled = enabled
        this.changedBits = changedBits
        this.defaultBits = defaultBits
    }

    constructor(modifier: Modifier2, enabled: Boolean, onFirst: Function0<Unit>, onMore: Function1<Any?, Unit>, onSecond: Function0<Unit>, onThird: Function0<Unit>, value: Function0<Unit>, callback: Function0<Unit>, changedBits: Int, defaultBits: Int) : super() {
        kind = 1
        this.modifier = modifier
        this.enabled = enabled
        this.onFirst = onFirst
        items = onMore
        this.onSecond = onSecond
        this.onThird = onThird
        this.value = value
        this.callback = callback
        this.changedBits = changedBits
        this.defaultBits = defaultBits
    }

    /**
     * Content ignores its changed argument and uses the stored changedBits with its lowest bit
     * forced on before spreadBits. For example, 6 becomes 7 and 7 stays 7. defaultBits pass
     * through unchanged.
     */
    fun Content(composer: Composer, changed: Int) = when (kind) {
        0 -> ComposeHelpers.ProfileActionsDialog(modifier, onFirst, onSecond, onThird, value as Function0<Unit>, callback as Function0<Unit>, items as MutableState, enabled, composer, spreadBits(changedBits or 1), defaultBits)
        1 -> AppUtils.ShareActionsBar(modifier, enabled, onFirst, items as Function1<Any?, Unit>, onSecond, onThird, value as Function0<Unit>, callback as Function0<Unit>, composer, spreadBits(changedBits or 1), defaultBits)
        else -> ActionCardComponents.ActionCard(modifier, value as Uri?, callback as Function1<Any?, Unit>, items as List<Any?>, onFirst, onSecond, onThird, enabled, composer, spreadBits(changedBits or 1), defaultBits)
    }

    /**
     * Every kind goes through Content, which picks the composable. Any kind other than 0 or 1
     * falls through to ActionCard.
     */
    override fun invoke(composer: Composer, changed: Int) = when (kind) {
        0 -> Content(composer, changed)
        1 -> Content(composer, changed)
        else -> Content(composer, changed)
    }
}
