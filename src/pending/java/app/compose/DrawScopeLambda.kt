/*
 * Draws painter into a y0_2 scope in one of four ways picked by index. Indices 0 to 2, 9 and 10
 * use drawScope.d with zero arguments, and index 12 uses y0_2.g. Index 5 places the painter after
 * a layout-direction check. Every other index, negative ones included, uses y0_2.f with zeros.
 */
package app.compose

import app.ui.buttons.y0_2
import app.ui.buttons.z0_2

class DrawScopeLambda(
    val painter: z0_2,
    val index: Int
) : (y0_2) -> Unit {
    override fun invoke(drawScope: y0_2) {
        when (index) {
            0 -> {
                drawScope.d(painter, 0, 0, 0.0f)
            }
            1 -> {
                drawScope.d(painter, 0, 0, 0.0f)
            }
            2 -> {
                drawScope.d(painter, 0, 0, 0.0f)
            }
            3 -> y0_2.f(drawScope, painter, 0, 0)
            4 -> y0_2.f(drawScope, painter, 0, 0)
            5 -> {
                // Outside left-to-right layouts with a known width, the offset is taken from the opposite edge
                if (y0_2.a(drawScope) == l4.k_2.Ltr || y0_2.b(drawScope) == 0) {
                    y0_2.c(drawScope, painter)
                    painter.o0(l4.h_2.d(0L, painter.e), 0.0f, null)
                } else {
                    // x is y0_2.b(drawScope) minus painter.a_2, since 0L.toInt() adds nothing: 400
                    // and 150 give 250, where the other branch uses 0L directly.
                    val offset = x9.e_2.a(y0_2.b(drawScope) - painter.a_2 - 0L.toInt(), l4.h_2.b(0L))
                    y0_2.c(drawScope, painter)
                    painter.o0(l4.h_2.d(offset, painter.e), 0.0f, null)
                }
            }
            6 -> y0_2.f(drawScope, painter, 0, 0)
            7 -> y0_2.f(drawScope, painter, 0, 0)
            8 -> y0_2.f(drawScope, painter, 0, 0)
            9 -> {
                drawScope.d(painter, 0, 0, 0.0f)
            }
            10 -> {
                drawScope.d(painter, 0, 0, 0.0f)
            }
            11 -> y0_2.f(drawScope, painter, 0, 0)
            12 -> y0_2.g(drawScope, painter, 0, 0)
            else -> y0_2.f(drawScope, painter, 0, 0)
        }
    }
}
