/*
 * Holds every argument of one settings screen call and replays them when invoked with a composer:
 * kind 0 calls SettingsContent with a SettingsEvent and kind 1 calls SettingsScreenContent with a
 * ProfileUiState. The private constructor keeps the callbacks in shared slots, four of them typed
 * loosely as Function<*>, so invoke casts each back to the arity that its kind's constructor
 * accepted.
 */
package app.branding

import account.SettingsScreenContent
import com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel
import navigation.ActionSource
import app.settings.ProfileUiState
import settings.SettingsContent

class ScreenContentLambda2 private constructor(
    val kind: Int,
    val modifier: t2.n_2,
    val dataSource: Any,
    val navigator: ActionSource,
    val onValueChange: Function1<*, *>,
    val onBack: Function0<*>,
    val onNext: Function0<*>,
    val onForgot: Function0<*>,
    val onSave: Function<*>,
    val onCancel: Function<*>,
    val viewModel: SharedViewModel,
    val onReset: Function<*>,
    val onClose: Function<*>,
    val flags: Int,
    val changed: Int,
    val defaultFlags: Int,
) : (h2.l_2, Int) -> Unit {

    /**
     * Kind 0 takes onSave, onCancel, onReset and onClose as one-argument functions; its order
     * onBack, onSave, onForgot, onCancel, onNext matches the SettingsContent call, not the field
     * order.
     */
    constructor(
        modifier: t2.n_2,
        state: SettingsEvent,
        navigator: ActionSource,
        onValueChange: Function1<*, *>,
        onBack: Function0<*>,
        onSave: Function1<*, *>,
        onForgot: Function0<*>,
        onCancel: Function1<*, *>,
        onNext: Function0<*>,
        viewModel: SharedViewModel,
        onReset: Function1<*, *>,
        onClose: Function1<*, *>,
        flags: Int,
        changed: Int,
        defaultFlags: Int,
    ) : this(
        0, modifier, state, navigator, onValueChange, onBack, onNext, onForgot, onSave, onCancel, viewModel,
        onReset, onClose, flags, changed, defaultFlags,
    )

    /**
     * Kind 1 takes those four as no-argument functions, in the order onForgot, onNext, onSave,
     * onCancel that SettingsScreenContent receives.
     */
    constructor(
        modifier: t2.n_2,
        state: ProfileUiState,
        navigator: ActionSource,
        onValueChange: Function1<*, *>,
        onBack: Function0<*>,
        onForgot: Function0<*>,
        onNext: Function0<*>,
        onSave: Function0<*>,
        onCancel: Function0<*>,
        viewModel: SharedViewModel,
        onReset: Function0<*>,
        onClose: Function0<*>,
        flags: Int,
        changed: Int,
        defaultFlags: Int,
    ) : this(
        1, modifier, state, navigator, onValueChange, onBack, onNext, onForgot, onSave, onCancel, viewModel,
        onReset, onClose, flags, changed, defaultFlags,
    )

    override fun invoke(composer: h2.l_2, changedValue: Int) {
        when (kind) {
            0 -> {
                // flags always has its lowest bit set before h8.f_2.s0, so 6 becomes 7 and 7 stays
                // 7; changed goes through s0 as is and defaultFlags passes unchanged.
                SettingsContent(
                    modifier,
                    dataSource as SettingsEvent,
                    navigator,
                    onValueChange,
                    onBack,
                    onSave as Function1<*, *>,
                    onForgot,
                    onCancel as Function1<*, *>,
                    onNext,
                    viewModel,
                    onReset as Function1<*, *>,
                    onClose as Function1<*, *>,
                    composer,
                    h8.f_2.s0(flags or 1),
                    h8.f_2.s0(changed),
                    defaultFlags,
                )
            }

            else -> {
                // Same flag handling as kind 0; the casts to Function0 hold because only the kind
                // 1 constructor sets a non-zero kind, and it accepts only Function0 values.
                SettingsScreenContent(
                    modifier,
                    dataSource as ProfileUiState,
                    navigator,
                    onValueChange,
                    onBack,
                    onForgot,
                    onNext,
                    onSave as Function0<*>,
                    onCancel as Function0<*>,
                    viewModel,
                    onReset as Function0<*>,
                    onClose as Function0<*>,
                    composer,
                    h8.f_2.s0(flags or 1),
                    h8.f_2.s0(changed),
                    defaultFlags,
                )
            }
        }
    }
}
