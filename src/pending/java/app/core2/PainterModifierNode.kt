/*
 * Draws an optional solid color and then an optional brush. When shape is d9.s_2.a_2 they cover
 * the whole scope; otherwise they are drawn within the shape's outline. The outline is cached
 * together with the size, layout direction and shape it was built for. e reuses the cached outline
 * when all three match, and otherwise has DispatchLambda case 0 build a new one into a Ref. O
 * clears the cache.
 */
package app.core2

import kotlin.jvm.internal.Ref

class PainterModifierNode(
    var color: Long,
    var brush: a3.r_2?,
    var alpha: Float,
    var shape: a3.u0_2
) : t2.m_2(), r3.n_2, r3.i1_2 {
    /**
     * The outline from the last draw; the three fields below are the keys that decide whether it
     * can be reused.
     */
    var cachedOutline: a3.n0_2? = null
    var lastPainterInput: a3.u0_2? = null
    var lastLayoutDirection: l4.k_2? = null

    // both packed 32-bit halves hold NaN until a size has been recorded
    var lastSize: Long = 9205357640488583168L

    /**
     * Resets every cache key, so the next e call rebuilds: a null lastPainterInput never equals
     * the non-null shape.
     */
    override fun O() {
        lastSize = 9205357640488583168L
        lastLayoutDirection = null
        cachedOutline = null
        lastPainterInput = null
        sa.c_2.y(this)
    }

    override fun e(scope: c3.e_2) {
        if (shape === d9.s_2.a_2) {
            // The fill is skipped when color equals the sentinel a3.w_2.f, so a node that has only
            // a brush draws no solid color.
            if (!a3.w_2.c(color, a3.w_2.f)) {
                c3.f_2.K(scope, color, 0L, 0L, 0.0f, 126)
            }
            val brush = this.brush
            if (brush != null) {
                c3.f_2.n(scope, brush, 0L, 0L, this.alpha, null, 0, 118)
            }
        } else {
            val outlineRef = Ref.ObjectRef<a3.n0_2?>()
            val drawScope = scope as r3.f0_2
            // the outline is rebuilt only when size, layout direction or shape changed
            if (z2.f_2.a(drawScope.d(), lastSize) &&
                drawScope.layoutDirection === lastLayoutDirection &&
                lastPainterInput == shape
            ) {
                // The !! relies on matching keys meaning that an earlier draw stored the outline.
                outlineRef.element = cachedOutline!!
            } else {
                sa.c_2.G(this, DispatchLambda(outlineRef, this, drawScope, 0))
            }
            cachedOutline = outlineRef.element
            lastSize = drawScope.d()
            lastLayoutDirection = drawScope.layoutDirection
            lastPainterInput = shape
            // The builder must have set the Ref; a null outline throws here.
            val outline = outlineRef.element!!
            val colorUnspecified = a3.w_2.c(color, a3.w_2.f)
            val style = c3.i_2.a
            if (!colorUnspecified) {
                val fillColor = color
                when (outline) {
                    is a3.l0_2 -> {
                        val rect = outline.a
                        // A rectangle is drawn from its top-left corner and its extent; for
                        // example left 10, top 5, right 110 and bottom 45 give a size of 100 by
                        // 40.
                        drawScope.q(
                            fillColor,
                            h8.a.h(rect.a_2, rect.b),
                            h8.d_2.S(rect.c - rect.a_2, rect.d - rect.b),
                            1.0f,
                            style,
                            null,
                            3
                        )
                    }
                    is a3.m0_2 -> {
                        val path = outline.b
                        if (path == null) {
                            val roundRect = outline.a_2
                            // A round rect without a path uses one radius, derived from h, for
                            // both axes.
                            val radius = z2.a.b(roundRect.h)
                            val left = roundRect.a_2
                            val top = roundRect.b
                            drawScope.f(
                                fillColor,
                                h8.a.h(left, top),
                                h8.d_2.S(roundRect.c - left, roundRect.d - top),
                                b0.d_2.a(radius, radius),
                                style,
                                1.0f,
                                null,
                                3
                            )
                        } else {
                            // A path, when present, is drawn in place of the round-rect fields.
                            drawScope.e(path, fillColor, 1.0f, style, null, 3)
                        }
                    }
                    is a3.k0_2 -> drawScope.e(outline.a, fillColor, 1.0f, style, null, 3)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            val brush = this.brush
            if (brush != null) {
                // In this branch alpha applies only to the brush; the color draws pass 1.0.
                val alpha = this.alpha
                when (outline) {
                    is a3.l0_2 -> {
                        val rect = outline.a
                        drawScope.x(
                            brush,
                            h8.a.h(rect.a_2, rect.b),
                            h8.d_2.S(rect.c - rect.a_2, rect.d - rect.b),
                            alpha,
                            style,
                            null,
                            3
                        )
                    }
                    is a3.m0_2 -> {
                        val path = outline.b
                        if (path == null) {
                            val roundRect = outline.a_2
                            val radius = z2.a.b(roundRect.h)
                            val left = roundRect.a_2
                            val top = roundRect.b
                            drawScope.L(
                                brush,
                                h8.a.h(left, top),
                                h8.d_2.S(roundRect.c - left, roundRect.d - top),
                                b0.d_2.a(radius, radius),
                                alpha,
                                style,
                                null,
                                3
                            )
                        } else {
                            drawScope.Y(path, brush, alpha, style, null, 3)
                        }
                    }
                    is a3.k0_2 -> drawScope.Y(outline.a, brush, alpha, style, null, 3)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
        (scope as r3.f0_2).b()
    }
}
