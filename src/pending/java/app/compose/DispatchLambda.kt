/*
 * Routes each call of a two-argument function object by its kind number. Kinds 0–7 and 29 cast
 * both arguments and build a value from them, kinds 8–24 go to content, and kinds 25–28 go to
 * intrinsicSize. The companion holds one shared instance per kind in use, so callers choose a
 * behaviour by reference instead of by subclass. content and intrinsicSize are public, but within
 * invoke they are reached only after the Any? arguments are cast to a composer and Int flags, or
 * to a measurable and an Int size.
 */
package app.compose

import app.scaffold.l4_2
import app.scaffold.o3_2
import app.scaffold.p3_2
import kotlin.Unit
import h2.*

class DispatchLambda(val kind: Int) : (Any?, Any?) -> Any? {

    companion object {
        @JvmField val lambda0 = DispatchLambda(0)
        @JvmField val lambda1 = DispatchLambda(1)
        @JvmField val lambda2 = DispatchLambda(2)
        @JvmField val lambda3 = DispatchLambda(3)
        @JvmField val lambda4 = DispatchLambda(4)
        @JvmField val lambda5 = DispatchLambda(5)
        @JvmField val lambda6 = DispatchLambda(6)
        @JvmField val lambda7 = DispatchLambda(7)
        @JvmField val lambda8 = DispatchLambda(8)
        @JvmField val lambda15 = DispatchLambda(15)
        @JvmField val lambda17 = DispatchLambda(17)
        @JvmField val lambda18 = DispatchLambda(18)
        @JvmField val lambda19 = DispatchLambda(19)
        @JvmField val lambda20 = DispatchLambda(20)
        @JvmField val lambda21 = DispatchLambda(21)
        @JvmField val lambda22 = DispatchLambda(22)
        @JvmField val lambda23 = DispatchLambda(23)
        @JvmField val lambda25 = DispatchLambda(25)
        @JvmField val lambda26 = DispatchLambda(26)
        @JvmField val lambda27 = DispatchLambda(27)
        @JvmField val lambda28 = DispatchLambda(28)
        @JvmField val lambda29 = DispatchLambda(29)
    }

    // Kind 25 calls measurable.f, 26 calls i0 and 27 calls k0; every other kind, 28 included,
    // falls to d0, and size is passed on unchanged each time.
    fun intrinsicSize(measurable: p3.o_2, size: Int): Int = when (kind) {
        25 -> measurable.f(size)
        26 -> measurable.i0(size)
        27 -> measurable.k0(size)
        else -> measurable.d0(size)
    }

    fun content(composer: h2.l_2, changed: Int) {
        when (kind) {
            // These kinds emit nothing of their own, so the skip check is their only work and
            // needs no early return.
            8, 9, 10, 11, 12, 13, 14, 17, 18, 19, 20, 21 -> {
                // Skips the group when nothing changed
                if ((changed and 0xb) == 2) {
                    // The cast assumes the composer is an h2.p_2; any other implementation throws
                    // ClassCastException when the masked bits equal 2.
                    val impl = composer as h2.p_2
                    if (impl.E()) {
                        impl.T()
                    }
                }
            }

            15, 16 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as h2.p_2
                    if (impl.E()) {
                        impl.T()
                        return
                    }
                }
                // Reached only when the skip check did not return; every argument here is a
                // constant, so each call passes the same values.
                f2.q_2.a_2.a(null, 0.0f, 0.0f, null, 0L, composer, 196608, 31)
            }

            22 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as h2.p_2
                    if (impl.E()) {
                        impl.T()
                        return
                    }
                }
                // The "Filled.Close" icon is built once and cached
                var icon = g0.q_2.b
                // Only the first call builds the icon; later calls reuse what is stored in
                // g0.q_2.b, so edits to the path below take effect only while that field is still
                // null.
                if (icon == null) {
                    val builder = g3.d_2("Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
                    val fill = a3.w0_2(-72057594037927936L)
                    // The first of twelve points goes through h and the other eleven through g,
                    // and then c is called; every coordinate lies inside the 24 by 24 size given
                    // to the builder.
                    val path = g3.f_2()
                    path.h(19.0f, 6.41f)
                    path.g(17.59f, 5.0f)
                    path.g(12.0f, 10.59f)
                    path.g(6.41f, 5.0f)
                    path.g(5.0f, 6.41f)
                    path.g(10.59f, 12.0f)
                    path.g(5.0f, 17.59f)
                    path.g(6.41f, 19.0f)
                    path.g(12.0f, 13.41f)
                    path.g(17.59f, 19.0f)
                    path.g(19.0f, 17.59f)
                    path.g(13.41f, 12.0f)
                    path.c()
                    // The path's a is added to the builder with fill, and builder.d() then
                    // produces the value that is cached below.
                    g3.d_2.c(builder, path.a, fill)
                    icon = builder.d()
                    g0.q_2.b = icon
                }
                f2.d1_2.b(
                    icon,
                    androidx.camera.extensions.internal.sessionprocessor.d_2.t(l4_2.l, composer),
                    null, 0L, composer, 0, 12
                )
            }

            else -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as h2.p_2
                    if (impl.E()) {
                        impl.T()
                        return
                    }
                }
                // Called from invoke, only kinds 23 and 24 reach this branch.
                ls.d0_2.c(null, 0.0f, 0L, composer, 0, 7)
            }
        }
    }

    // Every branch casts p1 and p2 without checking them, so arguments whose types do not fit the
    // kind throw ClassCastException instead of giving null.
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val initialSize = (p1 as l4.j_2).a
            val targetSize = (p2 as l4.j_2).a
            h8.e_2.D0(
                400.0f,
                l4.j_2(xa.f0_2.h(1, 1)), 1
            )
        }

        1 -> {
            val d = p1 as q2.d_2
            (p2 as l1.u2_2).g()
        }

        2 -> {
            val size = (p1 as Number).toInt()
            val layoutDirection = p2 as l4.k_2
            // The factor is 2 when the direction is not Ltr and 0 when it is, so size 10 gives
            // round(2 × 5.0) = 10 for a non-Ltr direction and 0 for Ltr.
            Math.round((1 + (if (layoutDirection != l4.k_2.Ltr) -1.0f * -1 else -1.0f)) * ((size + 0) / 2.0f))
        }

        3 -> {
            val d = p1 as q2.d_2
            val morph = p2 as r1.f0_2
            // xa.f0_2.k0 gets the values spread as varargs in this order, so reordering them
            // changes what it builds.
            xa.f0_2.k0(
                *arrayOf(
                    morph.i(),
                    morph.d.b.e()
                )
            )
        }

        4 -> {
            val d = p1 as q2.d_2
            val map = (p2 as s1.u0_2).b()
            // An empty map is returned as null, so callers never receive an empty map from this
            // kind.
            if (map.isEmpty()) null else map
        }

        5 -> {
            val d = p1 as q2.d_2
            val morph = p2 as t1.f0_2
            xa.f0_2.k0(
                *arrayOf(
                    morph.a_2.b,
                    morph.a_2.d
                )
            )
        }

        6 -> {
            val d = p1 as q2.d_2
            xa.f0_2.k0(
                *arrayOf(
                    (p2 as u1.c_2).k(),
                    i7.c0_2.C(
                        (p2 as u1.c_2).l(),
                        -0.5f,
                        0.5f
                    ),
                    (p2 as u1.c_2).n()
                )
            )
        }

        7 -> {
            val d = p1 as q2.d_2
            val field = p2 as y1.m2_2
            // The second entry is true only when field.e.value equals n1.b1_2.Vertical, and the
            // cast throws if that value has another type.
            xa.f0_2.k0(
                *arrayOf(
                    field.a(),
                    field.e.value as n1.b1_2 == n1.b1_2.Vertical
                )
            )
        }

        8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24 -> {
            // The flags argument must be a Number, and it is narrowed to Int before content checks
            // its masked bits.
            content(p1 as h2.l_2, (p2 as Number).toInt())
            Unit
        }

        25, 26, 27, 28 -> {
            intrinsicSize(p1 as p3.o_2, (p2 as Number).toInt())
        }

        else -> {
            // Kind 29, and any kind not named above, casts p2 to o3_2 and returns value.c.f() cast
            // to p3_2.
            val d = p1 as q2.d_2
            val value = p2 as o3_2
            value.c.f() as p3_2
        }
    }
}
