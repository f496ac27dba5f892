package app.sync2

/** The credential [AuthStateListener] signs in with: Firebase Auth's [com.google.firebase.auth.AuthCredential]. */
typealias TwoFactorCredential = com.google.firebase.auth.AuthCredential
