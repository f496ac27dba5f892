/*
 * Wraps a kind number, a flag and one stored value in a one-argument function object whose invoke
 * reads value differently for each kind. The StringBuilder constructor fixes kind 3, which appends
 * one character for each byte passed in. The general constructor leaves both kind and the type of
 * value to the caller, and a mismatch shows up only as a ClassCastException at invoke.
 */
package app.compose

import app.scaffold.o3_2
import app.scaffold.p3_2
import kotlin.Unit

class FlagLambda : (Any?) -> Any? {
    val kind: Int
    val flag: Boolean
    val value: Any

    constructor(kind: Int, value: Any, flag: Boolean) {
        this.kind = kind
        this.flag = flag
        this.value = value
    }

    constructor(builder: StringBuilder, z : Boolean) : super() {
        kind = 3
        value = builder
        flag = z
    }

    override fun invoke(value: Any?): Any? = when (this.kind) {
        0 -> {
            val scope = value as a3.d0_2
            (scope as a3.r0_2).e(
                !this.flag && (this.value as () -> Any?).invoke() as Boolean
            )
            Unit
        }

        1 -> {
            val saved = value as p3_2
            o3_2(
                this.flag,
                saved,
                this.value as (Any?) -> Any?,
                false
            )
        }

        2 -> {
            val u = value as x3.u_2
            if (this.flag) {
                val text = this.value as String
                (u as x3.j_2).j(x3.q_2.E, text)
            }
            Unit
        }

        else -> {
            val addressedCharacter = (value as Number).toByte()
            val builder = this.value as StringBuilder
            // Bytes in either set are appended unchanged
            if (!on.a.a_2.contains(addressedCharacter) && !on.a.f.contains(addressedCharacter)) {
                // Example: with flag true, byte 32 that is in neither set appends '+', while with
                // flag false it is appended as the result of on.a.a.
                if (this.flag && addressedCharacter.toInt() == 32) {
                    builder.append('+')
                } else {
                    builder.append(on.a.a(addressedCharacter))
                }
            } else {
                builder.append(addressedCharacter.toInt().toChar())
            }
            Unit
        }
    }
}
