/*
 * Two-argument content lambda with two modes set by the constructor used. The first constructor
 * sets kind 0 and stores a modifier; the second sets kind 1 and stores a content function, both in
 * the shared content field. render then calls SessionScreens.flagsRow or ScaffoldHost.render with
 * the two flags, the composer and the stored changed and defaults values.
 */
package app.sessiondetail

import app.components.ScaffoldHost
import app.screens.SessionScreens
import kotlin.jvm.internal.Lambda

class ScreenContentLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    @JvmField val kind: Int
    /**
     * Holds a t2.n_2 for kind 0 and a Function2 for kind 1; render casts it back by kind, so the
     * two must stay paired.
     */
    @JvmField val content: Any?
    @JvmField val isEnabled: Boolean
    @JvmField val isVisible: Boolean
    @JvmField val changed: Int
    @JvmField val defaults: Int

    constructor(
        modifier: t2.n_2,
        isEnabled: Boolean,
        isVisible: Boolean,
        changed: Int,
        defaults: Int,
    ) : super(2) {
        this.kind = 0
        this.content = modifier
        this.isEnabled = isEnabled
        this.isVisible = isVisible
        this.changed = changed
        this.defaults = defaults
    }

    constructor(
        isEnabled: Boolean,
        isVisible: Boolean,
        content: Function2<*, *, *>,
        changed: Int,
        defaults: Int,
    ) : super(2) {
        this.kind = 1
        this.isEnabled = isEnabled
        this.isVisible = isVisible
        this.content = content
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * The changed parameter is unused; this.changed with bit 0 set is passed instead, so a stored
     * 2 becomes 3.
     */
    fun render(composer: h2.l_2, changed: Int) {
        when (kind) {
            0 -> SessionScreens.flagsRow(content as t2.n_2, isEnabled, isVisible, composer,
                h8.f_2.s0(this.changed or 1), defaults)
            else -> ScaffoldHost.render(isEnabled, isVisible, content as Function2<*, *, *>, composer,
                h8.f_2.s0(this.changed or 1), defaults)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                render(p1 as h2.l_2, (p2 as Number).toInt())
                return Unit
            }
            else -> {
                render(p1 as h2.l_2, (p2 as Number).toInt())
                return Unit
            }
        }
    }
}
