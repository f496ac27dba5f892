/*
 * Handles an inserted text value. It returns false, and changes nothing, when the field is
 * single-line or editing is off. With an input session, two edit commands go through the
 * processor, and the result goes to the session and to onValueChange. Without one, the text is
 * spliced into the current selection directly.
 */
package app.ui4

import kotlin.jvm.internal.Lambda

class TextInputChange(
    val singleLine: Boolean,
    val allowEdit: Boolean,
    val controller: TextFieldInputState,
    source: x3.u_2,
    val value: f4.e0_2,
) : Lambda<Boolean>(1), Function1<z3.e_2, Boolean> {

    override fun invoke(cs: z3.e_2): Boolean = if (!singleLine && allowEdit) {
        val controller = this.controller
        val session = controller.inputSession
        val onValueChange = controller.onValueChange
        var handled: Unit? = null
        if (session != null) {
            val commands = xa.f0_2.k0(*arrayOf<f4.h_2>(f4.k_2(), f4.a(cs, 1)))
            val updated = controller.processor.a(commands)
            session.a(null, updated)
            onValueChange.invoke(updated)
            handled = Unit
        }
        if (handled == null) {
            // no active input session: splice the text into the current selection
            val value = this.value
            val current = value.a.a
            val selection = value.b
            // The selection start sits in the high 32 bits, and z3.h0_2.c gives the end. For
            // example, with start 3 and inserted "ab", the cursor is collapsed at 5, just after
            // the insertion.
            val start = (selection shr 32).toInt()
            val text = `is`.q_2.m1(current, start, z3.h0_2.c(selection), cs).toString()
            val cursor = cs.length + start
            val range = h8.c_2.x(cursor, cursor)
            onValueChange.invoke(f4.e0_2(text, range, 4))
        }
        true
    } else {
        false
    }
}
