package app.forgotpassword

import com.torneto.quickfire.ui.screen.forgot_password.ForgotPasswordViewModel

/** Asks for a password reset email to be sent to [email]. */
data class ListenerRegistry(val email: String) : ForgotPasswordViewModel.UiEvent
