/*
 * Reads state.value on each call and interprets it by kind: some kinds wrap or call it, others
 * cast it to a nullable Boolean, and kinds 4 and 5 rebuild a z2.c_2.
 */
package app.counter

import kotlin.jvm.internal.Lambda

class StateSupplier(
    val state: h2.p3_2,
    val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    fun computeBoolean(): Boolean? {
        return when (kind) {
            // Kind 3 casts to a non-null Boolean, so a null value throws NullPointerException; the
            // other kinds return null instead.
            3 -> state.value as Boolean
            7 -> state.value as Boolean?
            else -> state.value as Boolean?
        }
    }

    fun computeLong(): Long {
        return when (kind) {
            4 -> (state.value as z2.c_2).a_2
            else -> {
                c2.f0_2.a_2
                (state.value as z2.c_2).a_2
            }
        }
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> j_2(state.value as (Any?) -> Any?)
            1 -> (state.value as () -> Any?)() as s1.a0_2?
            2 -> t1.e_2(state.value as (Any?) -> Any?)
            3 -> computeBoolean()
            // Kinds 4 and 5 both rewrap the a_2 field of the stored z2.c_2 into a new z2.c_2.
            4 -> z2.c_2(computeLong())
            5 -> z2.c_2(computeLong())
            6 -> state.value as e2.f_2?
            7 -> computeBoolean()
            else -> computeBoolean()
        }
    }
}
