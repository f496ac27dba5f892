package app.sync2

import androidx.lifecycle.viewModelScope
import app.camera.connect.Flows
import app.forgotpassword.ListenerRegistry
import app.settings.ClosedDestination
import app.settings.IdleLoadingState
import app.settings.SettingsEvent
import app.settings.ShowError
import app.settings.UpdateChangePassword
import com.google.firebase.auth.FirebaseAuth
import com.torneto.quickfire.ui.screen.forgot_password.ForgotPasswordViewModel
import com.torneto.quickfire.ui.screen.main_page.settings.ChangePasswordViewModel
import com.torneto.quickfire.ui.screen.main_page.settings.DeleteAccountViewModel
import com.torneto.service.api.response.Response
import com.torneto.service.api.response.UserExistenceResponse
import com.torneto.service.local.entity.BrandingProfileEntity
import com.torneto.service.local.entity.UserEntity
import com.torneto.service.local.entity.event.EventEntity
import com.torneto.service.local.entity.event.EventSettingEntity
import io.realm.kotlin.types.TypedRealmObject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.reflect.KClass

@RunWith(RobolectricTestRunner::class)
class UserAccountTest : DataLayerTest() {

    /**
     * Job 16: on the change-password screen the passwords are checked as the app does (the new one
     * at least 8 characters, typed the same twice) before any request: the screen shows the rule's
     * message and stops loading. A valid change is sent (PUT user/password), and once the API
     * answers the screen shows its success (SettingsEvent.tertiary).
     */
    @Test
    fun passwordChangeFollowsTheAppRules() {
        val repository = userRepository()
        signUp(repository)
        val viewModel = ChangePasswordViewModel(repository, mixpanel())
        val idle = IdleLoadingState(true, false)
        fun refused(current: String, new: String, confirm: String): String {
            viewModel.onEvent(UpdateChangePassword(current, new, confirm))
            val shown = await { viewModel.effect.first() } as ShowError
            assertEquals(idle, await { viewModel.state.first { it == idle } })
            return shown.message
        }

        assertEquals("New password must be at least 8 characters long", refused(PASSWORD, "short", "short"))
        assertEquals("New password and confirm password do not match", refused(PASSWORD, "new-password-1", "new-password-2"))
        viewModel.onEvent(UpdateChangePassword(PASSWORD, "new-password-1", "new-password-1"))
        assertEquals(SettingsEvent.tertiary, await { viewModel.effect.first() })
        viewModel.viewModelScope.cancel()
    }

    /**
     * Jobs 17 and 15: confirming the delete-account dialog deletes the account (DELETE user), which
     * the API then no longer knows by its Firebase uid; the account is then signed out, which ends
     * the Firebase session and clears the local tables the sign-out step names, here the user, the
     * session and its settings and a branding profile.
     */
    @Test
    fun deletedAccountIsGoneFromTheServerAndThePhone() {
        val repository = userRepository()
        signUp(repository)
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val sessions = eventRepository()
        val branding = brandingRepository()
        await {
            sessions.createEvent("Wedding", "Ana & Ben").first()
            sessions.refreshEvents().first()
            Flows.chain(
                BrandingCreateAction(branding, "Studio North", "", "", "", "", null, null),
                branding.localStore.observe(),
            ).first()
            branding.observeEvents().first()
        }
        val tables = listOf(UserEntity::class, EventEntity::class, EventSettingEntity::class, BrandingProfileEntity::class)
        assertEquals(listOf(1, 1, 1, 1), tables.map { count(it) })
        val viewModel = DeleteAccountViewModel(repository, mixpanel())

        viewModel.onEvent(ClosedDestination.INSTANCE)
        await { while (tables.any { count(it) > 0 }) delay(50) }
        assertNull(FirebaseAuth.getInstance().currentUser)
        val check = await { repository.userApi.fetchUserExist(uid) } as Response<*>
        assertFalse((check.data as UserExistenceResponse).exist)
        viewModel.viewModelScope.cancel()
    }

    /**
     * Job 12: the forgot-password screen's reset action asks Firebase to send the reset email; the
     * screen's state shows it sent for an account's email, and the error for an address with no
     * account.
     */
    @Test
    fun passwordResetIsSentOnlyForAKnownEmail() {
        val email = signUp()
        val known = ForgotPasswordViewModel(userRepository())
        val unknown = ForgotPasswordViewModel(userRepository())

        known.onEvent(ListenerRegistry(email))
        assertEquals("Reset email sent to $email", await { known._uiState.first { it.resetStatus != null } }.resetStatus)
        unknown.onEvent(ListenerRegistry("nobody-$email"))
        assertEquals("Failed to send reset email", await { unknown._uiState.first { it.error != null } }.error)

        assertNull(known._uiState.value.error)
        listOf(known, unknown).forEach { it.viewModelScope.cancel() }
    }

    private fun count(table: KClass<out TypedRealmObject>) = database.getComponent().query(table).find().size
}
