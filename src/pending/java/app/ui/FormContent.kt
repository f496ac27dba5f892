/*
 * Captures every argument of PhoneWithCountryCode and, when invoked with a composer, renders it
 * with those stored values, ignoring the flags passed in.
 */
package app.ui

import android.content.Context

class FormContent(
    val modifier: t2.n_2,
    val context: Context,
    val label: String,
    val hint: String,
    val enabled: Boolean,
    val onValueChange: (String) -> Unit,
    val onSelect: (String) -> Unit,
    val onSecondary: (String) -> Unit,
    val iconRes: Int?,
    val isLoading: Boolean,
    val showDivider: Boolean,
    val shape: f4.l_2,
    val changed: Int,
    val changed1: Int,
    val defaultFlags: Int,
) : Function2<h2.l_2, Int, Unit> {

    override fun invoke(composer: h2.l_2, flags: Int) {
        // Only changed gets bit 0x0001 set before both masks pass through h8.f_2.s0; changed1 is
        // forwarded without that bit, and iconRes may be null here, unlike in FormScreenContent.
        PhoneWithCountryCode(
            modifier = modifier,
            context = context,
            label = label,
            hint = hint,
            enabled = enabled,
            onValueChange = onValueChange,
            onSelect = onSelect,
            onSecondary = onSecondary,
            iconRes = iconRes,
            isLoading = isLoading,
            showDivider = showDivider,
            shape = shape,
            composer = composer,
            changed = h8.f_2.s0(changed or 0x0001),
            changed1 = h8.f_2.s0(changed1),
            defaultFlags = defaultFlags,
        )
    }
}
