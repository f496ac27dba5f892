/*
 * Supplies a Float from the owner's u0 on every call: case 0 reads g(), and any other case reads
 * d.e().
 */
package app.core2

class FloatSizeSupplier(val owner: l1.s2_2, val caseIndex: Int) : () -> Any? {
    fun value(): Float {
        return when (caseIndex) {
            0 -> owner.u0.g().toFloat()
            else -> owner.u0.d.e().toFloat()
        }
    }

    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> value()
            else -> value()
        }
    }
}
