package app.sync2

/** [FirebaseAuthCompleteListener], under the name the password reset uses. */
typealias CompletionListener = FirebaseAuthCompleteListener
