package app.auth.response

import app.auth.AuthResult
import com.google.firebase.auth.FirebaseUser

/** Signed in as [user]: the gallery socket connects under its uid. */
class AuthResponse(val user: FirebaseUser) : AuthResult()
