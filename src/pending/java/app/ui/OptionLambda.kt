/*
 * Holds arguments for one of two InputFields composables. invoke calls PrimaryInput when variant
 * is 0 and SecondaryInput otherwise. changedFlags is passed with bit 1 set via h8.f_2.s0, and
 * defaultFlags is passed unchanged.
 */
package app.ui

internal class OptionLambda(
    private val changedFlags: Int,
    private val defaultFlags: Int,
    private val variant: Int,
    private val modifier: t2.n_2,
    private val style: f4.l_2,
    private val label: String,
    private val onSelect: (Any?) -> Unit,
    private val checked: Boolean,
    private val enabled: Boolean,
) : Function2<h2.l_2, Int, Unit> {
    override fun invoke(
        composer: h2.l_2,
        changed: Int,
    ) {
        // Any variant other than 0 falls to SecondaryInput. Both calls take the same arguments in
        // the same order.
        when (variant) {
            0 -> InputFields.PrimaryInput(
                modifier,
                label,
                onSelect,
                checked,
                enabled,
                style,
                composer,
                h8.f_2.s0(changedFlags or 1),
                defaultFlags,
            )

            else -> InputFields.SecondaryInput(
                modifier,
                label,
                onSelect,
                checked,
                enabled,
                style,
                composer,
                h8.f_2.s0(changedFlags or 1),
                defaultFlags,
            )
        }
    }
}
