/*
 * Builds a scroll modifier for a TextScrollerPosition. It hands a cached TextScrollerState
 * adapter, the position's current orientation and two direction flags to
 * androidx.compose.foundation.gestures.a.b. Each cached object is read with O(), and a value equal
 * to eb.h_2.r0 means nothing is stored yet.
 */
package app.ui4

import kotlin.jvm.internal.Lambda
import h2.*

class ScrollableModifier(
    val orientation: p1.l_2,
    val state: TextScrollerPosition,
    val reverse: Boolean,
) : Lambda<t2.n_2>(3), Function3<t2.n_2, h2.l_2, Int, t2.n_2> {
    override fun invoke(mod: t2.n_2, composer: h2.l_2, flags: Int): t2.n_2 {
        val group = composer as h2.p_2
        group.Z(805428266)
        val isRtl = group.m(s3.x1_2.l) == l4.k_2.Rtl
        val position = state
        // This is true for a vertical orientation or a non-Rtl layout. It is false only when the
        // orientation is horizontal in Rtl.
        val direction = (position.orientationState.getValue() as n1.b1_2) == n1.b1_2.Vertical || !isRtl
        val positionChanged = group.h(position)
        var onDelta = group.O()
        val empty = eb.h_2.r0
        if (positionChanged || onDelta === empty) {
            onDelta = h1.h0_2(position, 22)
            group.j0(onDelta)
        }
        val latestDelta = bq.h0_2.s0(onDelta as Function1<*, *>, group)
        var scrollable = group.O()
        // This is created only when the slot is empty, and it is not rebuilt when position
        // changes.
        if (scrollable === empty) {
            val created = n1.s_2(j1.k0_2(latestDelta, 2))
            group.j0(created)
            scrollable = created
        }
        val scrollableState = scrollable as n1.a2_2
        val adapterChanged = group.h(scrollableState) or group.h(position)
        var adapter = group.O()
        if (adapterChanged || adapter === empty) {
            adapter = TextScrollerState(scrollableState, position)
            group.j0(adapter)
        }
        // reverse applies only when position.maximum reads nonzero.
        val result = androidx.compose.foundation.gestures.a.b(
            t2.k_2.b,
            adapter as TextScrollerState,
            position.orientationState.getValue() as n1.b1_2,
            null,
            reverse && position.maximum.e() != 0.0f,
            direction,
            null,
            orientation,
            null,
        )
        group.s(false)
        return result
    }
}
