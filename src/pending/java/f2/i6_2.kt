/*
 * Holds the twenty-one arguments of one k6_2.a call as fields a through B0, in the order the
 * constructor takes them. When invoked, it casts the first argument to the composer and repeats
 * the call with the stored values. The composer is the only argument that comes from the caller;
 * every other argument comes from these fields.
 */
package f2

import kotlin.jvm.internal.Lambda

/**
 * Restart lambda that recomposes [k6_2.a] with the arguments it was first called with.
 */
class i6_2(
    type: v6_2,
    text: String,
    content: Function2<*, *, *>,
    transformation: f4.n0_2,
    firstSlot: Function2<*, *, *>,
    secondSlot: Function2<*, *, *>,
    thirdSlot: Function2<*, *, *>,
    fourthSlot: Function2<*, *, *>,
    fifthSlot: Function2<*, *, *>,
    sixthSlot: Function2<*, *, *>,
    seventhSlot: Function2<*, *, *>,
    firstFlag: Boolean,
    secondFlag: Boolean,
    thirdFlag: Boolean,
    eventSource: p1.k_2,
    padding: q1.q0_2,
    styling: w5_2,
    outerSlot: Function2<*, *, *>,
    changed: Int,
    changed1: Int,
    defaults: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    @JvmField
    val a: v6_2 = type

    @JvmField
    val b: String = text

    @JvmField
    val c: Function2<*, *, *> = content

    @JvmField
    val d: f4.n0_2 = transformation

    @JvmField
    val e: Function2<*, *, *> = firstSlot

    @JvmField
    val f: Function2<*, *, *> = secondSlot

    @JvmField
    val X: Function2<*, *, *> = thirdSlot

    @JvmField
    val Y: Function2<*, *, *> = fourthSlot

    @JvmField
    val Z: Function2<*, *, *> = fifthSlot

    @JvmField
    val q0: Function2<*, *, *> = sixthSlot

    @JvmField
    val r0: Function2<*, *, *> = seventhSlot

    @JvmField
    val s0: Boolean = firstFlag

    @JvmField
    val t0: Boolean = secondFlag

    @JvmField
    val u0: Boolean = thirdFlag

    @JvmField
    val v0: p1.k_2 = eventSource

    @JvmField
    val w0: q1.q0_2 = padding

    @JvmField
    val x0: w5_2 = styling

    @JvmField
    val y0: Function2<*, *, *> = outerSlot

    @JvmField
    val z0: Int = changed

    @JvmField
    val A0: Int = changed1

    @JvmField
    val B0: Int = defaults

    override fun invoke(composerValue: Any?, changedValue: Any?) {
        val composer = composerValue as h2.l_2
        (changedValue as Number).toInt()
        // z0 is passed with its lowest bit set, so 6 becomes 7 and 7 stays 7. It then goes through
        // h8.f_2.s0, and so does A0. B0 is passed exactly as stored.
        k6_2.a(
            a, b, c, d, e, f, X, Y, Z, q0, r0, s0, t0, u0, v0, w0, x0, y0, composer,
            h8.f_2.s0(z0 or 1), h8.f_2.s0(A0), B0
        )
    }
}
