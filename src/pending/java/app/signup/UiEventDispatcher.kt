/*
 * Turns a one-argument callback into a launch on the view model's scope on the IO dispatcher, so
 * invoke returns without waiting for the handler.
 */
package app.signup

import androidx.lifecycle.viewModelScope
import com.torneto.quickfire.ui.screen.register.SetupProfileViewModel
import com.torneto.quickfire.ui.screen.register.SignupViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private class UiEventDispatcher(private val kind: Int, private val receiver: Any) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Kind 0 expects a ProfilePhotoEvent and a SetupProfileViewModel; any other kind expects a
        // SignupAction and a SignupViewModel, and a mismatched argument throws on the cast before
        // anything is launched.
        when (kind) {
            0 -> {
                val event = p1 as ProfilePhotoEvent
                val model = receiver as SetupProfileViewModel
                model.viewModelScope.launch(Dispatchers.IO) {
                    profileActionHandler(event, model)
                }
            }
            else -> {
                val event = p1 as SignupAction
                val model = receiver as SignupViewModel
                model.viewModelScope.launch(Dispatchers.IO) {
                    signupEffectHandler(event, model)
                }
            }
        }
    }
}
