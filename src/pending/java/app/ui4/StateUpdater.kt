/*
 * Writes the incoming value into a nullable state holder, with kind choosing how the value is
 * converted. Most kinds return Unit, but kinds 12, 14, 16 and 18 return a new l4.h_2 without
 * writing state.
 */
package app.ui4

import android.content.res.Configuration
import kotlin.jvm.internal.Lambda

class StateUpdater(
    val state: h2.i1_2?,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val toggle = value as b2.f_2
                // When c is set, b is stored; otherwise a is stored. This kind and every other
                // kind except 1 use !!, so a null state throws.
                state!!.setValue(if (toggle.c) toggle.b else toggle.a)
                Unit
            }
            1 -> {
                val list = value as List<*>?
                state?.setValue(list)
                Unit
            }
            2 -> {
                val next = value as Configuration
                // The Configuration is copied, so later changes to the passed object do not reach
                // the stored one.
                state!!.setValue(Configuration(next))
                Unit
            }
            3 -> {
                val coordinates = value as p3.s_2
                val size = xa.f0_2.I0(coordinates.X())
                state!!.setValue(z2.f_2(size))
                Unit
            }
            // Casting to String picks the String overload instead of calling invoke(Any?) again.
            4 -> invoke(value as String)
            5 -> invoke(value as String)
            6 -> invoke(value as String)
            7 -> invoke(value as String)
            8 -> invoke(value as String)
            9 -> setSize((value as l4.j_2).a)
            10 -> setFlag(value as Boolean)
            11 -> setSize((value as l4.j_2).a)
            // offsetFor never reads density. Kinds 12 and 14 read through sc.a.H, and 16 and above
            // read through d9.s_2.d.
            12 -> l4.h_2(offsetFor(value as l4.b_2))
            13 -> setSize((value as l4.j_2).a)
            14 -> l4.h_2(offsetFor(value as l4.b_2))
            15 -> setSize((value as l4.j_2).a)
            16 -> l4.h_2(offsetFor(value as l4.b_2))
            17 -> setSize((value as l4.j_2).a)
            18 -> l4.h_2(offsetFor(value as l4.b_2))
            19 -> setSize((value as l4.j_2).a)
            20 -> invoke(value as String)
            21 -> invoke(value as String)
            22 -> setFlag(value as Boolean)
            23 -> setFlag(value as Boolean)
            24 -> setFlag(value as Boolean)
            25 -> setFlag(value as Boolean)
            26 -> setFlag(value as Boolean)
            27 -> setFlag(value as Boolean)
            28 -> invoke(value as String)
            else -> setFlag(value as Boolean)
        }
    }

    fun invoke(text: String) {
        state!!.setValue(text)
    }

    fun setFlag(value: Boolean) {
        when (kind) {
            // Kind 27 ignores value, so a true passed twice still flips the state twice.
            27 -> {
                // toggles instead of taking the passed value
                state!!.setValue(!sc.a.W(state))
            }
            else -> {
                state!!.setValue(value)
            }
        }
    }

    fun offsetFor(density: l4.b_2): Long {
        return when (kind) {
            12 -> x9.e_2.a(0, bq.h0_2.v0(sc.a.H(state!!)))
            14 -> x9.e_2.a(0, bq.h0_2.v0(sc.a.H(state!!)))
            16 -> x9.e_2.a(0, bq.h0_2.v0(d9.s_2.d(state!!)))
            else -> x9.e_2.a(0, bq.h0_2.v0(d9.s_2.d(state!!)))
        }
    }

    fun setSize(size: Long) {
        // The value is stored as l4.j_2.b(size) converted to Float.
        state!!.setValue(l4.j_2.b(size).toFloat())
    }
}
