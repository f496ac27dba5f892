/*
 * Wraps the Long b with a3.w_2, passes it through k0_2.a.c as a one-element array, and hands that
 * array with content to h8.f_2.d. invoke sends every kind to a(), which branches on a. Kinds 0 and
 * 2 pass c directly and differ only in the shift applied to d. Kind 1 wraps c with p2.p_2.b and
 * y0_2 and uses fixed flags.
 */
package f2

import kotlin.jvm.internal.Lambda
import h2.*

/**
 * Provides [k0_2.a] with the packed value [b] around the content [c]; [a] selects the variant.
 */
class i_2(value: Long, content: Function2<*, *, *>, changed: Int, kind: Int) : Lambda<Unit>(2),
    Function2<Any?, Any?, Unit> {
    @JvmField
    val a: Int = kind

    @JvmField
    val b: Long = value

    @JvmField
    val c: Function2<*, *, *> = content

    @JvmField
    val d: Int = changed

    fun a(composer: h2.l_2, changed: Int) {
        when (a) {
            0 -> {
                // When changed masked with 0xb equals 2 (for example 2 or 6) and E() is true, T()
                // runs and nothing is passed on. changed = 3 masks to 3 and never skips.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as h2.p_2
                    if (composerImpl.E()) {
                        composerImpl.T()
                        return
                    }
                }
                // For example, d = 0x10000 shifted right by 12 is 16, masking with 0x70 keeps 16,
                // and or 8 gives 24.
                h8.f_2.d(arrayOf(k0_2.a.c(a3.w_2(b))), c, composer, d shr 12 and 0x70 or 8)
                return
            }

            1 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as h2.p_2
                    if (composerImpl.E()) {
                        composerImpl.T()
                        return
                    }
                }
                // d and c go into y0_2 together with 1, and the flags are the constant 56 instead
                // of being taken from d.
                h8.f_2.d(
                    arrayOf(k0_2.a.c(a3.w_2(b))),
                    p2.p_2.b(composer, -945978686, y0_2(d, 1, c)),
                    composer,
                    56
                )
                return
            }

            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as h2.p_2
                    if (composerImpl.E()) {
                        composerImpl.T()
                        return
                    }
                }
                // Same as kind 0 but with a shift of 3: d = 0x80 gives 16, and then 24.
                h8.f_2.d(arrayOf(k0_2.a.c(a3.w_2(b))), c, composer, d shr 3 and 0x70 or 8)
                return
            }
        }
    }

    override fun invoke(composerValue: Any?, changedValue: Any?) {
        when (a) {
            0 -> {
                a(composerValue as h2.l_2, (changedValue as Number).toInt())
                return
            }

            1 -> {
                a(composerValue as h2.l_2, (changedValue as Number).toInt())
                return
            }

            else -> {
                a(composerValue as h2.l_2, (changedValue as Number).toInt())
                return
            }
        }
    }
}
