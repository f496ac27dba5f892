/*
 * Holds the arguments for an action bar and, when invoked with a composer, forwards them to
 * AppUtils.ActionTopBar or AppUtils.ActionBar. The stored changed value gets bit 0x0001 set and
 * goes through h8.f_2.s0 before forwarding, while defaultFlags passes unchanged and the incoming
 * flags argument is ignored.
 */
package app.ui

import app.util3.AppUtils

class ActionDialogContent(
    val modifier: t2.n_2,
    val title: String,
    val subtitle: String,
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit,
    val changed: Int,
    val defaultFlags: Int,
    val variant: Int,
) : Function2<h2.l_2, Int, Unit> {

    override fun invoke(composer: h2.l_2, flags: Int) {
        // Only variant 0 selects ActionTopBar; every other value, negatives included, selects
        // ActionBar.
        when (variant) {
            0 -> AppUtils.ActionTopBar(
                modifier = modifier,
                title = title,
                subtitle = subtitle,
                onConfirm = onConfirm,
                onCancel = onCancel,
                composer = composer,
                changed = h8.f_2.s0(changed or 0x0001),
                defaultFlags = defaultFlags,
            )
            else -> AppUtils.ActionBar(
                modifier = modifier,
                title = title,
                subtitle = subtitle,
                onConfirm = onConfirm,
                onCancel = onCancel,
                composer = composer,
                changed = h8.f_2.s0(changed or 0x0001),
                defaultFlags = defaultFlags,
            )
        }
    }
}
