/*
 * Packs one of two jobs into a one-argument function object, chosen by which constructor is used.
 * Kind 0 places an array of placeables within a width and height, and kind 1 copies keys for a
 * range of indices into two index tables. startIndex and endIndex hold the width and height for
 * kind 0 and the first and last index for kind 1.
 */
package app.compose

import app.compose.n_2
import kotlin.Unit

class RangeLambda : (Any?) -> Any? {
    val kind: Int
    val startIndex: Int
    val endIndex: Int
    val payload: Any
    val target: Any

    constructor(first: Int, last: Int, indexMap: h1.y_2, keys: s1.x0_2) {
        kind = 1
        startIndex = first
        endIndex = last
        payload = indexMap
        target = keys
    }

    constructor(placeables: Array<p3.z0_2?>, owner: n_2, width: Int, height: Int) {
        kind = 0
        payload = placeables
        target = owner
        startIndex = width
        endIndex = height
    }

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val scope = p1 as p3.y0_2
            val owner = target as n_2
            for (z in payload as Array<p3.z0_2?>) {
                if (z != null) {
                    // The offset comes from each placeable's own size and the stored width and
                    // height, with Ltr direction; its upper 32 bits become the x coordinate.
                    val offset = owner.a.b.a(
                        xa.f0_2.h(z.a_2, z.b),
                        xa.f0_2.h(startIndex, endIndex), l4.k_2.Ltr
                    )
                    scope.d(
                        z,
                        (offset shr 32).toInt(),
                        l4.h_2.b(offset),
                        0.0f
                    )
                }
            }
            Unit
        }

        else -> {
            val g = p1 as s1.g_2
            val mapKey = (g.c as s1.t_2).getKey()
            val start = g.a
            // The loop covers the overlap of startIndex..endIndex with g's span g.a..g.a + g.b -
            // 1. For example, 5..20 against g.a = 10 and g.b = 4 runs over 10..13, and when there
            // is no overlap the loop is skipped.
            var max = java.lang.Math.max(startIndex, start)
            val min = java.lang.Math.min(endIndex, g.b + start - 1)
            if (max <= min) {
                while (true) {
                    // mapKey receives the index relative to g.a; when mapKey is absent or returns
                    // null, s1.e_2(max) is used as the key.
                    var e: Any? = if (mapKey != null) mapKey.invoke(max - start) else null
                    if (e == null) {
                        e = s1.e_2(max)
                    }
                    val y = payload as h1.y_2
                    var index = y.c(e)
                    // A negative result encodes the insertion point
                    if (index < 0) {
                        index = index.inv()
                    }
                    y.b[index] = e
                    y.c[index] = max
                    val x = target as s1.x0_2
                    x.b[max - x.c] = e
                    if (max == min) {
                        break
                    }
                    max += 1
                }
            }
            Unit
        }
    }
}
