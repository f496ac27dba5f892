/*
 * Dispatches each settings screen event to the callback given for it at construction; idle returns
 * at once, and a sign-out event first signs out through FirebaseUI and disables credential auto
 * sign-in before running the signed-out callback.
 */
package app.settings

import android.content.Context
import com.firebase.ui.auth.AuthUI
import com.google.android.gms.auth.api.credentials.Credentials
import kotlinx.coroutines.tasks.await

internal class SignOutHandler(
    private val onAction: () -> Unit,
    private val onMenu: () -> Unit,
    private val onBackStack: () -> Unit,
    private val onDone: () -> Unit,
    private val onLogout: () -> Unit,
    private val onSignedOut: () -> Unit,
    private val onBack: () -> Unit,
    private val context: Context,
) {
    /**
     * LogoutPrompt is matched by type and the rest by equality with SettingsScreenEvents values;
     * both signedOut and signOut end in onSignedOut.
     */
    suspend fun run(action: SettingsScreenEvent) {
        when (action) {
            SettingsScreenEvents.idle -> return
            SettingsScreenEvents.action -> onAction()
            SettingsScreenEvents.menu -> onMenu()
            SettingsScreenEvents.backStack -> onBackStack()
            SettingsScreenEvents.done -> onDone()
            is LogoutPrompt -> onLogout()
            SettingsScreenEvents.signedOut -> onSignedOut()
            SettingsScreenEvents.back -> onBack()
            SettingsScreenEvents.signOut -> {
                // Failures are ignored; the signed-out callback runs either way.
                runCatching {
                    AuthUI.getInstance().signOut(context).await()
                    // Runs only if the sign-out call above did not throw, since runCatching stops
                    // at the first exception.
                    Credentials.getClient(context).disableAutoSignIn().await()
                }
                onSignedOut()
            }
        }
    }
}
