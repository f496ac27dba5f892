package helpers

import app.mediator.AuthStateLambda
import com.google.firebase.auth.FirebaseUser
import flow.SourceFlow
import kotlinx.coroutines.flow.Flow

/** The signed-in Firebase user (null when signed out), now and after each sign-in or sign-out. */
fun currentUserFlow(): Flow<FirebaseUser?> = SourceFlow { AuthStateLambda()(this) }
