/*
 * Chooses the animation spec for a phase change. Kind 0 uses the offsetStep spec and other kinds
 * use the sizeStep spec, taken from the enter step for PreEnter to Visible and from the exit step
 * for Visible to PostExit. A missing step or any other transition gives a fixed fallback, a.d for
 * kind 0 and a.c otherwise.
 */
package app.compose

import transition.AnimationSpec
import transition.TransitionInfo

class TransitionResolver(val state: TransitionData, val kind: Int) : Function1<TransitionInfo, AnimationSpec> {

    override fun invoke(p1: TransitionInfo): AnimationSpec {
        return when (kind) {
            0 -> {
                val anim = p1
                when {
                    anim.isTransition(SettingsViewModel2.PreEnter, SettingsViewModel2.Visible) ->
                        state.enter.data.offsetStep?.spec
                    // Transitions that are neither enter nor exit reach this branch, because the
                    // exit branch is the else.
                    !anim.isTransition(SettingsViewModel2.Visible, SettingsViewModel2.PostExit) ->
                        androidx.compose.animation.a.d
                    else ->
                        state.exit.data.offsetStep?.spec
                } ?: androidx.compose.animation.a.d
            }
            else -> {
                val anim = p1
                if (anim.isTransition(SettingsViewModel2.PreEnter, SettingsViewModel2.Visible)) {
                    state.enter.data.sizeStep?.spec ?: androidx.compose.animation.a.c
                } else if (anim.isTransition(SettingsViewModel2.Visible, SettingsViewModel2.PostExit)) {
                    state.exit.data.sizeStep?.spec ?: androidx.compose.animation.a.c
                } else {
                    androidx.compose.animation.a.c
                }
            }
        }
    }
}
