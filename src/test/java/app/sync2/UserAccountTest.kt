package app.sync2

import app.camera.connect.Flows
import app.util2.ActionCardComponents
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import com.torneto.service.api.response.Response
import com.torneto.service.api.response.UserExistenceResponse
import com.torneto.service.local.entity.BrandingProfileEntity
import com.torneto.service.local.entity.UserEntity
import com.torneto.service.local.entity.event.EventEntity
import com.torneto.service.local.entity.event.EventSettingEntity
import io.realm.kotlin.types.TypedRealmObject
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
     * Job 12: the password reset asks Firebase to send the reset email; it goes through for an
     * account's email and fails for an address with no account.
     */
    @Test
    fun passwordResetIsSentOnlyForAKnownEmail() {
        val email = signUp()

        assertEquals(Unit, await { d9.q_2.g(FirebaseSignInCoroutine(email)).first() })
        val unknown = assertThrows(FirebaseAuthException::class.java) {
            await { d9.q_2.g(FirebaseSignInCoroutine("nobody-$email")).first() }
        }
        assertEquals("ERROR_USER_NOT_FOUND", unknown.errorCode)
    }

    private fun count(table: KClass<out TypedRealmObject>) = database.getComponent().query(table).find().size
}
