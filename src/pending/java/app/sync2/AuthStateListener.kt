package app.sync2

import app.events.LazyValueSupplier
import app.utils.AppUtils
import com.google.firebase.auth.FirebaseAuth

internal class AuthStateListener(private val credential: TwoFactorCredential?) {
    suspend operator fun invoke(scope: UserSession) {
        val firebaseAuth: FirebaseAuth = FirebaseAuth.getInstance()
        // The credential may be null and is passed on as is.
        val task = firebaseAuth.c(
            credential
        )
        // The listener is attached before the wait starts, so completion is reported to scope.
        task.addOnCompleteListener(
            AuthTaskCompleteListener(scope, 0)
        )
        AppUtils.awaitCloseOrRun(
            scope,
            LazyValueSupplier.unitTask11
        )
    }
}
