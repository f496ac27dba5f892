/*
 * Measures a nullable text against the width allowed by the scope's constraints, then shows it one
 * of two ways. If the text is wider than that width and wrapping is on, it is drawn with a
 * graphics layer and a draw block. Otherwise it is drawn plainly. Two values are kept across
 * recompositions in composer slots: a boolean state holding the measurement result, and a
 * PaintHolder whose paint is reused for measuring.
 */
package app.ui

import h2.*
import f2.*

internal class AutoSizeTextContent(
    private val text: String?,
    private val wrap: Boolean,
    private val fontSize: Long,
    private val changedFlags: Int,
) : Function3<androidx.compose.foundation.layout.c_2, h2.l_2, Int, Unit> {
    override fun invoke(
        scope: androidx.compose.foundation.layout.c_2,
        composer: h2.l_2,
        changed: Int,
    ) {
        var dirty = changed
        // When the caller has not reported whether scope changed (bits 0xe all clear), the
        // composer is asked. The flags get 4 if it changed and 2 if not, so the skip test below
        // can rely on them.
        if ((changed and 0xe) == 0) {
            dirty = changed or (if ((composer as h2.p_2).h(scope)) 4 else 2)
        }
        // Nothing to recompose when the composer allows skipping.
        if ((dirty and 0x5b) == 18 && (composer as h2.p_2).E()) {
            (composer as h2.p_2).T()
            return
        }
        val constraints = scope.b
        // If l4.a.e rejects the constraints, the width becomes infinity. No measured text can
        // exceed that, so the plain branch is always taken.
        val maxWidth = if (l4.a.e(constraints)) {
            scope.a_2.t0(l4.a.i(constraints))
        } else {
            Float.POSITIVE_INFINITY
        }
        // With a 400 width these are 10 and 40. They seed the draw block and are its cache keys.
        val widthFortieth = maxWidth / 40
        val widthTenth = maxWidth / 10
        val composerImpl = composer as h2.p_2
        val empty = eb.h_2.r0
        // O() returns the next stored slot, or the empty sentinel on first composition, when a new
        // value is stored with j0. The boolean slot must stay read before the PaintHolder slot, or
        // each read would get the other's object.
        var fitsValue = composerImpl.O()
        if (fitsValue === empty) {
            fitsValue = bq.h0_2.m0(false)
            composerImpl.j0(fitsValue)
        }
        val fits = fitsValue as h2.i1_2
        var holderValue = composerImpl.O()
        if (holderValue === empty) {
            holderValue = PaintHolder()
            composerImpl.j0(holderValue)
        }
        val holder = holderValue as PaintHolder
        // Measures the text with the style's font size to see whether it overflows the width.
        composerImpl.a0(-703015837)
        // A null text leaves the previous result in place. The stored value is true when the
        // measured width is greater than maxWidth.
        text?.let { safe ->
            val style = (composerImpl.m(f2.d7_2.a) as f2.c7_2).k
            val paint = holder.paint
            paint.textSize = l4.m_2.c(style.a.b)
            fits.value = paint.measureText(safe) > maxWidth
        }
        composerImpl.s(false)
        // Example: maxWidth 300, text measured at 350, wrap true. The value is true, so the
        // layered branch runs; with wrap false the plain branch runs anyway.
        if (!(fits.value as Boolean) || !wrap) {
            composerImpl.a0(-703014280)
            text?.let {
                f2.a7_2.b(
                    it,
                    null,
                    fontSize,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    (composerImpl.m(f2.d7_2.a) as f2.c7_2).k,
                    composerImpl,
                    (changedFlags shr 9) and 0x380,
                    3120,
                    55290,
                )
            }
            composerImpl.s(false)
        } else {
            composerImpl.a0(-703015581)
            text?.let {
                val style = (composerImpl.m(f2.d7_2.a) as f2.c7_2).k
                val layerModifier = androidx.compose.ui.graphics.a.m(
                    androidx.compose.foundation.layout.e_2.f(t2.k_2.b),
                    GraphicsLayerBlock,
                )
                val startWidth = l4.e_2(widthFortieth)
                val endWidth = l4.e_2(widthTenth)
                // Both widths are checked on every pass; `or` instead of `||` keeps both h calls.
                // If either changed, or nothing is stored yet, a new draw block is built and
                // stored.
                val widthsChanged = composerImpl.h(startWidth) or composerImpl.h(endWidth)
                var drawBlock = composerImpl.O()
                if (widthsChanged || drawBlock === empty) {
                    drawBlock = q1.k0_2(widthFortieth, widthTenth, 7)
                    composerImpl.j0(drawBlock)
                }
                f2.a7_2.b(
                    it,
                    androidx.compose.foundation.a.f(
                        androidx.compose.ui.draw.a.f(layerModifier, drawBlock as Function1<*, *>),
                        l1.s_2(0, 0),
                    ),
                    fontSize,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    1,
                    0,
                    null,
                    style,
                    composerImpl,
                    (changedFlags shr 9) and 0x380,
                    3072,
                    57336,
                )
            }
            composerImpl.s(false)
        }
    }
}
