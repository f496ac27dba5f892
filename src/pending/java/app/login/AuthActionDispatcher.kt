/*
 * Adapters that read the current values out of i1_2 holders and forward them to a callback as one
 * event. Four of them send an email and password pair; TestActionDispatcher instead resets two
 * flags and sends ClearUploads.
 */
package app.login

import app.branding.ChatSettingsEvent
import app.profile.SetupProfileEvent
import app.signup.RegisterEvent
import connectcamera.UploadEvent
import app.ui.navigation.i1_2

fun AuthActionDispatcher(
    onEvent: (LoginEvent) -> Unit,
    email: i1_2<String>,
    password: i1_2<String>,
) {
    // Values are read once at call time, so later edits to the holders do not change the event
    // already sent.
    onEvent(LoginIntent(email.value, password.value))
}
fun RegisterActionDispatcher(
    onEvent: (RegisterEvent) -> Unit,
    email: i1_2<String>,
    password: i1_2<String>,
) {
    onEvent(RegisterEvent(email.value, password.value))
}
fun TestActionDispatcher(
    onEvent: (UploadEvent) -> Unit,
    firstFlag: i1_2<Boolean>,
    secondFlag: i1_2<Boolean>,
) {
    firstFlag.value = false
    secondFlag.value = false
    onEvent(UploadEvent.ClearUploads)
}
fun ConfigActionDispatcher(
    onEvent: (ChatSettingsEvent) -> Unit,
    email: i1_2<String>,
    password: i1_2<String>,
) {
    onEvent(ChatSettingsEvent(email.value, password.value))
}
fun AuthActionSignInDispatcher(
    onEvent: (SetupProfileEvent) -> Unit,
    email: i1_2<String>,
    password: i1_2<String>,
) {
    onEvent(SetupProfileEvent(email.value, password.value))
}
