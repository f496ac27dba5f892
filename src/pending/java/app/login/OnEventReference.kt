/*
 * Adapts a LoginViewModel into a UiEvent callback that hands each event to loginIntentHandler in a
 * new coroutine.
 */
package app.login

import androidx.lifecycle.viewModelScope
import com.torneto.quickfire.ui.screen.login.LoginViewModel
import kotlinx.coroutines.launch

class OnEventReference(
    private val receiver: LoginViewModel
) : (LoginViewModel.UiEvent) -> Unit {
    override fun invoke(event: LoginViewModel.UiEvent) {
        // Same work as LoginViewModel.onEvent
        receiver.viewModelScope.launch(ls.m0_2.c) {
            loginIntentHandler(event, receiver)
        }
    }
}
