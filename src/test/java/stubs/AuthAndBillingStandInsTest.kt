package stubs

import android.app.Activity
import android.app.Application
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.GoogleAuthCredential
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.interfaces.PurchaseCallback
import com.revenuecat.purchases.logInWith
import com.revenuecat.purchases.logOutWith
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.StoreTransaction
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The stand-ins in stubs/java for Firebase Auth and RevenueCat.
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class AuthAndBillingStandInsTest {

    private fun newEmail() = "user-${UUID.randomUUID()}@example.com"

    private fun errorCode(e: Exception?) = (e as FirebaseAuthException).errorCode

    @Test
    fun emailAccountsSignInAndOut() {
        val auth = FirebaseAuth.getInstance()
        auth.signOut()
        val seen = mutableListOf<String?>()
        val listener = FirebaseAuth.AuthStateListener { seen.add(it.currentUser?.uid) }
        auth.addAuthStateListener(listener)
        val email = newEmail()

        val created = auth.createUserWithEmailAndPassword(email, "secret1")
        assertTrue(created.isSuccessful)
        val user = (created.result as li.n0_2).a
        assertSame(user, auth.f)
        assertEquals(email, user.b.f)
        assertEquals(user.b.a, user.uid)
        assertEquals(user.uid, user.getIdToken(false).result.token)
        assertEquals("ERROR_EMAIL_ALREADY_IN_USE", errorCode(auth.createUserWithEmailAndPassword(email, "secret1").exception))
        assertEquals("ERROR_WEAK_PASSWORD", errorCode(auth.createUserWithEmailAndPassword(newEmail(), "12345").exception))

        auth.signOut()
        assertNull(auth.currentUser)
        assertEquals("ERROR_INVALID_CREDENTIAL", errorCode(auth.d(email, "wrong").exception))
        assertSame(user, auth.d(email, "secret1").result.user)
        assertEquals(listOf(null, user.uid, null, user.uid), seen)
        auth.d.remove(listener)

        assertTrue(auth.sendPasswordResetEmail(email).isSuccessful)
        assertEquals("ERROR_USER_NOT_FOUND", errorCode(auth.sendPasswordResetEmail(newEmail()).exception))
        assertEquals("ERROR_OPERATION_NOT_ALLOWED", errorCode(auth.c(GoogleAuthCredential("token", null)).exception))
        val other = ki.p0_2(auth, newEmail(), "secret2", 1).T0(auth, auth.k, auth.o).result as li.n0_2
        assertNotEquals(user.uid, other.a.uid)
        auth.e()
        assertNull(auth.f)
    }

    @Test
    fun revenueCatAnswersUnpaidUnlessATestSetsPaid() {
        val purchases = Purchases.sharedInstance
        val appUserID = UUID.randomUUID().toString()
        var info: CustomerInfo? = null
        var created: Boolean? = null
        purchases.logInWith(appUserID, onError = { }) { customerInfo, new -> info = customerInfo; created = new }
        assertTrue(created!!)
        assertTrue(info!!.entitlements.active.isEmpty())
        purchases.logInWith(appUserID, onError = { }) { _, new -> created = new }
        assertFalse(created!!)

        var offerings: Offerings? = null
        purchases.getOfferingsWith(onError = { }) { offerings = it }
        assertTrue(offerings!!.all.isEmpty())

        var error: PurchasesError? = null
        val product = StoreProduct("pro_month_49:base-pro-49", Price("$49.00", "USD"))
        val params = PurchaseParams.Builder(Robolectric.buildActivity(Activity::class.java).get(), Package("monthly", product, "pro")).build()
        purchases.purchase(params, object : PurchaseCallback {
            override fun onCompleted(storeTransaction: StoreTransaction, customerInfo: CustomerInfo) {}
            override fun onError(purchasesError: PurchasesError, userCancelled: Boolean) { error = purchasesError }
        })
        assertEquals(PurchasesErrorCode.PurchaseNotAllowedError, error!!.code)

        Purchases.setActiveEntitlementsForTest("pro")
        try {
            purchases.logInWith(appUserID, onError = { }) { customerInfo, _ -> info = customerInfo }
            assertEquals(setOf("pro"), info!!.entitlements.active.keys)
        } finally {
            Purchases.setActiveEntitlementsForTest()
        }
        purchases.logOutWith({ error = it }) { info = it }
        assertTrue(info!!.entitlements.active.isEmpty())
        purchases.logOutWith({ error = it }) { }
        assertEquals(PurchasesErrorCode.LogOutWithAnonymousUserError, error!!.code)
    }
}
