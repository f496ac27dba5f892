package app.sync2

import androidx.lifecycle.viewModelScope
import app.camera.connect.Flows
import app.forgotpassword.ListenerRegistry
import app.util2.ActionCardComponents
import com.google.firebase.auth.FirebaseAuth
import com.torneto.quickfire.ui.screen.forgot_password.ForgotPasswordViewModel
import com.torneto.service.api.response.Response
import com.torneto.service.api.response.UserExistenceResponse
import com.torneto.service.local.entity.BrandingProfileEntity
import com.torneto.service.local.entity.UserEntity
import com.torneto.service.local.entity.event.EventEntity
import com.torneto.service.local.entity.event.EventSettingEntity
import io.realm.kotlin.types.TypedRealmObject
import kotlinx.coroutines.cancel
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
     * Job 16: the change-password step checks the passwords as the app does (none empty, the new
     * one at least 8 characters, typed the same twice) before any request, and sends a valid new
     * password to the API (PUT user/password), which answers that it is updated.
     */
    @Test
    fun passwordChangeFollowsTheAppRules() {
        val repository = userRepository()
        signUp(repository)
        fun change(current: String, new: String, confirm: String) = await {
            Flows.chain(ChangePasswordCoroutine(current, new, confirm, repository, null), h8.c_2.F0()).first()
        }

        assertEquals(
            "New password must be at least 8 characters long",
            assertThrows(IllegalArgumentException::class.java) { change(PASSWORD, "short", "short") }.message,
        )
        assertEquals(
            "New password and confirm password do not match",
            assertThrows(IllegalArgumentException::class.java) { change(PASSWORD, "new-password-1", "new-password-2") }.message,
        )
        val answer = change(PASSWORD, "new-password-1", "new-password-1") as Response<*>
        assertEquals("password updated", answer.data)
    }

    /**
     * Jobs 17 and 15: a deleted account (DELETE user) is gone from the API, which no longer knows
     * its Firebase uid; signing out then ends the Firebase session and clears the local tables the
     * sign-out step names, here the user, the session and its settings and a branding profile.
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

        await { ActionCardComponents.runAction("deleteUser", DeleteUserContinuation(repository)).first() }
        val check = await { repository.userApi.fetchUserExist(uid) } as Response<*>
        assertFalse((check.data as UserExistenceResponse).exist)

        await { os.k_2(SignOutLambda(repository)).first() }
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertEquals(listOf(0, 0, 0, 0), tables.map { count(it) })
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
