/*
 * Stores a full argument set and, on invoke, passes it unchanged to one of four h8.c_2 functions,
 * chosen by variant. changedFlags is passed through h8.f_2.s0 with bit 1 set, and defaultFlags is
 * passed as is.
 */
package app.ui

internal class DispatchLambda(
    private val state: lm.a,
    private val weight: Float,
    private val visible: Boolean,
    private val index: Int,
    private val onClick: () -> Unit,
    private val onLongClick: () -> Unit,
    private val modifier: t2.n_2,
    private val content: Function3<*, *, *, *>,
    private val changedFlags: Int,
    private val defaultFlags: Int,
    private val variant: Int,
) : Function2<h2.l_2, Int, Unit> {
    override fun invoke(composer: h2.l_2, changed: Int) {
        // Variant 0 calls i, 1 calls j, 2 calls k, and any other value calls n. The argument list
        // is the same in all four.
        when (variant) {
            0 -> h8.c_2.i(
                state,
                weight,
                visible,
                index,
                onClick,
                onLongClick,
                modifier,
                content,
                composer,
                h8.f_2.s0(changedFlags or 1),
                defaultFlags,
            )

            1 -> h8.c_2.j(
                state,
                weight,
                visible,
                index,
                onClick,
                onLongClick,
                modifier,
                content,
                composer,
                h8.f_2.s0(changedFlags or 1),
                defaultFlags,
            )

            2 -> h8.c_2.k(
                state,
                weight,
                visible,
                index,
                onClick,
                onLongClick,
                modifier,
                content,
                composer,
                h8.f_2.s0(changedFlags or 1),
                defaultFlags,
            )

            else -> h8.c_2.n(
                state,
                weight,
                visible,
                index,
                onClick,
                onLongClick,
                modifier,
                content,
                composer,
                h8.f_2.s0(changedFlags or 1),
                defaultFlags,
            )
        }
    }
}
