/*
 * Layer block that casts its scope to a3.r0_2 and calls f(1).
 */
package app.ui

internal object GraphicsLayerBlock : Function1<a3.d0_2, Unit> {
    override fun invoke(scope: a3.d0_2) {
        val layerConstant = bq.h0_2.c
        (scope as a3.r0_2).f(1)
    }
}
