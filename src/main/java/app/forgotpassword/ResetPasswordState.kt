package app.forgotpassword

/** The outcome of a password reset request: the status text once it is sent, or the error. */
data class ResetPasswordState(val resetStatus: String? = null, val error: String? = null)
